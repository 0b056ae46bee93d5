/*
 * Binds the four views of one order row into the adapter's ViewHolder fields, and clears them
 * again. The constructor finds each view by id in the inflated row and casts it to the field's
 * type. unbind nulls the same fields and can run only once, because it clears its own target
 * reference first.
 */
package com.example.MallLine.ui.Fragment.OrdersCycle.CurrentOrders.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class CurrentOrdersRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CurrentOrdersRvAdapter.ViewHolder target;

  @UiThread
  public CurrentOrdersRvAdapter$ViewHolder_ViewBinding(CurrentOrdersRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife throws if the id is missing from the row or the view has another type, and the
    // quoted field text names the failing field in the message.
    target.itemMyordersRvOrderNumberTv = Utils.findRequiredViewAsType(source, R.id.item_myordersRv_OrderNumberTv, "field 'itemMyordersRvOrderNumberTv'", TextView.class);
    target.itemMyordersRvOrderDateTv = Utils.findRequiredViewAsType(source, R.id.item_myordersRv_OrderDateTv, "field 'itemMyordersRvOrderDateTv'", TextView.class);
    target.itemMyordersRvOrderTotalTv = Utils.findRequiredViewAsType(source, R.id.item_myordersRv_OrderTotalTv, "field 'itemMyordersRvOrderTotalTv'", TextView.class);
    target.itemMyordersSavechangesBtn = Utils.findRequiredViewAsType(source, R.id.item_myorders_savechangesBtn, "field 'itemMyordersSavechangesBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentOrdersRvAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and fails here, not with a null pointer
    // further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMyordersRvOrderNumberTv = null;
    target.itemMyordersRvOrderDateTv = null;
    target.itemMyordersRvOrderTotalTv = null;
    target.itemMyordersSavechangesBtn = null;
  }
}
