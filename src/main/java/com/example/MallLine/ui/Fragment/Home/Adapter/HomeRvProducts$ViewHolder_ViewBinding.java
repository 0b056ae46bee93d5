/*
 * Wires the views of one product row into the fields of HomeRvProducts.ViewHolder and later
 * releases them. The constructor runs when the holder binds itself. It looks up each field's view
 * by id inside the row and stores it on the target, and unbind clears the same fields. The target
 * reference is the only state, so the constructor must come first and unbind can succeed only
 * once.
 */
package com.example.MallLine.ui.Fragment.Home.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class HomeRvProducts$ViewHolder_ViewBinding implements Unbinder {
  private HomeRvProducts.ViewHolder target;

  @UiThread
  public HomeRvProducts$ViewHolder_ViewBinding(HomeRvProducts.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is absent from the row or its view
    // has another type, so a layout change that drops or retypes one of these ids breaks row
    // creation.
    target.itemProductsRvIv = Utils.findRequiredViewAsType(source, R.id.item_ProductsRv_Iv, "field 'itemProductsRvIv'", ImageView.class);
    target.itemProductsRvLikeBtn = Utils.findRequiredViewAsType(source, R.id.item_ProductsRv_LikeBtn, "field 'itemProductsRvLikeBtn'", ImageButton.class);
    target.FrameLayout = Utils.findRequiredViewAsType(source, R.id.FrameLayout, "field 'FrameLayout'", FrameLayout.class);
    target.itemProductsRvPriceTv = Utils.findRequiredViewAsType(source, R.id.item_ProductsRv_PriceTv, "field 'itemProductsRvPriceTv'", TextView.class);
    target.itemProductsRvOldSalaryTv = Utils.findRequiredViewAsType(source, R.id.item_productsRv_OldSalaryTv, "field 'itemProductsRvOldSalaryTv'", TextView.class);
    target.itemProductsRvCartBtn = Utils.findRequiredViewAsType(source, R.id.item_ProductsRv_CartBtn, "field 'itemProductsRvCartBtn'", Button.class);
    target.itemProductsRvName = Utils.findRequiredViewAsType(source, R.id.item_ProductsRv_Name, "field 'itemProductsRvName'", TextView.class);
    target.itemProductsRvRoot = Utils.findRequiredViewAsType(source, R.id.item_ProductsRv_Root, "field 'itemProductsRvRoot'", LinearLayout.class);
    target.saletv = Utils.findRequiredViewAsType(source, R.id.saletv, "field 'saletv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRvProducts.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its references to the row's views once the bindings
    // are cleared.
    target.itemProductsRvIv = null;
    target.itemProductsRvLikeBtn = null;
    target.FrameLayout = null;
    target.itemProductsRvPriceTv = null;
    target.itemProductsRvOldSalaryTv = null;
    target.itemProductsRvCartBtn = null;
    target.itemProductsRvName = null;
    target.itemProductsRvRoot = null;
    target.saletv = null;
  }
}
