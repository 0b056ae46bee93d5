/*
 * Dialog with one text field. Save trims the entry and shows an error on the field when it is
 * blank. Otherwise it passes the number to the callback given in the constructor and closes.
 */
package com.example.MallLine.ui.activity.ConfirmOrder.Dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.ui.activity.ConfirmOrder.ConfirmOrderCallback;

/**
 * Asks for the phone number the order needs and hands it to ConfirmOrderCallback.addPhoneNumber.
 */
public class PhoneNumberDialog extends DialogFragment {
    @BindView(R.id.dialog_phoneNumber_Et)
    EditText dialogPhoneNumberEt;
    @BindView(R.id.dialog_phoneNumber_SaveBtn)
    Button dialogPhoneNumberSaveBtn;

    private ConfirmOrderCallback confirmOrderCallback;

    public PhoneNumberDialog(ConfirmOrderCallback confirmOrderCallback) {
        this.confirmOrderCallback = confirmOrderCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_phone_number, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.dialog_phoneNumber_SaveBtn)
    public void onViewClicked() {
        // Trimming makes an entry of only spaces count as empty. For example, "   " is refused,
        // while " 123 " is passed on as "123".
        String phoneNumber = dialogPhoneNumberEt.getText().toString().trim();
        if (phoneNumber.isEmpty()) {
            // The dialog stays open with focus on the field so the user can correct it.
            dialogPhoneNumberEt.setError(getString(R.string.enter_phone_number));
            dialogPhoneNumberEt.requestFocus();
        } else {
            // The callback runs before dismiss, so it receives the number while the dialog is
            // still showing.
            confirmOrderCallback.addPhoneNumber(phoneNumber);
            dismiss();
        }
    }
}
