/*
 * Wires each view field of a cart row holder to its child view in the inflated row, and clears
 * those fields again later. The constructor looks up every id in the source view and casts it to
 * the declared widget type. unbind nulls the same fields so the holder stops referencing the row's
 * views. Each binding can be unbound once; a second call throws.
 */
package com.example.MallLine.ui.activity.cart.Adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class CartRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is the marker that the bindings
   * are already cleared.
   */
  private CartRvAdapter.ViewHolder target;

  @UiThread
  public CartRvAdapter$ViewHolder_ViewBinding(CartRvAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or the view is not of
    // the given class; the quoted string names the field in that error.
    target.itemCartRvBinBtn = Utils.findRequiredViewAsType(source, R.id.item_cartRv_BinBtn, "field 'itemCartRvBinBtn'", ImageButton.class);
    target.itemCartRvProductIv = Utils.findRequiredViewAsType(source, R.id.item_cartRv_ProductIv, "field 'itemCartRvProductIv'", ImageView.class);
    target.itemCartRvProductNameTv = Utils.findRequiredViewAsType(source, R.id.item_cartRv_ProductNameTv, "field 'itemCartRvProductNameTv'", TextView.class);
    target.itemCartRvDateTv = Utils.findRequiredViewAsType(source, R.id.item_cartRv_DateTv, "field 'itemCartRvDateTv'", TextView.class);
    target.itemCartRvSizesTv = Utils.findRequiredViewAsType(source, R.id.item_cartRv_SizesTv, "field 'itemCartRvSizesTv'", TextView.class);
    target.itemCartRvPriceTv = Utils.findRequiredViewAsType(source, R.id.item_cartRv_priceTv, "field 'itemCartRvPriceTv'", TextView.class);
    target.itemCartRvSaleTv = Utils.findRequiredViewAsType(source, R.id.item_cartRv_SaleTv, "field 'itemCartRvSaleTv'", TextView.class);
    target.itemCartRvAddBtn = Utils.findRequiredViewAsType(source, R.id.item_cartRv_AddBtn, "field 'itemCartRvAddBtn'", ImageButton.class);
    target.itemCartRvRemoveBtn = Utils.findRequiredViewAsType(source, R.id.item_cartRv_RemoveBtn, "field 'itemCartRvRemoveBtn'", ImageButton.class);
    target.itemCartRvQuantityTv = Utils.findRequiredViewAsType(source, R.id.item_cartRv_QuantityTv, "field 'itemCartRvQuantityTv'", TextView.class);
    target.saletv = Utils.findRequiredViewAsType(source, R.id.saletv, "field 'saletv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are nulled, so a
    // repeated unbind reaches the null check and throws instead of running twice.
    CartRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCartRvBinBtn = null;
    target.itemCartRvProductIv = null;
    target.itemCartRvProductNameTv = null;
    target.itemCartRvDateTv = null;
    target.itemCartRvSizesTv = null;
    target.itemCartRvPriceTv = null;
    target.itemCartRvSaleTv = null;
    target.itemCartRvAddBtn = null;
    target.itemCartRvRemoveBtn = null;
    target.itemCartRvQuantityTv = null;
    target.saletv = null;
  }
}
