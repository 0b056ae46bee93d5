/*
 * Binds a SucessfullyCartAddedDialog's two text views and attaches click listeners to its checkout
 * and shopping buttons, both forwarding to onViewClicked. unbind detaches the listeners and clears
 * every reference it set.
 */
package com.example.MallLine.ui.Dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class SucessfullyCartAddedDialog_ViewBinding implements Unbinder {
  private SucessfullyCartAddedDialog target;

  /**
   * Kept so unbind can remove the listener it attached.
   */
  private View checkoutBtnView;

  private View dialogShoppingBtnView;

  @UiThread
  public SucessfullyCartAddedDialog_ViewBinding(SucessfullyCartAddedDialog target) {
    // Searches from the window's decor view, so the dialog's content must already be set, as it is
    // in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SucessfullyCartAddedDialog_ViewBinding(final SucessfullyCartAddedDialog target, View source) {
    this.target = target;

    View view;
    target.dialogProductName = Utils.findRequiredViewAsType(source, R.id.dialog_productName, "field 'dialogProductName'", TextView.class);
    target.dialogItemPrice = Utils.findRequiredViewAsType(source, R.id.dialog_item_price, "field 'dialogItemPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkoutBtn, "method 'onViewClicked'");
    checkoutBtnView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_shoppingBtn, "method 'onViewClicked'");
    dialogShoppingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SucessfullyCartAddedDialog target = this.target;
    // Throws if unbind was already called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogProductName = null;
    target.dialogItemPrice = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call into
    // the dialog.
    checkoutBtnView.setOnClickListener(null);
    checkoutBtnView = null;
    dialogShoppingBtnView.setOnClickListener(null);
    dialogShoppingBtnView = null;
  }
}
