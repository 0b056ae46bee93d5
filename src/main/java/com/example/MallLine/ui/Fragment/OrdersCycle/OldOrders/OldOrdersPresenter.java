/*
 * Fetches the signed-in user's closed orders one page at a time through NetworkClient and reports
 * the outcome to the view. Attaching stores the view, opens the "UserFile" preferences once and at
 * once requests page 1, so constructing the presenter starts a network call. A response that
 * arrives after onDestroy is dropped. An unsuccessful HTTP response goes into the same failure
 * path as a transport error, where an IOException means no connection and anything else shows its
 * message.
 */
package com.example.MallLine.ui.Fragment.OrdersCycle.OldOrders;

import com.example.MallLine.data.model.CustomerOrders.CustomerOrders;
import com.example.MallLine.data.network.NetworkClient;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class OldOrdersPresenter implements OldOrdersContract.OldOrdersPresenter {
    private OldOrdersContract.OldOrdersView oldOrdersView;
    /**
     * Created on the first attach and reused on later ones.
     */
    private PreferenceHelper preferenceHelper;

    @Override
    public void onAttach(OldOrdersContract.OldOrdersView oldOrdersView) {
        this.oldOrdersView = oldOrdersView;
        if (preferenceHelper == null)
            preferenceHelper = AppPreferenceHelper.getInstance(this.oldOrdersView.getContext(), "UserFile");
        // Every attach, including the one from the constructor, requests page 1 again.
        GetOldOrders(1);
    }

    @Override
    public void onDestroy() {
        this.oldOrdersView = null;
    }

    /**
     * Delegates to onAttach, so a request is already queued when the constructor returns.
     */
    public OldOrdersPresenter(OldOrdersContract.OldOrdersView oldOrdersView) {
        onAttach(oldOrdersView);
    }

    @Override
    public void GetOldOrders(int Page) {
        // User id 0 is sent when no id is stored.
        int CurrentUserId = preferenceHelper.getInt("userid", 0);
        // The server filters the orders to these five statuses, sent as one list.
        ArrayList<String> status = new ArrayList<>();
        status.add("completed");
        status.add("cancelled");
        status.add("refunded");
        status.add("failed");
        status.add("trash");
        // A new client is built on each call and replaces whatever the shared static field on
        // BaseActivity held.
        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient();
        // enqueue runs the call asynchronously, and Retrofit delivers the callback on Android's
        // main thread.
        BaseActivity.WooCommerceClient.GetCustomerOrders(AppUtils.getAuthToken(), CurrentUserId, status, Page, 30).enqueue(new Callback<List<CustomerOrders>>() {
            @Override
            public void onResponse(Call<List<CustomerOrders>> call, Response<List<CustomerOrders>> response) {
                // The view may have been detached while the request was in flight.
                if (oldOrdersView == null)
                    return;
                // A non-2xx response becomes an HttpException, which is not an IOException, so
                // onFailure shows its message instead of the no-internet view.
                if (!response.isSuccessful()) { onFailure(call, new HttpException(response)); return; }
                oldOrdersView.HiderProgressBar(true);
                // Only 200 shows results; another 2xx code hides the progress bar and shows
                // nothing.
                if (response.code() == 200) {
                    if (response.body().isEmpty()) {
                        oldOrdersView.NoResults();
                    } else {

                        // The header holds the total page count, for example "4", which lets the
                        // fragment request pages 2 through 4. Integer.parseInt throws
                        // NumberFormatException if the header is missing or not a number.
                        int maxpagenumber = Integer.parseInt(response.headers().get("X-WP-TotalPages"));
                        oldOrdersView.intializeOldOrders(response.body(), maxpagenumber);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<CustomerOrders>> call, Throwable t) {
                if (oldOrdersView == null)
                    return;
                oldOrdersView.HiderProgressBar(true);
                // Retrofit reports transport failures such as no network or a timeout as
                // IOException.
                if (t instanceof IOException) {
                    oldOrdersView.NoInternetConnection();
                } else
                    oldOrdersView.ShowMessage(t.getLocalizedMessage());
            }
        });
    }
}
