/*
 * Connects ProductDetailsActivity to its layout. The constructor looks up each required view by
 * id, checks its type and stores it in the matching activity field. It wires nine clickable views
 * to the activity's single onViewClicked handler and keeps those nine in fields here. unbind later
 * uses them to detach listeners, after nulling every activity field, and may run only once per
 * binding.
 */
package com.example.MallLine.ui.activity.ProductDetails;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;
import com.fuzzproductions.ratingbar.RatingBar;
import com.google.android.material.tabs.TabLayout;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private ProductDetailsActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners. The last two, checkout and
   * shopping, have no matching field in the activity at all.
   */
  private View favBtnView;
  private View addToCartBtnView;
  private View noInternetView;
  private View commentShowAllTvView;
  private View toolbarBackView;
  private View addReviewView;
  private View blackScreenView;
  private View checkoutBtnView;
  private View shoppingBtnView;

  /**
   * Binds against the window's decor view, so every id below must already be in the activity's
   * content when this runs, that is, after setContentView.
   */
  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up, cast into its field, saved for unbind, then
    // given a listener, in that order.
    View view;
    // findRequiredViewAsType also checks the view's class, so changing a widget type in the layout
    // without changing the field fails here rather than at first use.
    target.ToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.Toolbar_TitleTv, "field 'ToolbarTitleTv'", TextView.class);
    target.ProductActivityViewPager = Utils.findRequiredViewAsType(source, R.id.ProductActivity_ViewPager, "field 'ProductActivityViewPager'", ViewPager.class);
    target.ProductActivityTabLayout = Utils.findRequiredViewAsType(source, R.id.ProductActivity_TabLayout, "field 'ProductActivityTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ProductActivity_FavBtn, "field 'ProductActivityFavBtn' and method 'onViewClicked'");
    target.ProductActivityFavBtn = Utils.castView(view, R.id.ProductActivity_FavBtn, "field 'ProductActivityFavBtn'", ImageButton.class);
    favBtnView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // re-enables clicks after this one. It passes the clicked view so onViewClicked can tell its
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ProductActivityFramelayout = Utils.findRequiredViewAsType(source, R.id.ProductActivity_Framelayout, "field 'ProductActivityFramelayout'", FrameLayout.class);
    target.ProductActivityProductName = Utils.findRequiredViewAsType(source, R.id.ProductActivity_ProductName, "field 'ProductActivityProductName'", TextView.class);
    target.ProductActivityProdcutPrice = Utils.findRequiredViewAsType(source, R.id.ProductActivity_ProdcutPrice, "field 'ProductActivityProdcutPrice'", TextView.class);
    target.ProductActivityOldPriceTv = Utils.findRequiredViewAsType(source, R.id.ProductActivity_OldPriceTv, "field 'ProductActivityOldPriceTv'", TextView.class);
    // This RatingBar is the third-party class imported above, not the platform widget, so the
    // layout must declare that same class.
    target.ProductActivityRateBar = Utils.findRequiredViewAsType(source, R.id.ProductActivity_RateBar, "field 'ProductActivityRateBar'", RatingBar.class);
    target.ProductActivityProductDescription = Utils.findRequiredViewAsType(source, R.id.ProductActivity_ProductDescription, "field 'ProductActivityProductDescription'", TextView.class);
    target.ProductActivitySizeTxt = Utils.findRequiredViewAsType(source, R.id.ProductActivity_SizeTxt, "field 'ProductActivitySizeTxt'", TextView.class);
    target.ProductActivitySizeRoot = Utils.findRequiredViewAsType(source, R.id.ProductActivity_SizeRoot, "field 'ProductActivitySizeRoot'", LinearLayout.class);
    target.ProductActivityColorTxt = Utils.findRequiredViewAsType(source, R.id.ProductActivity_ColorTxt, "field 'ProductActivityColorTxt'", TextView.class);
    target.ProductActivityColorRoot = Utils.findRequiredViewAsType(source, R.id.ProductActivity_ColorRoot, "field 'ProductActivityColorRoot'", LinearLayout.class);
    target.ProductActivityQuantityTxt = Utils.findRequiredViewAsType(source, R.id.ProductActivity_QuantityTxt, "field 'ProductActivityQuantityTxt'", TextView.class);
    target.ProductActivityAddIv = Utils.findRequiredViewAsType(source, R.id.ProductActivity_AddIv, "field 'ProductActivityAddIv'", ImageView.class);
    target.ProductActivityRemoveIv = Utils.findRequiredViewAsType(source, R.id.ProductActivity_RemoveIv, "field 'ProductActivityRemoveIv'", ImageView.class);
    target.ProductActivityQuantityTv = Utils.findRequiredViewAsType(source, R.id.ProductActivity_QuantityTv, "field 'ProductActivityQuantityTv'", TextView.class);
    target.ProductActivityQuantityRoot = Utils.findRequiredViewAsType(source, R.id.ProductActivity_QuantityRoot, "field 'ProductActivityQuantityRoot'", LinearLayout.class);
    target.ProductActivityCommentsTxt = Utils.findRequiredViewAsType(source, R.id.ProductActivity_CommentsTxt, "field 'ProductActivityCommentsTxt'", TextView.class);
    target.ProductActivityCommentsRv = Utils.findRequiredViewAsType(source, R.id.ProductActivity_CommentsRv, "field 'ProductActivityCommentsRv'", RecyclerView.class);
    // Size and color choices are bound as plain RadioGroups with no listener here; any selection
    // handling must live in the activity.
    target.SizesRadioGroup = Utils.findRequiredViewAsType(source, R.id.ProductActivity_SizesRadioGroup, "field 'SizesRadioGroup'", RadioGroup.class);
    target.ColorsRadioGroup = Utils.findRequiredViewAsType(source, R.id.ProductActivity_ColorsRadioGroup, "field 'ColorsRadioGroup'", RadioGroup.class);
    // The add-to-cart button goes through the same onViewClicked entry point as the favourite
    // button above.
    view = Utils.findRequiredView(source, R.id.ProductActivity_AddtoCartBtn, "field 'ProductActivityAddtoCartBtn' and method 'onViewClicked'");
    target.ProductActivityAddtoCartBtn = Utils.castView(view, R.id.ProductActivity_AddtoCartBtn, "field 'ProductActivityAddtoCartBtn'", Button.class);
    addToCartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ProductActivitySumTxt = Utils.findRequiredViewAsType(source, R.id.ProductActivity_SumTxt, "field 'ProductActivitySumTxt'", TextView.class);
    target.ProductActivityPrice = Utils.findRequiredViewAsType(source, R.id.ProductActivity_Price, "field 'ProductActivityPrice'", TextView.class);
    target.ProductActivityRootActivity = Utils.findRequiredViewAsType(source, R.id.ProductActivity_RootActivity, "field 'ProductActivityRootActivity'", RelativeLayout.class);
    // The no-internet overlay is itself clickable, so a tap on it reaches the same handler as the
    // buttons and must be told apart by its id.
    view = Utils.findRequiredView(source, R.id.nointernet_view, "field 'nointernetView' and method 'onViewClicked'");
    target.nointernetView = Utils.castView(view, R.id.nointernet_view, "field 'nointernetView'", RelativeLayout.class);
    noInternetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ProductActivityProgressBar = Utils.findRequiredViewAsType(source, R.id.ProductActivity_ProgressBar, "field 'ProductActivityProgressBar'", ProgressBar.class);
    target.ProductActivityRoot = Utils.findRequiredViewAsType(source, R.id.ProductActivity_Root, "field 'ProductActivityRoot'", FrameLayout.class);
    target.nointernetIV = Utils.findRequiredViewAsType(source, R.id.nointernet_IV, "field 'nointernetIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ProductActivity_CommentshowAllTv, "field 'ProductActivityCommentshowAllTv' and method 'onViewClicked'");
    target.ProductActivityCommentshowAllTv = Utils.castView(view, R.id.ProductActivity_CommentshowAllTv, "field 'ProductActivityCommentshowAllTv'", TextView.class);
    commentShowAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ProductActivityCartRoot = Utils.findRequiredViewAsType(source, R.id.ProductActivity_CartRoot, "field 'ProductActivityCartRoot'", RelativeLayout.class);
    target.productActivityNoProductTv = Utils.findRequiredViewAsType(source, R.id.productActivity_NoProductTv, "field 'productActivityNoProductTv'", TextView.class);
    // The toolbar back control is a RelativeLayout rather than a button, yet it is wired like the
    // others.
    view = Utils.findRequiredView(source, R.id.Toolbar_Back, "field 'ToolbarBack' and method 'onViewClicked'");
    target.ToolbarBack = Utils.castView(view, R.id.Toolbar_Back, "field 'ToolbarBack'", RelativeLayout.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ProductActivity_AddReview, "field 'ProductActivityAddReview' and method 'onViewClicked'");
    target.ProductActivityAddReview = Utils.castView(view, R.id.ProductActivity_AddReview, "field 'ProductActivityAddReview'", ImageButton.class);
    addReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ProductActivityNocommenttv = Utils.findRequiredViewAsType(source, R.id.ProductActivity_nocommenttv, "field 'ProductActivityNocommenttv'", TextView.class);
    target.saletv = Utils.findRequiredViewAsType(source, R.id.saletv, "field 'saletv'", TextView.class);
    target.productActivityTagsRv = Utils.findRequiredViewAsType(source, R.id.productActivity_TagsRv, "field 'productActivityTagsRv'", RecyclerView.class);
    target.tagstxt = Utils.findRequiredViewAsType(source, R.id.tagstxt, "field 'tagstxt'", TextView.class);
    // The black screen overlay is clickable too, so taps on it also go to onViewClicked instead of
    // falling through to views beneath it.
    view = Utils.findRequiredView(source, R.id.blackscreen, "field 'blackscreen' and method 'onViewClicked'");
    target.blackscreen = Utils.castView(view, R.id.blackscreen, "field 'blackscreen'", RelativeLayout.class);
    blackScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields for the added-to-cart dialog are bound up front with the rest, so they must exist in
    // the layout even while the dialog is hidden.
    target.dialogProductName = Utils.findRequiredViewAsType(source, R.id.dialog_productName, "field 'dialogProductName'", TextView.class);
    target.dialogItemPrice = Utils.findRequiredViewAsType(source, R.id.dialog_item_price, "field 'dialogItemPrice'", TextView.class);
    target.addedDialogLayout = Utils.findRequiredViewAsType(source, R.id.addedDialogLayout, "field 'addedDialogLayout'", RelativeLayout.class);
    target.dialogRoot = Utils.findRequiredViewAsType(source, R.id.dialogRoot, "field 'dialogRoot'", RelativeLayout.class);
    // Bound only for its click: no activity field receives this view, so the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.checkoutBtn, "method 'onViewClicked'");
    checkoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like checkout, the shopping button exists here only to carry a listener into onViewClicked.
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
   * Subclasses that override unbind must call this version so these fields and listeners are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the member first makes a second unbind fail fast with
    // IllegalStateException instead of touching released views again.
    ProductDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound activity field is null, so any activity code that runs after
    // unbind must not reach these views.
    target.ToolbarTitleTv = null;
    target.ProductActivityViewPager = null;
    target.ProductActivityTabLayout = null;
    target.ProductActivityFavBtn = null;
    target.ProductActivityFramelayout = null;
    target.ProductActivityProductName = null;
    target.ProductActivityProdcutPrice = null;
    target.ProductActivityOldPriceTv = null;
    target.ProductActivityRateBar = null;
    target.ProductActivityProductDescription = null;
    target.ProductActivitySizeTxt = null;
    target.ProductActivitySizeRoot = null;
    target.ProductActivityColorTxt = null;
    target.ProductActivityColorRoot = null;
    target.ProductActivityQuantityTxt = null;
    target.ProductActivityAddIv = null;
    target.ProductActivityRemoveIv = null;
    target.ProductActivityQuantityTv = null;
    target.ProductActivityQuantityRoot = null;
    target.ProductActivityCommentsTxt = null;
    target.ProductActivityCommentsRv = null;
    target.SizesRadioGroup = null;
    target.ColorsRadioGroup = null;
    target.ProductActivityAddtoCartBtn = null;
    target.ProductActivitySumTxt = null;
    target.ProductActivityPrice = null;
    target.ProductActivityRootActivity = null;
    target.nointernetView = null;
    target.ProductActivityProgressBar = null;
    target.ProductActivityRoot = null;
    target.nointernetIV = null;
    target.ProductActivityCommentshowAllTv = null;
    target.ProductActivityCartRoot = null;
    target.productActivityNoProductTv = null;
    target.ToolbarBack = null;
    target.ProductActivityAddReview = null;
    target.ProductActivityNocommenttv = null;
    target.saletv = null;
    target.productActivityTagsRv = null;
    target.tagstxt = null;
    target.blackscreen = null;
    target.dialogProductName = null;
    target.dialogItemPrice = null;
    target.addedDialogLayout = null;
    target.dialogRoot = null;

    // Each listener refers to the activity, so it is removed before the reference is dropped and
    // the views no longer route clicks to the released activity. All nine were set in the
    // constructor, so none is null here.
    favBtnView.setOnClickListener(null);
    favBtnView = null;
    addToCartBtnView.setOnClickListener(null);
    addToCartBtnView = null;
    noInternetView.setOnClickListener(null);
    noInternetView = null;
    commentShowAllTvView.setOnClickListener(null);
    commentShowAllTvView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    addReviewView.setOnClickListener(null);
    addReviewView = null;
    blackScreenView.setOnClickListener(null);
    blackScreenView = null;
    // Checkout and shopping are released only here, since the activity holds no fields for them.
    checkoutBtnView.setOnClickListener(null);
    checkoutBtnView = null;
    shoppingBtnView.setOnClickListener(null);
    shoppingBtnView = null;
  }
}
