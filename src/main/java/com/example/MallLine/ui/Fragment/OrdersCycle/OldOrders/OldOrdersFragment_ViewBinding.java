/*
 * Binds the old orders fragment's list, progress bar and placeholder views. Clicks on the products
 * button and the no-internet layout both go to the fragment's single onViewClicked, which receives
 * the clicked view so it can tell them apart by id. The two clickable views are held in their own
 * fields so unbind can detach their listeners. unbind clears the fields first, then the listeners,
 * and throws if called twice.
 */
package com.example.MallLine.ui.Fragment.OrdersCycle.OldOrders;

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

public class OldOrdersFragment_ViewBinding implements Unbinder {
  private OldOrdersFragment target;

  /**
   * Kept only so unbind can remove the products button's listener.
   */
  private View noitemProductsView;

  /**
   * Kept only so unbind can remove the no-internet layout's listener.
   */
  private View nointernetLayoutView;

  @UiThread
  public OldOrdersFragment_ViewBinding(final OldOrdersFragment target, View source) {
    this.target = target;

    target.OldOrdersFrRv = Utils.findRequiredViewAsType(source, R.id.OldOrdersFr_Rv, "field 'OldOrdersFrRv'", RecyclerView.class);
    target.OldOrdersFrPregoressBar = Utils.findRequiredViewAsType(source, R.id.OldOrdersFr_PregoressBar, "field 'OldOrdersFrPregoressBar'", ProgressBar.class);
    target.noitemIv = Utils.findRequiredViewAsType(source, R.id.noitem_iv, "field 'noitemIv'", ImageView.class);
    View view;
    // The description names both the field and the method, so a missing view's error points at
    // both uses of the id.
    view = Utils.findRequiredView(source, R.id.noitem_ProductsBtn, "field 'noitemProductsBtn' and method 'onViewClicked'");
    target.noitemProductsBtn = Utils.castView(view, R.id.noitem_ProductsBtn, "field 'noitemProductsBtn'", Button.class);
    noitemProductsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and the fragment's switch on its id picks the action.
        target.onViewClicked(p0);
      }
    });
    target.noitemRoot = Utils.findRequiredViewAsType(source, R.id.noitem_Root, "field 'noitemRoot'", RelativeLayout.class);
    target.nointernetIV = Utils.findRequiredViewAsType(source, R.id.nointernet_IV, "field 'nointernetIV'", ImageView.class);
    // The one local `view` is reused for the second clickable view; its earlier value is already
    // saved in noitemProductsView.
    view = Utils.findRequiredView(source, R.id.nointernet_view, "field 'nointernetView' and method 'onViewClicked'");
    target.nointernetView = Utils.castView(view, R.id.nointernet_view, "field 'nointernetView'", RelativeLayout.class);
    nointernetLayoutView = view;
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
    OldOrdersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OldOrdersFrRv = null;
    target.OldOrdersFrPregoressBar = null;
    target.noitemIv = null;
    target.noitemProductsBtn = null;
    target.noitemRoot = null;
    target.nointernetIV = null;
    target.nointernetView = null;

    // Removing both listeners drops their references to the fragment; the fields already being
    // null does not matter here.
    noitemProductsView.setOnClickListener(null);
    noitemProductsView = null;
    nointernetLayoutView.setOnClickListener(null);
    nointernetLayoutView = null;
  }
}
