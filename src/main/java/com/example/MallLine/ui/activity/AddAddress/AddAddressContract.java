/*
 * Pairs the view and presenter contracts of the add-address screen: the view covers messages, the
 * progress bar, prefilling, location setup and input checks. The presenter adds the save request,
 * caching of the server's reply and a check for a stored billing address.
 */
package com.example.MallLine.ui.activity.AddAddress;

import android.app.Activity;

import com.example.MallLine.data.model.RegisterationModel.RegisterationModel;
import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

import java.util.HashMap;

public interface AddAddressContract {


    interface AddAddressView extends BaseView {
        public void ShowMessage(String Message);

        public void NoInternetConnection();

        public void SucessResponse();

        public void HideProgressBar(boolean OFF);


        public void GetAddressData();
        public void getMyLocation();
        public void buildAlertMessageNoGps();
        public void checkStatus();
        public void buildLocationRequest();
        public void buildlcationcallback();

        /**
         * Returns false as soon as a required field is empty.
         */
        public boolean CheckInputFileds();

        Activity getActivity();
    }


    interface AddAddressPresenter extends BasePresenter<AddAddressView> {
        public void CashData(RegisterationModel registerationModel);

        public boolean CheckAddressType();

        public void AddAddress(HashMap<String, String> AddressData);

    }
}
