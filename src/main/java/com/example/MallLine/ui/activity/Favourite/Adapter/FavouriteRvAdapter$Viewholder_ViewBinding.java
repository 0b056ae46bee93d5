/*
 * Connects a favourites list row's holder to its views. The constructor looks up eight views by id
 * in the inflated row and checks each against its expected type before storing it in the holder's
 * field. unbind nulls those fields again. A view that is missing or has the wrong type makes the
 * lookup throw while the row is being built, not later when the view is first used.
 */
package com.example.MallLine.ui.activity.Favourite.Adapter;

import android.view.View;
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

public class FavouriteRvAdapter$Viewholder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. After that it is null, which marks this binding as already released.
   */
  private FavouriteRvAdapter.Viewholder target;

  @UiThread
  public FavouriteRvAdapter$Viewholder_ViewBinding(FavouriteRvAdapter.Viewholder target, View source) {
    this.target = target;

    target.itemProductsRvIv = Utils.findRequiredViewAsType(source, R.id.item_ProductsRv_Iv, "field 'itemProductsRvIv'", ImageView.class);
    target.itemProductsRvLikeBtn = Utils.findRequiredViewAsType(source, R.id.item_ProductsRv_LikeBtn, "field 'itemProductsRvLikeBtn'", ImageButton.class);
    target.saletv = Utils.findRequiredViewAsType(source, R.id.saletv, "field 'saletv'", TextView.class);
    target.FrameLayout = Utils.findRequiredViewAsType(source, R.id.FrameLayout, "field 'FrameLayout'", FrameLayout.class);
    target.itemProductsRvName = Utils.findRequiredViewAsType(source, R.id.item_ProductsRv_Name, "field 'itemProductsRvName'", TextView.class);
    target.itemProductsRvPriceTv = Utils.findRequiredViewAsType(source, R.id.item_ProductsRv_PriceTv, "field 'itemProductsRvPriceTv'", TextView.class);
    target.itemProductsRvOldSalaryTv = Utils.findRequiredViewAsType(source, R.id.item_productsRv_OldSalaryTv, "field 'itemProductsRvOldSalaryTv'", TextView.class);
    target.itemProductsRvRoot = Utils.findRequiredViewAsType(source, R.id.item_ProductsRv_Root, "field 'itemProductsRvRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouriteRvAdapter.Viewholder target = this.target;
    // A second unbind call throws here instead of quietly doing nothing, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemProductsRvIv = null;
    target.itemProductsRvLikeBtn = null;
    target.saletv = null;
    target.FrameLayout = null;
    target.itemProductsRvName = null;
    target.itemProductsRvPriceTv = null;
    target.itemProductsRvOldSalaryTv = null;
    target.itemProductsRvRoot = null;
  }
}
