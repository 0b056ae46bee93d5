/*
 * Connects Home_AboutTerms_Fragment's fields to views in its inflated layout and forwards clicks
 * on the back button and the four row roots to onViewClicked. Each of those five clickable views
 * is looked up once, cast into its field, kept in a private field and given a debouncing listener,
 * while the title and the four arrow images are only looked up and cast. unbind clears every field
 * and listener and may run only once; a second call throws IllegalStateException.
 */
package com.example.MallLine.ui.Fragment.About_TermsCycle.Home_About_Terms;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class Home_AboutTerms_Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; unbind sets it to null, which marks the binding as released.
   */
  private Home_AboutTerms_Fragment target;

  /**
   * This and the next four fields keep the clickable views only so unbind can remove their
   * listeners later.
   */
  private View toolbarBackView;

  private View aboutRootView;

  private View termsConditionsRootView;

  private View privacyRootView;

  private View sellRootView;

  @UiThread
  public Home_AboutTerms_Fragment_ViewBinding(final Home_AboutTerms_Fragment target,
      View source) {
    this.target = target;

    View view;
    // Throws, naming the quoted field, if Toolbar_TitleTv is absent or is not a TextView, so a
    // mismatched layout fails at bind time instead of on first use.
    target.ToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.Toolbar_TitleTv, "field 'ToolbarTitleTv'", TextView.class);
    // Fetched untyped so the one reference can be cast into the field, stored for unbinding and
    // given a listener; the description names both the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.Toolbar_Back, "field 'ToolbarBack' and method 'onViewClicked'");
    target.ToolbarBack = Utils.castView(view, R.id.Toolbar_Back, "field 'ToolbarBack'", RelativeLayout.class);
    toolbarBackView = view;
    // All five listeners forward to the same onViewClicked, which switches on the clicked view's
    // id; the debouncing base drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The arrow image is bound to its field but gets no listener here; only the row root around it
    // forwards clicks.
    target.AboutTermsActivityAboutGoBtn = Utils.findRequiredViewAsType(source, R.id.AboutTermsActivity_AboutGoBtn, "field 'AboutTermsActivityAboutGoBtn'", ImageView.class);
    // The about row follows the same fetch, cast, store and listen steps as the back button.
    view = Utils.findRequiredView(source, R.id.AboutTermsActivity_AboutRoot, "field 'AboutTermsActivityAboutRoot' and method 'onViewClicked'");
    target.AboutTermsActivityAboutRoot = Utils.castView(view, R.id.AboutTermsActivity_AboutRoot, "field 'AboutTermsActivityAboutRoot'", RelativeLayout.class);
    aboutRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.AboutTermsActivityTermsGoBtn = Utils.findRequiredViewAsType(source, R.id.AboutTermsActivity_TermsGoBtn, "field 'AboutTermsActivityTermsGoBtn'", ImageView.class);
    // Terms row, bound the same way as the about row.
    view = Utils.findRequiredView(source, R.id.AboutTermsActivity_TermsConditionsRoot, "field 'AboutTermsActivityTermsConditionsRoot' and method 'onViewClicked'");
    target.AboutTermsActivityTermsConditionsRoot = Utils.castView(view, R.id.AboutTermsActivity_TermsConditionsRoot, "field 'AboutTermsActivityTermsConditionsRoot'", RelativeLayout.class);
    termsConditionsRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.AboutTermsActivityPrivacyGoBtn = Utils.findRequiredViewAsType(source, R.id.AboutTermsActivity_PrivacyGoBtn, "field 'AboutTermsActivityPrivacyGoBtn'", ImageView.class);
    // The privacy row is bound before the sell row, unlike the field order in the fragment; each
    // lookup is independent, so the order has no effect.
    view = Utils.findRequiredView(source, R.id.AboutTermsActivity_PrivacyRoot, "field 'AboutTermsActivityPrivacyRoot' and method 'onViewClicked'");
    target.AboutTermsActivityPrivacyRoot = Utils.castView(view, R.id.AboutTermsActivity_PrivacyRoot, "field 'AboutTermsActivityPrivacyRoot'", RelativeLayout.class);
    privacyRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.AboutTermsActivitySellGoBtn = Utils.findRequiredViewAsType(source, R.id.AboutTermsActivity_SellGoBtn, "field 'AboutTermsActivitySellGoBtn'", ImageView.class);
    // Sell row, the last of the five clickable views.
    view = Utils.findRequiredView(source, R.id.AboutTermsActivity_SellRoot, "field 'AboutTermsActivitySellRoot' and method 'onViewClicked'");
    target.AboutTermsActivitySellRoot = Utils.castView(view, R.id.AboutTermsActivity_SellRoot, "field 'AboutTermsActivitySellRoot'", RelativeLayout.class);
    sellRootView = view;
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
    Home_AboutTerms_Fragment target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all ten fields drops the fragment's references to the destroyed view tree.
    target.ToolbarTitleTv = null;
    target.ToolbarBack = null;
    target.AboutTermsActivityAboutGoBtn = null;
    target.AboutTermsActivityAboutRoot = null;
    target.AboutTermsActivityTermsGoBtn = null;
    target.AboutTermsActivityTermsConditionsRoot = null;
    target.AboutTermsActivityPrivacyGoBtn = null;
    target.AboutTermsActivityPrivacyRoot = null;
    target.AboutTermsActivitySellGoBtn = null;
    target.AboutTermsActivitySellRoot = null;

    // Each listener is removed before its view reference is dropped, so none of the five views
    // keeps an anonymous listener that points back to the fragment.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    aboutRootView.setOnClickListener(null);
    aboutRootView = null;
    termsConditionsRootView.setOnClickListener(null);
    termsConditionsRootView = null;
    privacyRootView.setOnClickListener(null);
    privacyRootView = null;
    sellRootView.setOnClickListener(null);
    sellRootView = null;
  }
}
