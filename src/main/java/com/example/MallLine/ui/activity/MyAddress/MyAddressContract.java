/*
 * Pairs the address screen's view methods with the presenter methods that load, delete, cache and
 * geotag addresses.
 */
package com.example.MallLine.ui.activity.MyAddress;

import android.app.Activity;
import android.content.Context;

import com.example.MallLine.data.model.RegisterationModel.Billing;
import com.example.MallLine.data.model.RegisterationModel.RegisterationModel;
import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

import java.util.HashMap;
import java.util.List;

public interface MyAddressContract {
    /**
     * The presenter calls these to drive the progress bar, the list, the no-network state and the
     * location setup steps.
     */
    interface MyAddressView extends BaseView {
        void ShowMessage(String message);
        void HideProgressBar(boolean isHide);
        void intializeRvAddress(List<Billing> list);
        void buildAlertMessageNoGps();
        void statusCheck();
        void buildLocationRequest();
        void buildlcationcallback();
        void SucessResponse();
        void NoInternetConnection();
        Activity getActivity();
        Context getContext();

    }
    /**
     * CheckAddressType decides which address type the add screen opens with, and
     * AddAddressLocations receives the meta_data maps built from location updates.
     */
    interface MyAddressPresenter extends BasePresenter<MyAddressView> {
        void AddAddressLocations(HashMap<String, String> map);
        void GetUserInforamtion();
        void CasheData(RegisterationModel data);
        String CheckAddressType();
        void DeleteAddress(String address1,HashMap<String, String> map);
        void DeleteAddressPref(String key);
    }
}
