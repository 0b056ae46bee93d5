/*
 * Declares the login screen's view and presenter contract: the presenter takes phone/password or
 * Facebook login requests and reports back through the view's progress, message, offline and
 * success callbacks.
 */
package com.example.MallLine.ui.Fragment.Login;

import android.app.Activity;
import android.content.Context;

import com.example.MallLine.data.model.RegisterationModel.RegisterationModel;
import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;
import com.facebook.Profile;

public interface LoginContract {
    interface LoginView extends BaseView {
        void NointernetConnection();
        void ShowMessage(String Message);
        /**
         * Passing true hides the progress indicator and false shows it.
         */
        void HideProgressBar(boolean hide);
        void SucessLogin();
        Context getContext();
        Activity getActivity();
    }
    interface LoginPresenter extends BasePresenter<LoginView> {
        void Login(String email, String password);
        void FBLogin();
        void PassFaceBookData(Profile profile,String email,String image);
        void GetUserData();
        void CashDataFirstStep(RegisterationModel response);
        /**
         * Stores the user record returned by the server before the view is told that login
         * succeeded.
         */
        void CashDataSecondStep(RegisterationModel response);
        void SetFacebookSharedprefrences(String type);

    }
}
