/*
 * Pairs the forgot-password presenter with its view. The presenter takes a phone number, and the
 * view shows string-resource messages, toggles its progress bar and navigates to login.
 */
package com.example.MallLine.ui.Fragment.JoinCycle.forget_password;

import android.content.Context;

import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

public interface ForgetPasswordContract {

    interface ForgetPasswordPresenter extends BasePresenter<ForgetPasswordView> {

        void changePassword(String PhoneNumber);
    }

    interface ForgetPasswordView extends BaseView {
        void ShowMessage(int message);

        void HideProgressBar(boolean hide);

        void startLogin();

        Context getContext();
    }
}
