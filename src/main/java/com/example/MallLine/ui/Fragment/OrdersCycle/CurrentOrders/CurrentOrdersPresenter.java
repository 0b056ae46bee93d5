/*
 * Fetches the stored user's orders whose status is pending, processing or on-hold, 30 per page,
 * and reports each result to the attached view. Attaching the view also requests page 1; the view
 * asks for later pages by number. Both callbacks return early once onDestroy has cleared the view,
 * so a response that arrives after teardown touches no UI.
 */
package com.example.MallLine.ui.Fragment.OrdersCycle.CurrentOrders;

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

public class CurrentOrdersPresenter implements CurrentOrdersContract.CurrentOrderPresenter {

    private CurrentOrdersContract.CurrentOrderView currentOrderView;
    private PreferenceHelper preferenceHelper;

    public CurrentOrdersPresenter(CurrentOrdersContract.CurrentOrderView currentOrderView){
        onAttach(currentOrderView);
    }


    @Override
    public void onAttach(CurrentOrdersContract.CurrentOrderView view) {
        this.currentOrderView=view;
        // The preference helper is created only on the first attach, from the view's context and
        // the UserFile store.
        if ( preferenceHelper == null){
            preferenceHelper= AppPreferenceHelper.getInstance(currentOrderView.getContext(),"UserFile");
        }
        getCurrentOrders(1);

    }

    @Override
    public void onDestroy() {

this.currentOrderView =null;
    }

    @Override
    public void getCurrentOrders( int page) {
        // Reads the user id stored under userid, or 0 when none is stored.
        int Userid = preferenceHelper.getInt("userid",0);
        // Statuses of orders that are not finished yet
        ArrayList<String> orderStatuses=new ArrayList<>();
        orderStatuses.add("pending");
        orderStatuses.add("processing");
        orderStatuses.add("on-hold");

        // Replaces the client held in BaseActivity's static field before every request.
        BaseActivity.WooCommerceClient=NetworkClient.NetWorkClient();
        BaseActivity.WooCommerceClient.GetCustomerOrders(AppUtils.getAuthToken(),Userid,orderStatuses,page,30).enqueue(new Callback<List<CustomerOrders>>() {
            @Override
            public void onResponse(Call<List<CustomerOrders>> call, Response<List<CustomerOrders>> response) {
                if(currentOrderView==null){
                    return;
                }
                // A non-2xx reply goes through onFailure as an HttpException, so its message
                // appears as a toast.
                if (!response.isSuccessful()) { onFailure(call, new HttpException(response)); return; }
                // An error status is handled by onFailure. Only 200 updates the list.
                currentOrderView.HideProgressBar(true);
                try {
                    if (response.code()==200){
                        if(response.body().isEmpty()){
                            currentOrderView.NoElements();
                        }
                        else {
                            // The total page count comes from the X-WP-TotalPages header. With a
                            // value of 4, the view's scroll listener will go on to request pages
                            // 2, 3 and 4.
                            int MaxPage=Integer.parseInt(response.headers().get("X-WP-TotalPages"));
                            currentOrderView.intializeCurrentOrdersRv(response.body(),MaxPage);

                        }
                    }
                }
                catch (Exception e){

                }

            }

            @Override
            public void onFailure(Call<List<CustomerOrders>> call, Throwable t) {
                if(currentOrderView==null){
                    return;
                }
                currentOrderView.HideProgressBar(true);
                // An IOException means the request got no reply, so the no-internet view is shown;
                // any other error is shown as a short message.
                if(t instanceof IOException){
                    currentOrderView.NoInternetConnection();
                }
                else {
                    currentOrderView.ShowMessage(t.getLocalizedMessage());

                }

            }
        });

    }
}
