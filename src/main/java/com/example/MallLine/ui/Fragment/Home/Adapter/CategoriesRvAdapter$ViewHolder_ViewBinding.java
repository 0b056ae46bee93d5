/*
 * Connects a CategoriesRvAdapter.ViewHolder to the image, name and root views of its row layout,
 * and later detaches them. The constructor looks up each id under the source view, casts the match
 * to the field's type and stores it in the holder; unbind sets the same three fields back to null.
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

public class CategoriesRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoriesRvAdapter.ViewHolder target;

  @UiThread
  public CategoriesRvAdapter$ViewHolder_ViewBinding(CategoriesRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the id is not found under source, ButterKnife's required lookup fails with an error
    // naming the quoted field.
    target.itemHomecategoriesRvIV = Utils.findRequiredViewAsType(source, R.id.item_homecategoriesRv_IV, "field 'itemHomecategoriesRvIV'", ImageView.class);
    target.itemHomecategoriesRvNameTv = Utils.findRequiredViewAsType(source, R.id.item_homecategoriesRv_NameTv, "field 'itemHomecategoriesRvNameTv'", TextView.class);
    target.itemHomecategoriesRvRoot = Utils.findRequiredViewAsType(source, R.id.item_homecategoriesRv_root, "field 'itemHomecategoriesRvRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesRvAdapter.ViewHolder target = this.target;
    // The stored target is cleared before the fields, so a second unbind finds null and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHomecategoriesRvIV = null;
    target.itemHomecategoriesRvNameTv = null;
    target.itemHomecategoriesRvRoot = null;
  }
}
