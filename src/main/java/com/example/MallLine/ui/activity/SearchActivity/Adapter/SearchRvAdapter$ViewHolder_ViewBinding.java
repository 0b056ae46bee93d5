/*
 * Connects the views of a search result row to the fields of its SearchRvAdapter.ViewHolder, and
 * later releases them. The constructor looks up nine views by id in the source view, casts each
 * one to its widget type and stores it on the holder. unbind sets the same nine fields back to
 * null. The constructor must run before unbind, and unbind works only once per binding.
 */
package com.example.MallLine.ui.activity.SearchActivity.Adapter;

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

public class SearchRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null so that a second unbind call can be
   * detected.
   */
  private SearchRvAdapter.ViewHolder target;

  @UiThread
  public SearchRvAdapter$ViewHolder_ViewBinding(SearchRvAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup here is required. A missing id, or a view of another class, makes ButterKnife
    // throw an IllegalStateException, and the description string names the holder field that
    // failed.
    target.itemProductsRvIv = Utils.findRequiredViewAsType(source, R.id.item_ProductsRv_Iv, "field 'itemProductsRvIv'", ImageView.class);
    target.itemProductsRvLikeBtn = Utils.findRequiredViewAsType(source, R.id.item_ProductsRv_LikeBtn, "field 'itemProductsRvLikeBtn'", ImageButton.class);
    target.FrameLayout = Utils.findRequiredViewAsType(source, R.id.FrameLayout, "field 'FrameLayout'", FrameLayout.class);
    target.itemProductsRvPriceTv = Utils.findRequiredViewAsType(source, R.id.item_ProductsRv_PriceTv, "field 'itemProductsRvPriceTv'", TextView.class);
    target.itemProductsRvCartBtn = Utils.findRequiredViewAsType(source, R.id.item_ProductsRv_CartBtn, "field 'itemProductsRvCartBtn'", Button.class);
    target.itemProductsRvName = Utils.findRequiredViewAsType(source, R.id.item_ProductsRv_Name, "field 'itemProductsRvName'", TextView.class);
    target.itemProductsRvOldSalaryTv = Utils.findRequiredViewAsType(source, R.id.item_productsRv_OldSalaryTv, "field 'itemProductsRvOldSalaryTv'", TextView.class);
    target.itemProductsRvRoot = Utils.findRequiredViewAsType(source, R.id.item_ProductsRv_Root, "field 'itemProductsRvRoot'", LinearLayout.class);
    target.saletv = Utils.findRequiredViewAsType(source, R.id.saletv, "field 'saletv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchRvAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemProductsRvIv = null;
    target.itemProductsRvLikeBtn = null;
    target.FrameLayout = null;
    target.itemProductsRvPriceTv = null;
    target.itemProductsRvCartBtn = null;
    target.itemProductsRvName = null;
    target.itemProductsRvOldSalaryTv = null;
    target.itemProductsRvRoot = null;
    target.saletv = null;
  }
}
