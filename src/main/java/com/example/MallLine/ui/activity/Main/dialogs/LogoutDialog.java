/*
 * Shows a logout confirmation dialog. It inflates its own layout, and ButterKnife binds the three
 * views and routes both buttons to onViewClicked. "Yes" hands the logout to the MainCallback
 * supplied through setMainCallback, and "no" closes the dialog. setMainCallback has to be called
 * before the user can tap "yes", because the click handler uses the field directly.
 */
package com.example.MallLine.ui.activity.Main.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.ui.activity.Main.MainCallback;

public class LogoutDialog extends DialogFragment {
    @BindView(R.id.dialog_logout_txt)
    TextView dialogLogoutTxt;
    @BindView(R.id.dialog_logout_yesbtn)
    Button dialogLogoutYesbtn;
    @BindView(R.id.dialog_logout_nobtn)
    Button dialogLogoutNobtn;
    MainCallback mainCallback;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_logout, container, false);
        // Binding must happen before the view is returned. It fills the view fields and attaches
        // the click listeners that lead to onViewClicked.
        ButterKnife.bind(this, v);
        return v;
    }


    public void setMainCallback(MainCallback mainCallback) {
        this.mainCallback = mainCallback;
    }

    @OnClick({R.id.dialog_logout_yesbtn, R.id.dialog_logout_nobtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_logout_yesbtn:
                // The dialog does not dismiss itself here; whatever follows the logout is left
                // entirely to the callback.
                mainCallback.Logout();
                break;
            case R.id.dialog_logout_nobtn:
                getDialog().dismiss();
                break;
        }
    }
}
