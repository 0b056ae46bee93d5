/*
 * Connects a HomeCategoriesRvAdapter.Viewholder to the image, name and root views found by id in
 * its row layout, and detaches them on unbind. Each lookup searches the source view, casts the
 * match to the field's type and assigns it to the holder; unbind sets the same three fields back
 * to null.
 */
package com.example.MallLine.ui.Fragment.Home.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class HomeCategoriesRvAdapter$Viewholder_ViewBinding implements Unbinder {
  private HomeCategoriesRvAdapter.Viewholder target;

  @UiThread
  public HomeCategoriesRvAdapter$Viewholder_ViewBinding(HomeCategoriesRvAdapter.Viewholder target,
      View source) {
    this.target = target;

    // If the id is missing, ButterKnife's required lookup fails with an error naming the quoted
    // field.
    target.itemHomecategoriesRvIV = Utils.findRequiredViewAsType(source, R.id.item_homecategoriesRv_IV, "field 'itemHomecategoriesRvIV'", ImageView.class);
    target.itemHomecategoriesRvNameTv = Utils.findRequiredViewAsType(source, R.id.item_homecategoriesRv_NameTv, "field 'itemHomecategoriesRvNameTv'", TextView.class);
    target.itemHomecategoriesRvRoot = Utils.findRequiredViewAsType(source, R.id.item_homecategoriesRv_root, "field 'itemHomecategoriesRvRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCategoriesRvAdapter.Viewholder target = this.target;
    // Because the stored target is cleared first, a repeated unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHomecategoriesRvIV = null;
    target.itemHomecategoriesRvNameTv = null;
    target.itemHomecategoriesRvRoot = null;
  }
}
