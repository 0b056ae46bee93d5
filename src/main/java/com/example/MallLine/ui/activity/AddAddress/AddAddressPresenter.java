/*
 * Sends an address form to the store service for the user id saved in preferences and turns the
 * reply into view calls. A successful reply is cached in preferences under billing or shipping
 * keys, chosen by the activity's static Type, before the view is told of success. The view must be
 * attached before AddAddress runs, which the constructor does. onDestroy detaches it, and the
 * callbacks then return early.
 */
package com.example.MallLine.ui.activity.AddAddress;

import android.util.Log;

import com.example.MallLine.data.model.RegisterationModel.RegisterationModel;
import com.example.MallLine.data.network.NetworkClient;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.Base.BaseActivity;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class AddAddressPresenter implements AddAddressContract.AddAddressPresenter {
    private AddAddressContract.AddAddressView addressView;
    private PreferenceHelper Preference;


    public AddAddressPresenter(AddAddressContract.AddAddressView addressView) {
        onAttach(addressView);
    }

    @Override
    public void onAttach(AddAddressContract.AddAddressView addressView) {
        this.addressView = addressView;
        // Created once, from the first attached view's activity, and kept across later
        // attachments.
        if (Preference==null)
            Preference=AppPreferenceHelper.getInstance(addressView.getActivity(), "UserFile");

    }

    @Override
    public void onDestroy() {
        addressView = null;
    }


    @Override
    public void AddAddress(HashMap<String, String> AddressData) {
        addressView.HideProgressBar(false);
        // Falls back to 0 when no user id was ever stored.
        int UserId=Preference.getInt("userid",0);
        // A new client is built on every save and stored in BaseActivity's static field, replacing
        // whatever client it held.
        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient("https://api.storefront.example/");
        BaseActivity.WooCommerceClient.AddAddress(UserId,AddressData).enqueue(new Callback<RegisterationModel>() {
            @Override
            public void onResponse(Call<RegisterationModel> call, Response<RegisterationModel> response) {
                // The reply may arrive after the screen was destroyed; with no view, nothing is
                // updated.
                if(addressView == null) {
                    return;
                }
                addressView.HideProgressBar(true);
                // A 400 shows the server's "code" value; other non-2xx codes, and a 400 body that
                // cannot be read, go to onFailure, which shows the HTTP status.
                if (response.code()==400)
                {
                   try {
                       JSONObject jObjError = new JSONObject(response.errorBody().string());
                       addressView.ShowMessage(jObjError.getString("code"));
                   }catch (Exception e){ onFailure(call, new HttpException(response)); }
                }
                else if (!response.isSuccessful())
                    onFailure(call, new HttpException(response));
                else {
                    // Caching runs before SucessResponse, so the preferences already hold the new
                    // address when the view reacts to success.
                    CashData(response.body());
                    addressView.SucessResponse();
                }
            }

            @Override
            public void onFailure(Call<RegisterationModel> call, Throwable t) {
                if(addressView == null) {
                    return;
                }
                addressView.HideProgressBar(true);
                // Network failures arrive as IOException and show nothing; other errors, such as
                // the HttpException built above, show their message.
                if (!(t instanceof IOException))
                    addressView.ShowMessage(t.getLocalizedMessage());

            }
        });

    }

    /**
     * Reads AddAddressActivity.Type, set by the activity, and writes the four address fields plus
     * a billing_full or shipping_full flag; any other Type caches nothing.
     */
    @Override
    public void CashData(RegisterationModel CompleteData) {
        if (AddAddressActivity.Type.equals("Billing"))
        {
            Log.i("address1",CompleteData.getBilling().getAddress1());
            Preference.cashBoolean("billing_full",true);
            Preference.cashString("billing_address1",CompleteData.getBilling().getAddress1());
            Preference.cashString("billing_address2",CompleteData.getBilling().getAddress2());
            Preference.cashString("billing_city",CompleteData.getBilling().getCity());
            Preference.cashString("billing_state",CompleteData.getBilling().getState());
        }
        else if (AddAddressActivity.Type.equals("Shipping")) {
            Preference.cashBoolean("shipping_full",true);
            Preference.cashString("shipping_address1",CompleteData.getShipping().getAddress1());
            Preference.cashString("shipping_address2",CompleteData.getShipping().getAddress2());
            Preference.cashString("shipping_city",CompleteData.getShipping().getCity());
            Preference.cashString("shipping_state",CompleteData.getShipping().getState());
        }
    }

    /**
     * Reports whether a billing address was ever cached; only the billing branch of CashData
     * writes the flag, and it reads false when absent.
     */
    @Override
    public boolean CheckAddressType() {
        if (!Preference.getBoolean("billing_full",false))
        {
            return false;
        }
        return true;
    }
}
