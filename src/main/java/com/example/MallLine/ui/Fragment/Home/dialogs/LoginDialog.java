/*
 * Shows a two-button dialog that either sends the user to JoinActivity, closing the current
 * activity, or dismisses itself. The caller picks the cancel behaviour through setCheck. With
 * check 0, dismissing also asks the supplied MainCallback to close its drawer. setCheck must come
 * before a cancel click when check is 0, because mainCallback is only assigned there.
 */
package com.example.MallLine.ui.Fragment.Home.dialogs;

import android.content.Intent;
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
import com.example.MallLine.ui.activity.JoinActivity;
import com.example.MallLine.ui.activity.Main.MainCallback;
import com.example.MallLine.utils.AppUtils;

public class LoginDialog extends DialogFragment {


    @BindView(R.id.dialog_login_txt)
    TextView dialogLoginTxt;
    @BindView(R.id.dialog_login_loginbtn)
    Button dialogLoginLoginbtn;
    @BindView(R.id.dialog_login_cancelbtn)
    Button dialogLoginCancelbtn;

    private MainCallback mainCallback;

    /**
     * Defaults to 1, so a dialog shown without setCheck only dismisses on cancel and never touches
     * mainCallback.
     */
    int check = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.CheckLanguage(getActivity());
        View view = inflater.inflate(R.layout.dialog_login, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppUtils.CheckLanguage(getActivity());
    }

    @OnClick({R.id.dialog_login_loginbtn, R.id.dialog_login_cancelbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_login_loginbtn:
                // Starts JoinActivity and then finishes the hosting activity, so pressing back
                // from JoinActivity does not return here.
                startActivity(new Intent(getActivity(), JoinActivity.class));
                getActivity().finish();
                break;
            case R.id.dialog_login_cancelbtn:
                // Values other than 0 and 1 match neither branch, so cancel leaves the dialog
                // open.
                if (check == 1) {
                    getDialog().dismiss();
                } else if (check == 0) {
                    getDialog().dismiss();
                    mainCallback.CloseDrawer();
                }
                break;
        }
    }

    public void setCheck(int check, MainCallback mainCallback) {
        this.check = check;
        this.mainCallback = mainCallback;
    }


}
