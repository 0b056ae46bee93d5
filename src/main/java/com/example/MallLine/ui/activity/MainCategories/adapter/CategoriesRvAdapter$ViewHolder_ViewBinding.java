/*
 * Looks up the five views of a category row and stores them in the holder's fields, then clears
 * those fields again on unbind. The constructor runs once per holder when ButterKnife.bind is
 * called with the row view.
 */
package com.example.MallLine.ui.activity.MainCategories.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class CategoriesRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoriesRvAdapter.ViewHolder target;

  @UiThread
  public CategoriesRvAdapter$ViewHolder_ViewBinding(CategoriesRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, so layout and field types must match.
    target.itemCategoriesRvRoot = Utils.findRequiredViewAsType(source, R.id.item_categoriesRv_Root, "field 'itemCategoriesRvRoot'", CardView.class);
    target.itemCategoriesRvNameTv = Utils.findRequiredViewAsType(source, R.id.item_categoriesRv_NameTv, "field 'itemCategoriesRvNameTv'", TextView.class);
    target.itemCategoriesRvGoIv = Utils.findRequiredViewAsType(source, R.id.item_categoriesRv_GoIv, "field 'itemCategoriesRvGoIv'", ImageView.class);
    target.itemCategoriesRvBack = Utils.findRequiredViewAsType(source, R.id.item_CategoriesRv_Back, "field 'itemCategoriesRvBack'", RelativeLayout.class);
    target.colorsLayout = Utils.findRequiredViewAsType(source, R.id.colorsLayout, "field 'colorsLayout'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesRvAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.itemCategoriesRvRoot = null;
    target.itemCategoriesRvNameTv = null;
    target.itemCategoriesRvGoIv = null;
    target.itemCategoriesRvBack = null;
    target.colorsLayout = null;
  }
}
