/*
 * Binds MyOrdersFragment's tab layout, pager, toolbar title and back view by id, and sends clicks
 * on the back view to onViewClicked. The back view is also kept in its own field so unbind can
 * remove its listener after clearing the fragment's fields. A second unbind throws.
 */
package com.example.MallLine.ui.Fragment.OrdersCycle.MyOrders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;
import com.google.android.material.tabs.TabLayout;

public class MyOrdersFragment_ViewBinding implements Unbinder {
  private MyOrdersFragment target;

  /**
   * Kept so unbind can detach the click listener even after the fragment's field is nulled.
   */
  private View toolbarBackView;

  @UiThread
  public MyOrdersFragment_ViewBinding(final MyOrdersFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.Toolbar_TitleTv, "field 'ToolbarTitleTv'", TextView.class);
    View view;
    // findRequiredView, then castView, because the same view is needed both as a plain View for
    // the listener and as a RelativeLayout for the field.
    view = Utils.findRequiredView(source, R.id.Toolbar_Back, "field 'ToolbarBack' and method 'onViewClicked'");
    target.ToolbarBack = Utils.castView(view, R.id.Toolbar_Back, "field 'ToolbarBack'", RelativeLayout.class);
    toolbarBackView = view;
    // ButterKnife's debouncing listener ignores clicks that come too quickly after one another, so
    // a double tap does not run the finish-and-restart twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrdersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ToolbarTitleTv = null;
    target.ToolbarBack = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
