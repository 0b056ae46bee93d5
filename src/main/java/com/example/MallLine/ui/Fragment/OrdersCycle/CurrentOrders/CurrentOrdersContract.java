package com.example.MallLine.ui.Fragment.OrdersCycle.CurrentOrders;

import android.content.Context;

import com.example.MallLine.data.model.CustomerOrders.CustomerOrders;
import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

import java.util.List;

/**
 * Pairs the order-list view with its presenter. The presenter calls the view methods to show
 * results, errors and empty states, and uses getContext to open preferences. The view calls
 * getCurrentOrders to request a page by its number.
 */
public interface CurrentOrdersContract {

    public interface CurrentOrderView extends BaseView {
        void ShowMessage(String Message);

        void NoInternetConnection();

        void NoElements();
        void HideProgressBar(boolean hide);

        void intializeCurrentOrdersRv(List<CustomerOrders> customerOrders, int MaxPage);

        Context getContext();


    }

    public interface CurrentOrderPresenter extends BasePresenter<CurrentOrderView> {
        void getCurrentOrders( int page);


    }
}
