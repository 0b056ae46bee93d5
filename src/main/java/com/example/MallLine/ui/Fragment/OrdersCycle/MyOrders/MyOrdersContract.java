/*
 * Pairs the view and presenter types for the orders tab host; neither adds members to its base
 * contract.
 */
package com.example.MallLine.ui.Fragment.OrdersCycle.MyOrders;

import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

public interface MyOrdersContract {

    interface MyOrdersView extends BaseView {

    }

    interface MyOrdersPresenter extends BasePresenter<MyOrdersView> {

    }
}
