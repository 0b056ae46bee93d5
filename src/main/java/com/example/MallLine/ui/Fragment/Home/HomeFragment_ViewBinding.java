/*
 * Connects HomeFragment's fields to the views of its layout, and sends clicks on nine of those
 * views to the fragment's single onViewClicked handler. The constructor looks up each id in the
 * source view. The Utils lookups throw if an id is missing or the view has the wrong type, so the
 * layout must contain every id listed here. Clickable views are kept in private fields so unbind
 * can detach their listeners after it has nulled the target's fields. unbind works once only: it
 * nulls target, and a second call throws IllegalStateException.
 */
package com.example.MallLine.ui.Fragment.Home;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;
import com.google.android.material.tabs.TabLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets this to null, which is also how the
   * binding records that it has already been cleared.
   */
  private HomeFragment target;

  /**
   * Each View field below holds one clickable view so unbind can remove its listener.
   * checkoutBtnView and shoppingBtnView have no matching field on the fragment and exist only to
   * route clicks.
   */
  private View searchIvView;

  private View cartIvView;

  private View menuIvView;

  private View noInternetViewView;

  private View categoriesMoreView;

  private View profileIconView;

  private View blackscreenView;

  private View checkoutBtnView;

  private View shoppingBtnView;

  /**
   * source must be the root of the inflated fragment layout, because every id is searched for
   * under it.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click route. The view is found as a plain
    // View, kept for unbind, and then cast for the target field.
    View view;
    // The description string is used only in the exception message thrown when the id is not
    // found.
    view = Utils.findRequiredView(source, R.id.MainActivity_ToolbarSearchIv, "field 'MainActivityToolbarSearchIv' and method 'onViewClicked'");
    target.MainActivityToolbarSearchIv = Utils.castView(view, R.id.MainActivity_ToolbarSearchIv, "field 'MainActivityToolbarSearchIv'", ImageView.class);
    searchIvView = view;
    // ButterKnife's debouncing listener drops repeated rapid clicks, so a quick double tap reaches
    // onViewClicked once. Every bound view passes itself in, so the handler has to branch on the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.MainActivity_ToolBarCartIv, "field 'MainActivityToolBarCartIv' and method 'onViewClicked'");
    target.MainActivityToolBarCartIv = Utils.castView(view, R.id.MainActivity_ToolBarCartIv, "field 'MainActivityToolBarCartIv'", ImageView.class);
    cartIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.MainActivity_ToolBarMenu, "field 'MainActivityToolBarMenu' and method 'onViewClicked'");
    target.MainActivityToolBarMenu = Utils.castView(view, R.id.MainActivity_ToolBarMenu, "field 'MainActivityToolBarMenu'", ImageView.class);
    menuIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need a field but no click handling use findRequiredViewAsType, which finds and
    // casts in one step.
    target.MainActivityToolbar = Utils.findRequiredViewAsType(source, R.id.MainActivity_toolbar, "field 'MainActivityToolbar'", Toolbar.class);
    target.MainActivityViewPager = Utils.findRequiredViewAsType(source, R.id.MainActivity_ViewPager, "field 'MainActivityViewPager'", ViewPager.class);
    target.MainActivityTabLayout = Utils.findRequiredViewAsType(source, R.id.MainActivity_TabLayout, "field 'MainActivityTabLayout'", TabLayout.class);
    target.MainActivityCategoriesTv = Utils.findRequiredViewAsType(source, R.id.MainActivity_CategoriesTv, "field 'MainActivityCategoriesTv'", TextView.class);
    target.MainActivityCategoriesRv = Utils.findRequiredViewAsType(source, R.id.MainActivity_CategoriesRv, "field 'MainActivityCategoriesRv'", RecyclerView.class);
    target.MainActivityProgressBar = Utils.findRequiredViewAsType(source, R.id.MainActivity_ProgressBar, "field 'MainActivityProgressBar'", ProgressBar.class);
    target.nointernetIV = Utils.findRequiredViewAsType(source, R.id.nointernet_IV, "field 'nointernetIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nointernet_view, "field 'nointernetView' and method 'onViewClicked'");
    target.nointernetView = Utils.castView(view, R.id.nointernet_view, "field 'nointernetView'", RelativeLayout.class);
    noInternetViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.MainActivityRoot = Utils.findRequiredViewAsType(source, R.id.MainActivity_Root, "field 'MainActivityRoot'", RelativeLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", FrameLayout.class);
    target.searchview = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'searchview'", EditText.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.MainActivity_CategoriesMore, "field 'MainActivityCategoriesMore' and method 'onViewClicked'");
    target.MainActivityCategoriesMore = Utils.castView(view, R.id.MainActivity_CategoriesMore, "field 'MainActivityCategoriesMore'", TextView.class);
    categoriesMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.MainActivity_profileIcon, "field 'MainActivityProfileIcon' and method 'onViewClicked'");
    // Cast to AppCompatImageView, so the layout element must be of that type or a subclass,
    // otherwise castView throws.
    target.MainActivityProfileIcon = Utils.castView(view, R.id.MainActivity_profileIcon, "field 'MainActivityProfileIcon'", AppCompatImageView.class);
    profileIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.MainActivityHomeRv = Utils.findRequiredViewAsType(source, R.id.MainActivity_homeRv, "field 'MainActivityHomeRv'", RecyclerView.class);
    target.MainActivityHomeLayout = Utils.findRequiredViewAsType(source, R.id.MainActivity_homeLayout, "field 'MainActivityHomeLayout'", RelativeLayout.class);
    // The added-to-cart dialog views are looked up in the same source view, so they must be
    // present in this fragment's layout.
    target.dialogProductName = Utils.findRequiredViewAsType(source, R.id.dialog_productName, "field 'dialogProductName'", TextView.class);
    target.dialogItemPrice = Utils.findRequiredViewAsType(source, R.id.dialog_item_price, "field 'dialogItemPrice'", TextView.class);
    target.addedDialogLayout = Utils.findRequiredViewAsType(source, R.id.addedDialogLayout, "field 'addedDialogLayout'", RelativeLayout.class);
    target.dialogIv = Utils.findRequiredViewAsType(source, R.id.dialog_iv, "field 'dialogIv'", ImageView.class);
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
    // No target field is set for this button or the next one, so the description names only the
    // method.
    view = Utils.findRequiredView(source, R.id.checkoutBtn, "method 'onViewClicked'");
    checkoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoppingBtn, "method 'onViewClicked'");
    shoppingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Expected to run once, when the fragment's view is torn down. Copying target to a local first
   * lets this.target be nulled before the work, so a repeated call fails fast.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the destroyed view tree be garbage collected while the fragment
    // object lives on.
    target.MainActivityToolbarSearchIv = null;
    target.MainActivityToolBarCartIv = null;
    target.MainActivityToolBarMenu = null;
    target.MainActivityToolbar = null;
    target.MainActivityViewPager = null;
    target.MainActivityTabLayout = null;
    target.MainActivityCategoriesTv = null;
    target.MainActivityCategoriesRv = null;
    target.MainActivityProgressBar = null;
    target.nointernetIV = null;
    target.nointernetView = null;
    target.MainActivityRoot = null;
    target.appbar = null;
    target.searchview = null;
    target.toolbarTitle = null;
    target.MainActivityCategoriesMore = null;
    target.MainActivityProfileIcon = null;
    target.MainActivityHomeRv = null;
    target.MainActivityHomeLayout = null;
    target.dialogProductName = null;
    target.dialogItemPrice = null;
    target.addedDialogLayout = null;
    target.dialogIv = null;
    target.blackscreen = null;
    target.dialogRoot = null;

    // Listeners are removed as well, because each anonymous listener holds a reference to target;
    // left in place, they would keep the fragment reachable through its views.
    searchIvView.setOnClickListener(null);
    searchIvView = null;
    cartIvView.setOnClickListener(null);
    cartIvView = null;
    menuIvView.setOnClickListener(null);
    menuIvView = null;
    noInternetViewView.setOnClickListener(null);
    noInternetViewView = null;
    categoriesMoreView.setOnClickListener(null);
    categoriesMoreView = null;
    profileIconView.setOnClickListener(null);
    profileIconView = null;
    blackscreenView.setOnClickListener(null);
    blackscreenView = null;
    checkoutBtnView.setOnClickListener(null);
    checkoutBtnView = null;
    shoppingBtnView.setOnClickListener(null);
    shoppingBtnView = null;
  }
}
