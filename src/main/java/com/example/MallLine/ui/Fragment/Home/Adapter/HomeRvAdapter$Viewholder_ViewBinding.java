/*
 * Binds the view fields of HomeRvAdapter.Viewholder to the child views of one inflated row, and
 * clears them again later. The constructor looks up twelve ids in the source view and writes each
 * typed result into the holder's package-private fields. unbind sets those same fields to null and
 * drops its own reference to the holder, so a second call fails.
 */
package com.example.MallLine.ui.Fragment.Home.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.MallLine.R;
import com.google.android.material.tabs.TabLayout;

public class HomeRvAdapter$Viewholder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and a second unbind call detects that null.
   */
  private HomeRvAdapter.Viewholder target;

  /**
   * Runs when ButterKnife.bind is called from the Viewholder constructor. Each lookup finds the
   * view by id and casts it to the stated class, and fails with the quoted field description when
   * the id is missing. So the row layout must contain all twelve ids with matching widget types.
   */
  @UiThread
  public HomeRvAdapter$Viewholder_ViewBinding(HomeRvAdapter.Viewholder target, View source) {
    this.target = target;

    target.itemHomeViewpager = Utils.findRequiredViewAsType(source, R.id.item_home_viewpager, "field 'itemHomeViewpager'", ViewPager.class);
    target.itemHomeParentTablayout = Utils.findRequiredViewAsType(source, R.id.item_home_parent_tablayout, "field 'itemHomeParentTablayout'", TabLayout.class);
    target.itemHomeParentViewPager = Utils.findRequiredViewAsType(source, R.id.item_home_parent_viewPager, "field 'itemHomeParentViewPager'", FrameLayout.class);
    target.itemHomeIv = Utils.findRequiredViewAsType(source, R.id.item_home_iv, "field 'itemHomeIv'", ImageView.class);
    target.itemHomeCategoriesCategoriesTxt = Utils.findRequiredViewAsType(source, R.id.item_homeCategories_categoriesTxt, "field 'itemHomeCategoriesCategoriesTxt'", TextView.class);
    target.itemHomeCategoriesShowMoreTxt = Utils.findRequiredViewAsType(source, R.id.item_homeCategories_showMoreTxt, "field 'itemHomeCategoriesShowMoreTxt'", TextView.class);
    target.itemHomeParentCategoriesRv = Utils.findRequiredViewAsType(source, R.id.item_home_parent_categoriesRv, "field 'itemHomeParentCategoriesRv'", RecyclerView.class);
    target.itemHomeParentCategoriesRvLayout = Utils.findRequiredViewAsType(source, R.id.item_home_parent_categoriesRvLayout, "field 'itemHomeParentCategoriesRvLayout'", RelativeLayout.class);
    target.itemHomeProductProductsShowAll = Utils.findRequiredViewAsType(source, R.id.item_homeProduct_productsShowAll, "field 'itemHomeProductProductsShowAll'", TextView.class);
    target.itemHomeProductsShowMoreTxt = Utils.findRequiredViewAsType(source, R.id.item_homeProducts_showMoreTxt, "field 'itemHomeProductsShowMoreTxt'", TextView.class);
    target.itemHomeProductsRv = Utils.findRequiredViewAsType(source, R.id.item_homeProductsRv, "field 'itemHomeProductsRv'", RecyclerView.class);
    target.itemHomeParentProductsLayout = Utils.findRequiredViewAsType(source, R.id.item_home_parent_productsLayout, "field 'itemHomeParentProductsLayout'", RelativeLayout.class);
  }

  /**
   * The holder reference is cleared before the fields, so a repeated call throws
   * IllegalStateException instead of touching the holder again. Nulling the fields drops the
   * holder's references to the row's views, although the holder object itself lives on.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeRvAdapter.Viewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHomeViewpager = null;
    target.itemHomeParentTablayout = null;
    target.itemHomeParentViewPager = null;
    target.itemHomeIv = null;
    target.itemHomeCategoriesCategoriesTxt = null;
    target.itemHomeCategoriesShowMoreTxt = null;
    target.itemHomeParentCategoriesRv = null;
    target.itemHomeParentCategoriesRvLayout = null;
    target.itemHomeProductProductsShowAll = null;
    target.itemHomeProductsShowMoreTxt = null;
    target.itemHomeProductsRv = null;
    target.itemHomeParentProductsLayout = null;
  }
}
