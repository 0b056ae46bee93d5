/*
 * Binds the seven views of an address row to the fields of MyAddressRvAdapter.ViewHolder, and
 * clears those fields again on unbind.
 */
package com.example.MallLine.ui.activity.MyAddress.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class MyAddressRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyAddressRvAdapter.ViewHolder target;

  /**
   * Each lookup requires a view with the given id and type in source; the quoted field name is
   * used in the error raised when one is missing or of the wrong type.
   */
  @UiThread
  public MyAddressRvAdapter$ViewHolder_ViewBinding(MyAddressRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemMyaddressRvUserName = Utils.findRequiredViewAsType(source, R.id.item_myaddressRv_UserName, "field 'itemMyaddressRvUserName'", TextView.class);
    target.itemMyaddressRvUserPhone = Utils.findRequiredViewAsType(source, R.id.item_myaddressRv_UserPhone, "field 'itemMyaddressRvUserPhone'", TextView.class);
    target.itemMyaddressRvUserCity = Utils.findRequiredViewAsType(source, R.id.item_myaddressRv_UserCity, "field 'itemMyaddressRvUserCity'", TextView.class);
    target.itemMyaddressRvUserAddressDecription = Utils.findRequiredViewAsType(source, R.id.item_myaddressRv_UserAddressDecription, "field 'itemMyaddressRvUserAddressDecription'", TextView.class);
    target.itemMyaddressRvAddLocationBtn = Utils.findRequiredViewAsType(source, R.id.item_myaddressRv_AddLocationBtn, "field 'itemMyaddressRvAddLocationBtn'", ImageButton.class);
    target.itemMyaddressRvEditBtn = Utils.findRequiredViewAsType(source, R.id.item_myaddressRv_EditBtn, "field 'itemMyaddressRvEditBtn'", ImageButton.class);
    target.itemMyaddressRvBinBtn = Utils.findRequiredViewAsType(source, R.id.item_myaddressRv_BinBtn, "field 'itemMyaddressRvBinBtn'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressRvAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so they can be
    // released together with the row.
    target.itemMyaddressRvUserName = null;
    target.itemMyaddressRvUserPhone = null;
    target.itemMyaddressRvUserCity = null;
    target.itemMyaddressRvUserAddressDecription = null;
    target.itemMyaddressRvAddLocationBtn = null;
    target.itemMyaddressRvEditBtn = null;
    target.itemMyaddressRvBinBtn = null;
  }
}
