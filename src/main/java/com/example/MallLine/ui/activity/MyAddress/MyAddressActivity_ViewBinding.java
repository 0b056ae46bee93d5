/*
 * Binds MyAddressActivity's views and routes four of them to onViewClicked, then undoes both on
 * unbind. The one-argument constructor uses the window's decor view as the root for all lookups.
 * Each clickable view is kept in its own field so unbind can detach its listener.
 */
package com.example.MallLine.ui.activity.MyAddress;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  /**
   * Each of these four fields keeps one clickable view so unbind can remove its listener.
   */
  private View toolbarBackView;

  private View noInternetView;

  private View addBtnView;

  private View noitemProductsBtnView;

  @UiThread
  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    // The decor view is the root of the whole window, so any id in activity_my_address can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    target.ToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.Toolbar_TitleTv, "field 'ToolbarTitleTv'", TextView.class);
    // The view is looked up once as a plain View so it can both get a click listener and be cast
    // into the typed field.
    view = Utils.findRequiredView(source, R.id.Toolbar_Back, "field 'ToolbarBack' and method 'onViewClicked'");
    target.ToolbarBack = Utils.castView(view, R.id.Toolbar_Back, "field 'ToolbarBack'", RelativeLayout.class);
    toolbarBackView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks. All four listeners call
    // the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nointernetIV = Utils.findRequiredViewAsType(source, R.id.nointernet_IV, "field 'nointernetIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nointernet_view, "field 'nointernetView' and method 'onViewClicked'");
    target.nointernetView = Utils.castView(view, R.id.nointernet_view, "field 'nointernetView'", RelativeLayout.class);
    noInternetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.myAddressActivityRv = Utils.findRequiredViewAsType(source, R.id.myAddressActivity_Rv, "field 'myAddressActivityRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.myAddressActivity_AddBtn, "field 'myAddressActivityAddBtn' and method 'onViewClicked'");
    target.myAddressActivityAddBtn = Utils.castView(view, R.id.myAddressActivity_AddBtn, "field 'myAddressActivityAddBtn'", Button.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.myAddressActivityRoot = Utils.findRequiredViewAsType(source, R.id.myAddressActivity_Root, "field 'myAddressActivityRoot'", RelativeLayout.class);
    target.myAddressActivityProgressBar = Utils.findRequiredViewAsType(source, R.id.myAddressActivity_ProgressBar, "field 'myAddressActivityProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.noitem_ProductsBtn, "field 'noitemProductsBtn' and method 'onViewClicked'");
    target.noitemProductsBtn = Utils.castView(view, R.id.noitem_ProductsBtn, "field 'noitemProductsBtn'", Button.class);
    noitemProductsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.noitemRoot = Utils.findRequiredViewAsType(source, R.id.noitem_Root, "field 'noitemRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views.
    target.ToolbarTitleTv = null;
    target.ToolbarBack = null;
    target.nointernetIV = null;
    target.nointernetView = null;
    target.myAddressActivityRv = null;
    target.myAddressActivityAddBtn = null;
    target.myAddressActivityRoot = null;
    target.myAddressActivityProgressBar = null;
    target.noitemProductsBtn = null;
    target.noitemRoot = null;

    // Listeners are removed before the stored views are dropped, so those views no longer hold the
    // activity through their click handlers.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    noInternetView.setOnClickListener(null);
    noInternetView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    noitemProductsBtnView.setOnClickListener(null);
    noitemProductsBtnView = null;
  }
}
