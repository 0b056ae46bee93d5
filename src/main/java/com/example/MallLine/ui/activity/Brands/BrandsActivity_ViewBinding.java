/*
 * Connects BrandsActivity's annotated fields to views found by id in the activity's layout, and
 * routes clicks on seven views to its onViewClicked handlers. The constructor does the lookups and
 * sets the listeners. unbind undoes both and can be called only once.
 */
package com.example.MallLine.ui.activity.Brands;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the target activity and every clickable view, so unbind can detach exactly the listeners
 * it attached.
 */
public class BrandsActivity_ViewBinding implements Unbinder {
  private BrandsActivity target;

  /**
   * One field per view that has a click listener, kept only so unbind can remove that listener.
   */
  private View toolbarBackView;

  private View nointernetIvView;

  private View noitemProductsBtnView;

  private View brandsFloatbtnView;

  private View blackscreenView;

  private View shoppingBtnView;

  private View checkoutBtnView;

  @UiThread
  public BrandsActivity_ViewBinding(BrandsActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandsActivity_ViewBinding(final BrandsActivity target, View source) {
    this.target = target;

    View view;
    target.ToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.Toolbar_TitleTv, "field 'ToolbarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Toolbar_Back, "field 'ToolbarBack' and method 'onViewClicked'");
    target.ToolbarBack = Utils.castView(view, R.id.Toolbar_Back, "field 'ToolbarBack'", RelativeLayout.class);
    toolbarBackView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back button calls the no-argument overload; all other views call
        // onViewClicked(View), which dispatches on the view id.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.nointernet_IV, "field 'nointernetIV' and method 'onViewClicked'");
    target.nointernetIV = Utils.castView(view, R.id.nointernet_IV, "field 'nointernetIV'", ImageView.class);
    nointernetIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nointernetView = Utils.findRequiredViewAsType(source, R.id.nointernet_view, "field 'nointernetView'", RelativeLayout.class);
    target.noitemIv = Utils.findRequiredViewAsType(source, R.id.noitem_iv, "field 'noitemIv'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.noitem_ProductsBtn, "field 'noitemProductsBtn' and method 'onViewClicked'");
    target.noitemProductsBtn = Utils.castView(view, R.id.noitem_ProductsBtn, "field 'noitemProductsBtn'", Button.class);
    noitemProductsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noitemRoot = Utils.findRequiredViewAsType(source, R.id.noitem_Root, "field 'noitemRoot'", RelativeLayout.class);
    target.brandsProgressbar = Utils.findRequiredViewAsType(source, R.id.brands_progressbar, "field 'brandsProgressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.brands_floatbtn, "field 'brandsFloatbtn' and method 'onViewClicked'");
    target.brandsFloatbtn = Utils.castView(view, R.id.brands_floatbtn, "field 'brandsFloatbtn'", FloatingActionButton.class);
    brandsFloatbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.BrandsActivityRv = Utils.findRequiredViewAsType(source, R.id.BrandsActivity_rv, "field 'BrandsActivityRv'", RecyclerView.class);
    target.brandsRootdata = Utils.findRequiredViewAsType(source, R.id.brands_rootdata, "field 'brandsRootdata'", RelativeLayout.class);
    target.brandsToolbar = Utils.findRequiredViewAsType(source, R.id.brands_toolbar, "field 'brandsToolbar'", RelativeLayout.class);
    target.dialogProductName = Utils.findRequiredViewAsType(source, R.id.dialog_productName, "field 'dialogProductName'", TextView.class);
    target.dialogItemPrice = Utils.findRequiredViewAsType(source, R.id.dialog_item_price, "field 'dialogItemPrice'", TextView.class);
    target.addedDialogLayout = Utils.findRequiredViewAsType(source, R.id.addedDialogLayout, "field 'addedDialogLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.blackscreen, "field 'blackscreen' and method 'onViewClicked'");
    target.blackscreen = Utils.castView(view, R.id.blackscreen, "field 'blackscreen'", RelativeLayout.class);
    blackscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogRoot = Utils.findRequiredViewAsType(source, R.id.dialogRoot, "field 'dialogRoot'", RelativeLayout.class);
    // shoppingBtn and checkoutBtn have no field in the activity; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.shoppingBtn, "method 'onViewClicked'");
    shoppingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkoutBtn, "method 'onViewClicked'");
    checkoutBtnView = view;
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
    BrandsActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are set to null so the activity holds no references to views after
    // unbinding.
    target.ToolbarTitleTv = null;
    target.ToolbarBack = null;
    target.nointernetIV = null;
    target.nointernetView = null;
    target.noitemIv = null;
    target.noitemProductsBtn = null;
    target.noitemRoot = null;
    target.brandsProgressbar = null;
    target.brandsFloatbtn = null;
    target.BrandsActivityRv = null;
    target.brandsRootdata = null;
    target.brandsToolbar = null;
    target.dialogProductName = null;
    target.dialogItemPrice = null;
    target.addedDialogLayout = null;
    target.blackscreen = null;
    target.dialogRoot = null;

    // Each listener is removed so the views stop referencing the target activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    nointernetIvView.setOnClickListener(null);
    nointernetIvView = null;
    noitemProductsBtnView.setOnClickListener(null);
    noitemProductsBtnView = null;
    brandsFloatbtnView.setOnClickListener(null);
    brandsFloatbtnView = null;
    blackscreenView.setOnClickListener(null);
    blackscreenView = null;
    shoppingBtnView.setOnClickListener(null);
    shoppingBtnView = null;
    checkoutBtnView.setOnClickListener(null);
    checkoutBtnView = null;
  }
}
