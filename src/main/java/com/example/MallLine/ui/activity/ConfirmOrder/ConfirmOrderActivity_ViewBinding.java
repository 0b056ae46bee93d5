/*
 * Binds the confirm-order activity's fields to views in its layout, routes clicks on seven of
 * those views to the activity's one onViewClicked handler, and undoes all of it on unbind. The
 * constructor finds each view by resource id, casts it to the field's declared type, and keeps its
 * own reference to every clickable view so the listener can be removed later. Views are found
 * through the library's required lookups, so binding needs the layout already in place, and unbind
 * may be called only once per binding.
 */
package com.example.MallLine.ui.activity.ConfirmOrder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it also marks whether the binding is live, since unbind sets it to null
   * and checks for null on entry.
   */
  private ConfirmOrderActivity target;

  /**
   * This and the other View fields hold the clickable views so unbind can detach their listeners;
   * they are kept apart from the activity's fields because those are cleared first, and the coupon
   * button has no activity field at all.
   */
  private View toolbarBackView;

  private View confirmPaymentGoBtnView;

  private View confirmBtnView;

  private View addAddressBtnView;

  private View confirmPaymentRootView;

  private View nointernetViewRef;

  private View applyCouponBtnView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Starts the search at the window's decor view, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent or the view is not a TextView; the quoted text only
    // names the field in that error.
    target.ToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.Toolbar_TitleTv, "field 'ToolbarTitleTv'", TextView.class);
    // For each clickable view the plain view is fetched first, so the same instance can be cast
    // into the field, kept for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.Toolbar_Back, "field 'ToolbarBack' and method 'onViewClicked'");
    target.ToolbarBack = Utils.castView(view, R.id.Toolbar_Back, "field 'ToolbarBack'", RelativeLayout.class);
    toolbarBackView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a double tap reaches onViewClicked once; because all seven views share that handler, it
    // has to tell them apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ConfirmPaymentActivityAddress = Utils.findRequiredViewAsType(source, R.id.ConfirmPayment_Activity_Address, "field 'ConfirmPaymentActivityAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ConfirmPayment_GoBtn, "field 'ConfirmPaymentGoBtn' and method 'onViewClicked'");
    target.ConfirmPaymentGoBtn = Utils.castView(view, R.id.ConfirmPayment_GoBtn, "field 'ConfirmPaymentGoBtn'", ImageView.class);
    confirmPaymentGoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ConfirmPaymentActivityNameRoot = Utils.findRequiredViewAsType(source, R.id.ConfirmPayment_Activity_NameRoot, "field 'ConfirmPaymentActivityNameRoot'", CardView.class);
    target.ConfirmPaymentActivityRv = Utils.findRequiredViewAsType(source, R.id.ConfirmPayment_Activity_Rv, "field 'ConfirmPaymentActivityRv'", RecyclerView.class);
    target.ConfirmPaymentActivityTotalPrice = Utils.findRequiredViewAsType(source, R.id.ConfirmPayment_Activity_TotalPrice, "field 'ConfirmPaymentActivityTotalPrice'", TextView.class);
    target.ConfirmPaymentActivityChargerPrice = Utils.findRequiredViewAsType(source, R.id.ConfirmPayment_Activity_ChargerPrice, "field 'ConfirmPaymentActivityChargerPrice'", TextView.class);
    target.ConfirmPaymentActivityAllPrice = Utils.findRequiredViewAsType(source, R.id.ConfirmPayment_Activity_AllPrice, "field 'ConfirmPaymentActivityAllPrice'", TextView.class);
    target.ConfirmPaymentActivityPriceRoot = Utils.findRequiredViewAsType(source, R.id.ConfirmPaymentActivity_PriceRoot, "field 'ConfirmPaymentActivityPriceRoot'", RelativeLayout.class);
    target.ConfirmPaymentActivityCodeTxt = Utils.findRequiredViewAsType(source, R.id.ConfirmPayment_Activity_CodeTxt, "field 'ConfirmPaymentActivityCodeTxt'", TextView.class);
    target.ConfirmPaymentActivityCodeEt = Utils.findRequiredViewAsType(source, R.id.ConfirmPaymentActivity_CodeEt, "field 'ConfirmPaymentActivityCodeEt'", EditText.class);
    target.ConfirmPaymentActivityCodeRoot = Utils.findRequiredViewAsType(source, R.id.ConfirmPaymentActivity_CodeRoot, "field 'ConfirmPaymentActivityCodeRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ConfirmPaymentActivity_ConfirmBtn, "field 'ConfirmPaymentActivityConfirmBtn' and method 'onViewClicked'");
    target.ConfirmPaymentActivityConfirmBtn = Utils.castView(view, R.id.ConfirmPaymentActivity_ConfirmBtn, "field 'ConfirmPaymentActivityConfirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ConfirmPayment_Activity_AddAddresstxt, "field 'ConfirmPaymentActivityAddAddressBtn' and method 'onViewClicked'");
    // Casting to ImageButton means the layout element with this id must be an ImageButton or a
    // subclass, or binding throws.
    target.ConfirmPaymentActivityAddAddressBtn = Utils.castView(view, R.id.ConfirmPayment_Activity_AddAddresstxt, "field 'ConfirmPaymentActivityAddAddressBtn'", ImageButton.class);
    addAddressBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ConfirmpaymentActivityProgressBar = Utils.findRequiredViewAsType(source, R.id.Confirmpayment_Activity_ProgressBar, "field 'ConfirmpaymentActivityProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ConfirmPayment_Root, "field 'ConfirmPaymentRoot' and method 'onViewClicked'");
    target.ConfirmPaymentRoot = Utils.castView(view, R.id.ConfirmPayment_Root, "field 'ConfirmPaymentRoot'", RelativeLayout.class);
    confirmPaymentRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nointernetIV = Utils.findRequiredViewAsType(source, R.id.nointernet_IV, "field 'nointernetIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nointernet_view, "field 'nointernetView' and method 'onViewClicked'");
    target.nointernetView = Utils.castView(view, R.id.nointernet_view, "field 'nointernetView'", RelativeLayout.class);
    nointernetViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click, with no activity field, so the reference kept here is the only one
    // unbind can use.
    view = Utils.findRequiredView(source, R.id.applyCouponbtn, "method 'onViewClicked'");
    applyCouponBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing the field before any other step makes a second unbind call
    // fail at the null check with a clear message.
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields keeps it from holding or using views after unbind.
    target.ToolbarTitleTv = null;
    target.ToolbarBack = null;
    target.ConfirmPaymentActivityAddress = null;
    target.ConfirmPaymentGoBtn = null;
    target.ConfirmPaymentActivityNameRoot = null;
    target.ConfirmPaymentActivityRv = null;
    target.ConfirmPaymentActivityTotalPrice = null;
    target.ConfirmPaymentActivityChargerPrice = null;
    target.ConfirmPaymentActivityAllPrice = null;
    target.ConfirmPaymentActivityPriceRoot = null;
    target.ConfirmPaymentActivityCodeTxt = null;
    target.ConfirmPaymentActivityCodeEt = null;
    target.ConfirmPaymentActivityCodeRoot = null;
    target.ConfirmPaymentActivityConfirmBtn = null;
    target.ConfirmPaymentActivityAddAddressBtn = null;
    target.ConfirmpaymentActivityProgressBar = null;
    target.ConfirmPaymentRoot = null;
    target.nointernetIV = null;
    target.nointernetView = null;

    // Removing each listener drops the anonymous class, which holds the target passed to the
    // constructor, so the views no longer keep the activity reachable.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    confirmPaymentGoBtnView.setOnClickListener(null);
    confirmPaymentGoBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    addAddressBtnView.setOnClickListener(null);
    addAddressBtnView = null;
    confirmPaymentRootView.setOnClickListener(null);
    confirmPaymentRootView = null;
    nointernetViewRef.setOnClickListener(null);
    nointernetViewRef = null;
    applyCouponBtnView.setOnClickListener(null);
    applyCouponBtnView = null;
  }
}
