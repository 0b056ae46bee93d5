/*
 * Defines the calls between the change-password screen and its presenter: the view shows state and
 * results, and the presenter sends the new password.
 */
package com.example.MallLine.ui.activity.ChangePassword;

import android.app.Activity;

import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

public interface ChangePasswordContract {
    interface ChangePasswordView extends BaseView {
        void ShowMessage(String msg);

        void HideProgressBar(boolean isHide);

        void NoInternetConnection();

        void SucessResponse();
        Activity getActivity();
    }

    interface ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {
        /**
         * Receives a password the view has already matched against its confirmation.
         */
        void ChangePassword(String newPassword);
    }
}
