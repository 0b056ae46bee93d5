/*
 * Wires Sell_PolicyFragment's @BindView fields and onViewClicked handler to the views of an
 * inflated layout and tears that wiring down again. The constructor finds each view by id in
 * source, stores it in the matching fragment field and gives the toolbar back button and the
 * offline panel click listeners that forward to onViewClicked. unbind nulls every bound field and
 * detaches both listeners. The two clickable views are kept in private fields because the
 * fragment's fields are already cleared when their listeners are removed.
 */
package com.example.MallLine.ui.Fragment.About_TermsCycle.Sell_Policy;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class Sell_PolicyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding as cleared.
   */
  private Sell_PolicyFragment target;

  private View toolbarBackView;

  private View nointernetLayoutView;

  @UiThread
  public Sell_PolicyFragment_ViewBinding(final Sell_PolicyFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent or the view is not of the requested class; the quoted
    // string identifies the field in that error.
    target.ToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.Toolbar_TitleTv, "field 'ToolbarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Toolbar_Back, "field 'ToolbarBack' and method 'onViewClicked'");
    target.ToolbarBack = Utils.castView(view, R.id.Toolbar_Back, "field 'ToolbarBack'", RelativeLayout.class);
    toolbarBackView = view;
    // The debouncing listener drops a repeat click that arrives before the first is processed,
    // which guards against double navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.AboutAppFrIv = Utils.findRequiredViewAsType(source, R.id.AboutAppFr_iv, "field 'AboutAppFrIv'", ImageView.class);
    target.SellPolicyFrProgresssBar = Utils.findRequiredViewAsType(source, R.id.SellPolicyFr_ProgresssBar, "field 'SellPolicyFrProgresssBar'", ProgressBar.class);
    target.SellPolicyFrPrivacyTxt = Utils.findRequiredViewAsType(source, R.id.SellPolicyFr_PrivacyTxt, "field 'SellPolicyFrPrivacyTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nointernet_view, "field 'nointernetView' and method 'onViewClicked'");
    target.nointernetView = Utils.castView(view, R.id.nointernet_view, "field 'nointernetView'", RelativeLayout.class);
    nointernetLayoutView = view;
    // The offline panel forwards to the same onViewClicked, which tells the two sources apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view root is what NoInternectConnection hides when showing the offline panel.
    target.SellPolicyFrRoot = Utils.findRequiredViewAsType(source, R.id.SellPolicyFr_Root, "field 'SellPolicyFrRoot'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Sell_PolicyFragment target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ToolbarTitleTv = null;
    target.ToolbarBack = null;
    target.AboutAppFrIv = null;
    target.SellPolicyFrProgresssBar = null;
    target.SellPolicyFrPrivacyTxt = null;
    target.nointernetView = null;
    target.SellPolicyFrRoot = null;

    // Detaching the listeners releases the fragment, which the anonymous listener classes
    // reference through target.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    nointernetLayoutView.setOnClickListener(null);
    nointernetLayoutView = null;
  }
}
