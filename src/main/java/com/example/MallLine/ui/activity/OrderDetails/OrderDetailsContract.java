/*
 * Pairs the order-details screen with its presenter. The presenter fetches an order by id and
 * pushes the results and the loading state into the view through the calls declared here.
 */
package com.example.MallLine.ui.activity.OrderDetails;

import android.app.Activity;

import com.example.MallLine.data.model.OrderDetailsModel.LineItem;
import com.example.MallLine.data.model.OrderDetailsModel.OrderDetails;
import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

import java.util.List;

public interface OrderDetailsContract {

    interface OrderDetailsView extends BaseView {
        void ShowMessage(String Error);

        void LoadOrderData(OrderDetails response);

        void intiializeRv(List<LineItem> Items);

        /**
         * true ends loading and reveals the content. false shows the spinner.
         */
        void HideProgressBar(boolean State);

        /**
         * The presenter calls this for transport failures; HTTP error responses go to ShowMessage
         * instead.
         */
        void NoInterNetConnection();

        void ShowContent();

        Activity getActivity();
    }

    interface OrderDetailsPresenter extends BasePresenter<OrderDetailsView> {
        void GetOrderDetails(int OrderID);
    }

}
