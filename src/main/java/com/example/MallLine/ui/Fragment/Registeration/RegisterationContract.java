/*
 * Defines the two sides of the registration screen. The view shows messages, the no-connection
 * state, success and the progress bar. The presenter receives a field map or a Facebook request
 * and caches the registration response.
 */
package com.example.MallLine.ui.Fragment.Registeration;

import android.app.Activity;

import com.example.MallLine.data.model.RegisterationModel.RegisterationModel;
import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;
import com.facebook.Profile;

import java.util.HashMap;

public interface RegisterationContract {
    /**
     * getActivity is part of the contract, so the presenter can reach the hosting activity through
     * the view.
     */
    interface RegisterationView  extends BaseView{
        void ShowMessage(String message);
        void NoInternetConnection();
        void SucessRegistertion();
        Activity getActivity();

        void HideProgressBar(boolean hide);
    }
    interface RegisterationPresenter extends BasePresenter<RegisterationView>{
        /**
         * Takes the form fields as a key-to-value map, in the key format built by
         * RegisterationFragment.
         */
        void Registeration(HashMap<String, String> map);
        void CashUserData(RegisterationModel loginResponse);
        void FB_Registeration();
        /**
         * Takes the account's email and picture URL alongside the Profile.
         */
        void PassFacebookData(Profile object, String Email, String image_url);

    }
}
