/*
 * Connects each annotated field of the terms fragment to its view in the inflated layout. It also
 * routes taps on the back button and the no-internet view to onViewClicked. unbind undoes all of
 * this and may run only once.
 */
package com.example.MallLine.ui.Fragment.About_TermsCycle.Terms_Conditions;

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

public class Terms_ConiditionsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bindings are live. unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private Terms_ConiditionsFragment target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View toolbarBackView;

  private View nointernetLayoutView;

  @UiThread
  public Terms_ConiditionsFragment_ViewBinding(final Terms_ConiditionsFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type. The message
    // names the field to make the error easy to trace.
    target.ToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.Toolbar_TitleTv, "field 'ToolbarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Toolbar_Back, "field 'ToolbarBack' and method 'onViewClicked'");
    target.ToolbarBack = Utils.castView(view, R.id.Toolbar_Back, "field 'ToolbarBack'", RelativeLayout.class);
    toolbarBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so rapid double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.TermsFrIv = Utils.findRequiredViewAsType(source, R.id.TermsFr_iv, "field 'TermsFrIv'", ImageView.class);
    target.TermsFrProgresssBar = Utils.findRequiredViewAsType(source, R.id.TermsFr_ProgresssBar, "field 'TermsFrProgresssBar'", ProgressBar.class);
    target.TermsFrPrivacyTxt = Utils.findRequiredViewAsType(source, R.id.TermsFr_PrivacyTxt, "field 'TermsFrPrivacyTxt'", TextView.class);
    // The no-internet view serves both as a field and as a click target, just like the back
    // button.
    view = Utils.findRequiredView(source, R.id.nointernet_view, "field 'nointernetView' and method 'onViewClicked'");
    target.nointernetView = Utils.castView(view, R.id.nointernet_view, "field 'nointernetView'", RelativeLayout.class);
    nointernetLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.TermsFrRoot = Utils.findRequiredViewAsType(source, R.id.TermsFr_Root, "field 'TermsFrRoot'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Terms_ConiditionsFragment target = this.target;
    // A second call finds target already null and throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ToolbarTitleTv = null;
    target.ToolbarBack = null;
    target.TermsFrIv = null;
    target.TermsFrProgresssBar = null;
    target.TermsFrPrivacyTxt = null;
    target.nointernetView = null;
    target.TermsFrRoot = null;

    // Removing the listeners drops the anonymous classes that point at the fragment.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    nointernetLayoutView.setOnClickListener(null);
    nointernetLayoutView = null;
  }
}
