/*
 * Wires the fragment's annotated fields to views in the inflated layout and routes clicks on the
 * products button and the no-internet view to onViewClicked. The constructor runs on the UI thread
 * after the layout is inflated. unbind reverses it, clearing every bound field and detaching both
 * click listeners so the views no longer refer to the fragment.
 */
package com.example.MallLine.ui.Fragment.OrdersCycle.CurrentOrders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class CurrentMyOrdersFragment_ViewBinding implements Unbinder {
  private CurrentMyOrdersFragment target;

  /**
   * The two clickable views are kept here because unbind clears the fragment's own fields and
   * still needs these references to remove the listeners.
   */
  private View noitemProductsBtnView;

  private View nointernetContainerView;

  @UiThread
  public CurrentMyOrdersFragment_ViewBinding(final CurrentMyOrdersFragment target, View source) {
    this.target = target;

    View view;
    target.CurrentOrdersFrRv = Utils.findRequiredViewAsType(source, R.id.CurrentOrdersFr_Rv, "field 'CurrentOrdersFrRv'", RecyclerView.class);
    target.CurrentOrdersFrProgressBar = Utils.findRequiredViewAsType(source, R.id.CurrentOrdersFr_ProgressBar, "field 'CurrentOrdersFrProgressBar'", ProgressBar.class);
    target.noitemIv = Utils.findRequiredViewAsType(source, R.id.noitem_iv, "field 'noitemIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.noitem_ProductsBtn, "field 'noitemProductsBtn' and method 'onViewClicked'");
    target.noitemProductsBtn = Utils.castView(view, R.id.noitem_ProductsBtn, "field 'noitemProductsBtn'", Button.class);
    noitemProductsBtnView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap does not open the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nointernetIV = Utils.findRequiredViewAsType(source, R.id.nointernet_IV, "field 'nointernetIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nointernet_view, "field 'nointernetView' and method 'onViewClicked'");
    target.nointernetView = Utils.castView(view, R.id.nointernet_view, "field 'nointernetView'", RelativeLayout.class);
    nointernetContainerView = view;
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
    CurrentMyOrdersFragment target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CurrentOrdersFrRv = null;
    target.CurrentOrdersFrProgressBar = null;
    target.noitemIv = null;
    target.noitemProductsBtn = null;
    target.nointernetIV = null;
    target.nointernetView = null;
    target.noitemRoot = null;

    noitemProductsBtnView.setOnClickListener(null);
    noitemProductsBtnView = null;
    nointernetContainerView.setOnClickListener(null);
    nointernetContainerView = null;
  }
}
