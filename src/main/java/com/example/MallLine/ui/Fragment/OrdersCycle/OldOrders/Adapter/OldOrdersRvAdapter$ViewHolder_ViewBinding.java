/*
 * Connects the eight views of one order row to the holder's fields and later clears them. The
 * constructor looks up each id in the row view and casts it to the field's type.
 * Utils.findRequiredViewAsType fails when an id is missing from the row or holds another widget
 * type, so the row layout must contain every id listed here. unbind empties the fields again and
 * may run only once per binding.
 */
package com.example.MallLine.ui.Fragment.OrdersCycle.OldOrders.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class OldOrdersRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it stays set until unbind, and null afterwards marks the bindings as
   * cleared.
   */
  private OldOrdersRvAdapter.ViewHolder target;

  /**
   * source is the inflated row view, and all eight ids are searched inside it, not in the whole
   * screen.
   */
  @UiThread
  public OldOrdersRvAdapter$ViewHolder_ViewBinding(OldOrdersRvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemMyordersRvOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.item_myordersRv_OrderStatusTv, "field 'itemMyordersRvOrderStatusTv'", TextView.class);
    target.itemMyordersOrdernumbertxt = Utils.findRequiredViewAsType(source, R.id.item_myorders_ordernumbertxt, "field 'itemMyordersOrdernumbertxt'", TextView.class);
    target.itemMyordersRvOrderNumberTv = Utils.findRequiredViewAsType(source, R.id.item_myordersRv_OrderNumberTv, "field 'itemMyordersRvOrderNumberTv'", TextView.class);
    target.itemMyordersOrderDatetxt = Utils.findRequiredViewAsType(source, R.id.item_myorders_OrderDatetxt, "field 'itemMyordersOrderDatetxt'", TextView.class);
    target.itemMyordersRvOrderDateTv = Utils.findRequiredViewAsType(source, R.id.item_myordersRv_OrderDateTv, "field 'itemMyordersRvOrderDateTv'", TextView.class);
    target.itemMyordersOrdertotaltxt = Utils.findRequiredViewAsType(source, R.id.item_myorders_ordertotaltxt, "field 'itemMyordersOrdertotaltxt'", TextView.class);
    target.itemMyordersRvOrderTotalTv = Utils.findRequiredViewAsType(source, R.id.item_myordersRv_OrderTotalTv, "field 'itemMyordersRvOrderTotalTv'", TextView.class);
    target.itemMyordersSavechangesBtn = Utils.findRequiredViewAsType(source, R.id.item_myorders_savechangesBtn, "field 'itemMyordersSavechangesBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldOrdersRvAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a repeated unbind hits the guard
    // above.
    this.target = null;

    // Nulling every view field stops the holder from keeping the row's views reachable.
    target.itemMyordersRvOrderStatusTv = null;
    target.itemMyordersOrdernumbertxt = null;
    target.itemMyordersRvOrderNumberTv = null;
    target.itemMyordersOrderDatetxt = null;
    target.itemMyordersRvOrderDateTv = null;
    target.itemMyordersOrdertotaltxt = null;
    target.itemMyordersRvOrderTotalTv = null;
    target.itemMyordersSavechangesBtn = null;
  }
}
