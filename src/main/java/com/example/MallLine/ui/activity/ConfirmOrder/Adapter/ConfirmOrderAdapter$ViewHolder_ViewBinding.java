/*
 * Connects one confirm-order row to a ConfirmOrderAdapter.ViewHolder. The constructor looks up
 * each of the five views by id in the row and stores it in the holder, and unbind clears the same
 * five fields. Unbind may run only once per binding.
 */
package com.example.MallLine.ui.activity.ConfirmOrder.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class ConfirmOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConfirmOrderAdapter.ViewHolder target;

  @UiThread
  public ConfirmOrderAdapter$ViewHolder_ViewBinding(ConfirmOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type. The quoted field name appears in the error message.
    target.itemConfirmOrderProductIv = Utils.findRequiredViewAsType(source, R.id.item_confirmOrder_ProductIv, "field 'itemConfirmOrderProductIv'", ImageView.class);
    target.itemConfirmOrderNameTv = Utils.findRequiredViewAsType(source, R.id.item_confirmOrder_NameTv, "field 'itemConfirmOrderNameTv'", TextView.class);
    target.itemConfirmOrderQuantityTv = Utils.findRequiredViewAsType(source, R.id.item_confirmOrder_QuantityTv, "field 'itemConfirmOrderQuantityTv'", TextView.class);
    target.itemConfirmOrderPriceTv = Utils.findRequiredViewAsType(source, R.id.item_confirmOrder_PriceTv, "field 'itemConfirmOrderPriceTv'", TextView.class);
    target.itemConfirmOrderSizesTv = Utils.findRequiredViewAsType(source, R.id.item_confirmOrder_SizesTv, "field 'itemConfirmOrderSizesTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any repeat call fail at the check above.
    this.target = null;

    target.itemConfirmOrderProductIv = null;
    target.itemConfirmOrderNameTv = null;
    target.itemConfirmOrderQuantityTv = null;
    target.itemConfirmOrderPriceTv = null;
    target.itemConfirmOrderSizesTv = null;
  }
}
