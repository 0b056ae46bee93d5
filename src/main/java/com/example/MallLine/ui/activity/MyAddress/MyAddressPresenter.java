/*
 * Keeps the user's saved billing and shipping addresses in a preference store and relays them to
 * the address screen. Attaching a view opens the store and at once builds a list of at most two
 * entries, billing before shipping, each present only when its first address line is non-empty.
 * Deletion and location updates are sent as form-field maps to a remote customer endpoint through
 * the client held in BaseActivity's static field. Their callbacks hide the progress bar and show a
 * message, and a successful deletion also clears the matching cached fields. onDestroy nulls the
 * view, and every callback returns early once it is null.
 */
package com.example.MallLine.ui.activity.MyAddress;

import com.example.MallLine.R;
import com.example.MallLine.data.model.RegisterationModel.Billing;
import com.example.MallLine.data.model.RegisterationModel.RegisterationModel;
import com.example.MallLine.data.network.NetworkClient;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class MyAddressPresenter implements MyAddressContract.MyAddressPresenter {

    /**
     * Opened on the first attach and reused on later ones; all address state is read from and
     * written to it under billing_* and shipping_* keys.
     */
    private PreferenceHelper preferenceHelper;
    private MyAddressContract.MyAddressView myAddressView;

    /**
     * Construction attaches the view immediately, so the view must already be able to return its
     * activity.
     */
    public MyAddressPresenter(MyAddressContract.MyAddressView myAddressView) {
        onAttach(myAddressView);
    }

    @Override
    public void onAttach(MyAddressContract.MyAddressView myAddressView) {
        this.myAddressView = myAddressView;
        // The null check keeps the first helper when onAttach is called again with a new view.
        if (preferenceHelper == null)
            preferenceHelper = AppPreferenceHelper.getInstance(this.myAddressView.getActivity(),
                    "UserFile");

        // Loading runs on every attach, so re-attaching refreshes the list from the preferences.
        GetUserInforamtion();
    }

    @Override
    public void onDestroy() {
        // Callbacks that arrive after this see a null view and do nothing.
        myAddressView = null;
    }

    @Override
    public void GetUserInforamtion() {
        List<Billing> Billing_List = new ArrayList<>();
        // An empty first line means the slot is unused, so a stored city or state without a first
        // line is not listed.
        if (!preferenceHelper.getString("billing_address1", "").isEmpty()) {
            Billing billing = new Billing();
            billing.setAddress1(preferenceHelper.getString("billing_address1", ""));
            billing.setAddress2(preferenceHelper.getString("billing_address2", ""));
            billing.setCity(preferenceHelper.getString("billing_city", ""));
            billing.setState(preferenceHelper.getString("billing_state", ""));
            Billing_List.add(billing);
        }
        if (!preferenceHelper.getString("shipping_address1", "").isEmpty()) {
            Billing shipping = new Billing();
            shipping.setAddress1(preferenceHelper.getString("shipping_address1", ""));
            shipping.setAddress2(preferenceHelper.getString("shipping_address2", ""));
            shipping.setCity(preferenceHelper.getString("shipping_city", ""));
            shipping.setState(preferenceHelper.getString("shipping_state", ""));
            Billing_List.add(shipping);
        }
        // The list holds 0, 1 or 2 items; with both slots filled, index 0 is billing and index 1
        // is shipping.
        myAddressView.intializeRvAddress(Billing_List);
    }

    @Override
    public void DeleteAddress(String address1, HashMap<String, String> addressFields) {
        // Passing false shows the spinner; both callbacks pass true once they know the view is
        // still attached.
        myAddressView.HideProgressBar(false);
        // Customer id 0 is sent when no userid has been stored.
        int CostumerId = preferenceHelper.getInt("userid", 0);
        // The shared static client field is overwritten before each request.
        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient();
        BaseActivity.WooCommerceClient.UpdateProfile(AppUtils.getAuthToken(), CostumerId,
                addressFields).enqueue(new Callback<RegisterationModel>() {
            @Override
            public void onResponse(Call<RegisterationModel> call, Response<RegisterationModel> response) {
                // The screen may have been destroyed while the request was in flight.
                if (myAddressView == null)
                    return;

                try {
                    myAddressView.HideProgressBar(true);
                    // On 400 the error body is read as JSON and only its "code" field is shown;
                    // any parse failure lands in the catch below, which shows its message.
                    if (response.code() == 400) {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        myAddressView.ShowMessage(jObjError.getString("code"));
                    } else if (response.code() == 200) {
                        myAddressView.ShowMessage(myAddressView.getActivity()
                                .getString(R.string.address_deleted));

                        // The profile returned by the server decides which cache slot to wipe, so
                        // a request that blanks only billing clears only the billing preferences.
                        if (response.body().getShipping().getAddress1().isEmpty())
                            DeleteAddressPref("Shipping");
                        if (response.body().getBilling().getAddress1().isEmpty())
                            DeleteAddressPref("Billing");
                    } else if (!response.isSuccessful())
                        onFailure(call, new HttpException(response));
                } catch (Exception exception) {
                    myAddressView.ShowMessage(exception.getLocalizedMessage());
                }
            }

            @Override
            public void onFailure(Call<RegisterationModel> call, Throwable t) {

                if (myAddressView == null)
                    return;

                myAddressView.HideProgressBar(true);
                // An IOException marks a transport failure and shows the no-connection view;
                // HttpException and any other error show their message instead.
                if (t instanceof IOException)
                    myAddressView.NoInternetConnection();
                else
                    myAddressView.ShowMessage(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void CasheData(RegisterationModel data) {
        // Only one slot is touched per call, billing checked first: an empty billing line marks
        // billing not full and stores that empty line, otherwise an empty shipping line does the
        // same for shipping, and if both are non-empty nothing changes.
        if (data.getBilling().getAddress1().isEmpty()) {
            preferenceHelper.cashBoolean("billing_full", false);
            preferenceHelper.cashString("billing_address1", data.getBilling().getAddress1());
        } else if (data.getShipping().getAddress1().isEmpty()) {
            preferenceHelper.cashBoolean("shipping_full", false);
            preferenceHelper.cashString("shipping_address1", data.getShipping().getAddress1());
        }
    }

    @Override
    public void AddAddressLocations(HashMap<String, String> addressFields) {
        myAddressView.HideProgressBar(false);

        int CostumerId = preferenceHelper.getInt("userid", 0);
        // Unlike DeleteAddress, this request uses a client built for a separate base address and
        // passes no auth token.
        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient("https://app.store-host.example/");
        BaseActivity.WooCommerceClient.AddAddress(CostumerId,
                addressFields).enqueue(new Callback<RegisterationModel>() {
            @Override
            public void onResponse(Call<RegisterationModel> call, Response<RegisterationModel> response) {
                if (myAddressView == null)
                    return;

                myAddressView.HideProgressBar(true);
                // A 200 shows the success text; since 200 is successful, the branches below do
                // nothing further for it.
                if (response.code() == 200)
                    myAddressView.ShowMessage(myAddressView.getActivity()
                            .getString(R.string.location_added));

                // Other error statuses, and a 400 body that cannot be read, go to onFailure, which
                // shows the HTTP status.
                if (response.code() == 400) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        myAddressView.ShowMessage(jObjError.getString("code"));
                    } catch (Exception e) {
                        onFailure(call, new HttpException(response));
                    }
                } else if (!response.isSuccessful())
                    onFailure(call, new HttpException(response));
            }

            @Override
            public void onFailure(Call<RegisterationModel> call, Throwable t) {
                if (myAddressView == null)
                    return;

                myAddressView.HideProgressBar(true);
                // Both branches show the same message, so there is no separate no-connection view
                // here as there is in DeleteAddress.
                if (t instanceof IOException)
                    myAddressView.ShowMessage(t.getLocalizedMessage());
                else
                    myAddressView.ShowMessage(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void DeleteAddressPref(String value) {
        // Any value other than exactly Billing or Shipping leaves the store unchanged; resetting
        // the full flag lets CheckAddressType offer that slot again.
        if (value.equals("Billing")) {
            preferenceHelper.cashString("billing_address1", "");
            preferenceHelper.cashString("billing_address2", "");
            preferenceHelper.cashString("billing_city", "");
            preferenceHelper.cashString("billing_state", "");
            preferenceHelper.cashBoolean("billing_full", false);
        } else if (value.equals("Shipping")) {
            preferenceHelper.cashString("shipping_address1", "");
            preferenceHelper.cashString("shipping_address2", "");
            preferenceHelper.cashString("shipping_city", "");
            preferenceHelper.cashString("shipping_state", "");
            preferenceHelper.cashBoolean("shipping_full", false);
        }
    }

    @Override
    public String CheckAddressType() {
        // Billing is offered while its full flag is false or unset; once billing is full, Shipping
        // is returned whether or not shipping is full too.
        if (!preferenceHelper.getBoolean("billing_full", false))
            return "Billing";
        return "Shipping";
    }
}
