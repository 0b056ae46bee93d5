/*
 * Connects the adapter's itemTitle field to the required TextView found by id in the given view.
 * unbind clears the field once; a second call throws IllegalStateException because the target has
 * already been set to null.
 */
package com.example.MallLine.ui.activity.SearchActivity.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class Categories_Sp_Adapter_ViewBinding implements Unbinder {
  private Categories_Sp_Adapter target;

  @UiThread
  public Categories_Sp_Adapter_ViewBinding(Categories_Sp_Adapter target, View source) {
    this.target = target;

    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_simple_spinner_tv, "field 'itemTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Categories_Sp_Adapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitle = null;
  }
}
