/*
 * Connects one order-details row to an OrderDetailsRvAdapter.ViewHolder. The constructor finds the
 * name, quantity and total text views by id and stores them in the holder, and unbind nulls those
 * three fields once.
 */
package com.example.MallLine.ui.activity.OrderDetails.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class OrderDetailsRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailsRvAdapter.ViewHolder target;

  @UiThread
  public OrderDetailsRvAdapter$ViewHolder_ViewBinding(OrderDetailsRvAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not a TextView.
    target.itemOrderDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.item_orderDetails_NameTv, "field 'itemOrderDetailsNameTv'", TextView.class);
    target.itemOrderDetailsQuantityTv = Utils.findRequiredViewAsType(source, R.id.item_orderDetails_QuantityTv, "field 'itemOrderDetailsQuantityTv'", TextView.class);
    target.itemOrderDetailsTotalTv = Utils.findRequiredViewAsType(source, R.id.item_orderDetails_TotalTv, "field 'itemOrderDetailsTotalTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsRvAdapter.ViewHolder target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemOrderDetailsNameTv = null;
    target.itemOrderDetailsQuantityTv = null;
    target.itemOrderDetailsTotalTv = null;
  }
}
