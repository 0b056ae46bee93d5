/*
 * Connects SearchActivity's @BindView fields and its onViewClicked handler to the views of its
 * layout, and undoes that in unbind. The one-argument constructor uses the window's decor view as
 * the lookup root. The two-argument constructor fills each field by id and puts debouncing click
 * listeners on six clickable ids, keeping each of those views so unbind can remove its listener.
 * unbind may run once per binding; it nulls the target first, then every field and listener.
 */
package com.example.MallLine.ui.activity.SearchActivity;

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

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can detach them; checkoutBtn and
   * shoppingBtn have no field in the activity, so these are their only references here.
   */
  private View nointernetViewClick;
  private View searchBtnClick;
  private View filterClick;
  private View blackscreenClick;
  private View checkoutClick;
  private View shoppingClick;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view contains the whole window content, so every id set by setContentView can be
    // found under it; the activity must set its content before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // view is reused for each clickable id: findRequiredView finds it untyped, castView checks its
    // type, and then the listener is attached.
    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or its view has another
    // type, so the layout and these fields must stay in step.
    target.SearchActivityRv = Utils.findRequiredViewAsType(source, R.id.SearchActivity_Rv, "field 'SearchActivityRv'", RecyclerView.class);
    target.SearcbActivityProgresbar = Utils.findRequiredViewAsType(source, R.id.SearcbActivity_progresbar, "field 'SearcbActivityProgresbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.nointernet_view, "field 'nointernetView' and method 'onViewClicked'");
    target.nointernetView = Utils.castView(view, R.id.nointernet_view, "field 'nointernetView'", RelativeLayout.class);
    nointernetViewClick = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nointernetIV = Utils.findRequiredViewAsType(source, R.id.nointernet_IV, "field 'nointernetIV'", ImageView.class);
    target.SearchActivityRootActivity = Utils.findRequiredViewAsType(source, R.id.SearchActivity_RootActivity, "field 'SearchActivityRootActivity'", RelativeLayout.class);
    target.noitemIv = Utils.findRequiredViewAsType(source, R.id.noitem_iv, "field 'noitemIv'", AppCompatImageView.class);
    target.noitemProductsBtn = Utils.findRequiredViewAsType(source, R.id.noitem_ProductsBtn, "field 'noitemProductsBtn'", Button.class);
    target.noitemRoot = Utils.findRequiredViewAsType(source, R.id.noitem_Root, "field 'noitemRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.SearchActivity_Searchbtn, "field 'SearchActivitySearchbtn' and method 'onViewClicked'");
    target.SearchActivitySearchbtn = Utils.castView(view, R.id.SearchActivity_Searchbtn, "field 'SearchActivitySearchbtn'", FloatingActionButton.class);
    searchBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter, "field 'filter' and method 'onViewClicked'");
    target.filter = Utils.castView(view, R.id.filter, "field 'filter'", ImageView.class);
    filterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.blackscreen, "field 'blackscreen' and method 'onViewClicked'");
    target.blackscreen = Utils.castView(view, R.id.blackscreen, "field 'blackscreen'", RelativeLayout.class);
    blackscreenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogProductName = Utils.findRequiredViewAsType(source, R.id.dialog_productName, "field 'dialogProductName'", TextView.class);
    target.dialogItemPrice = Utils.findRequiredViewAsType(source, R.id.dialog_item_price, "field 'dialogItemPrice'", TextView.class);
    target.addedDialogLayout = Utils.findRequiredViewAsType(source, R.id.addedDialogLayout, "field 'addedDialogLayout'", RelativeLayout.class);
    target.dialogRoot = Utils.findRequiredViewAsType(source, R.id.dialogRoot, "field 'dialogRoot'", RelativeLayout.class);
    // These two ids are bound only for the click handler; the description string names the method
    // alone.
    view = Utils.findRequiredView(source, R.id.checkoutBtn, "method 'onViewClicked'");
    checkoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoppingBtn, "method 'onViewClicked'");
    shoppingClick = view;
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
    SearchActivity target = this.target;
    // A second unbind throws here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SearchActivityRv = null;
    target.SearcbActivityProgresbar = null;
    target.nointernetView = null;
    target.nointernetIV = null;
    target.SearchActivityRootActivity = null;
    target.noitemIv = null;
    target.noitemProductsBtn = null;
    target.noitemRoot = null;
    target.SearchActivitySearchbtn = null;
    target.filter = null;
    target.title = null;
    target.tab = null;
    target.blackscreen = null;
    target.dialogProductName = null;
    target.dialogItemPrice = null;
    target.addedDialogLayout = null;
    target.dialogRoot = null;

    // Clearing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    nointernetViewClick.setOnClickListener(null);
    nointernetViewClick = null;
    searchBtnClick.setOnClickListener(null);
    searchBtnClick = null;
    filterClick.setOnClickListener(null);
    filterClick = null;
    blackscreenClick.setOnClickListener(null);
    blackscreenClick = null;
    checkoutClick.setOnClickListener(null);
    checkoutClick = null;
    shoppingClick.setOnClickListener(null);
    shoppingClick = null;
  }
}
