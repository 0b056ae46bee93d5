/*
 * Fetches one order asynchronously through the shared WooCommerceClient and turns the outcome into
 * view calls. The view reference is set at construction and cleared by onDestroy. Both callbacks
 * check it first, so a result that arrives after destruction is dropped. A 200 response fills the
 * screen, and an unsuccessful HTTP response is routed through onFailure. There, transport errors
 * show the no-connection panel and every other error shows a message.
 */
package com.example.MallLine.ui.activity.OrderDetails;

import com.example.MallLine.data.model.OrderDetailsModel.OrderDetails;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.utils.AppUtils;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class OrderDetailsPresenter implements OrderDetailsContract.OrderDetailsPresenter {
    private OrderDetailsContract.OrderDetailsView orderDetailsView;

    public OrderDetailsPresenter(OrderDetailsContract.OrderDetailsView orderDetailsView) {
        onAttach(orderDetailsView);
    }

    @Override
    public void onAttach(OrderDetailsContract.OrderDetailsView view) {
        this.orderDetailsView = view;
    }

    @Override
    public void onDestroy() {
        this.orderDetailsView = null;
    }

    @Override
    public void GetOrderDetails(int OrderID) {
        // enqueue returns at once; the callbacks below run later, once the request completes.
        BaseActivity.WooCommerceClient.GetOrderDetails(AppUtils.getAuthToken(), OrderID).enqueue(new Callback<OrderDetails>() {
            @Override
            public void onResponse(Call<OrderDetails> call, Response<OrderDetails> response) {
                if (orderDetailsView == null)
                    return;
                // An HTTP error such as 404 becomes an HttpException. That is not an IOException,
                // so it ends in ShowMessage with the exception's message.
                if (!response.isSuccessful()) { onFailure(call, new HttpException(response)); return; }
                try {
                    // Only 200 fills the screen. Another success code such as 204 leaves the
                    // spinner showing.
                    if (response.code() == 200) {
                        orderDetailsView.HideProgressBar(true);
                        orderDetailsView.ShowContent();
                        orderDetailsView.LoadOrderData(response.body());
                        orderDetailsView.intiializeRv(response.body().getLineItems());

                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<OrderDetails> call, Throwable t) {
                if (orderDetailsView == null)
                    return;
                // On failure the spinner stops before the error view or message shows.
                orderDetailsView.HideProgressBar(true);
                // IOException covers transport failures such as no connection or a timeout.
                if (t instanceof IOException) {
                    orderDetailsView.NoInterNetConnection();
                } else {
                    orderDetailsView.ShowMessage(t.getLocalizedMessage());
                }
            }
        });
    }
}
