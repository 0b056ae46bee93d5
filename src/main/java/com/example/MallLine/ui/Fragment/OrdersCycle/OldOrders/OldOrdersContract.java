/*
 * Sets how the old orders screen and its presenter talk. The presenter fetches a page by number.
 * The view receives the rows with the total page count, or a no-network, message, empty-result or
 * progress signal, and provides a Context for opening preferences.
 */
package com.example.MallLine.ui.Fragment.OrdersCycle.OldOrders;

import android.content.Context;

import com.example.MallLine.data.model.CustomerOrders.CustomerOrders;
import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

import java.util.List;

public interface OldOrdersContract {

    interface OldOrdersView extends BaseView {
        Context getContext();
        void intializeOldOrders(List<CustomerOrders> customerOrders, int maxpage);
        void NoInternetConnection();
        void ShowMessage(String message);
        void NoResults();
        void HiderProgressBar(boolean Hide);
    }

    interface OldOrdersPresenter extends BasePresenter<OldOrdersView> {
        /**
         * Page numbers start at 1.
         */
        void GetOldOrders(int Page);
    }
}
