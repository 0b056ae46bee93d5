/*
 * Holds the orders host view from attach until destroy and does nothing else; the constructor
 * attaches at once and onDestroy drops the reference.
 */
package com.example.MallLine.ui.Fragment.OrdersCycle.MyOrders;

public class MyOrdersPresenter implements MyOrdersContract.MyOrdersPresenter {
    private MyOrdersContract.MyOrdersView ordersView;

    public MyOrdersPresenter(MyOrdersContract.MyOrdersView ordersView) {
        onAttach(ordersView);
    }

    @Override
    public void onAttach(MyOrdersContract.MyOrdersView ordersView) {
        this.ordersView = ordersView;
    }

    @Override
    public void onDestroy() {
        ordersView = null;
    }
}
