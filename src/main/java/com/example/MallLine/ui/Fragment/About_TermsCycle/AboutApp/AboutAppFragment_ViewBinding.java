/*
 * Connects AboutAppFragment's annotated fields to views in its inflated layout and sends clicks on
 * the toolbar back button and the offline panel to onViewClicked. The constructor looks up each
 * view by id, fails at once if one is missing or of the wrong type, and keeps the two clickable
 * views so unbind can detach their listeners. unbind may run only once after construction; a
 * second call throws IllegalStateException.
 */
package com.example.MallLine.ui.Fragment.About_TermsCycle.AboutApp;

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

public class AboutAppFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; unbind sets it to null, which marks the binding as released.
   */
  private AboutAppFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View toolbarBackView;

  /**
   * Kept only so unbind can remove the offline panel's click listener.
   */
  private View nointernetLayoutView;

  @UiThread
  public AboutAppFragment_ViewBinding(final AboutAppFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the given class; the
    // quoted text names the field in that error.
    target.AboutAppFrIv = Utils.findRequiredViewAsType(source, R.id.AboutAppFr_iv, "field 'AboutAppFrIv'", ImageView.class);
    target.AboutAppFrProgresssBar = Utils.findRequiredViewAsType(source, R.id.AboutAppFr_ProgresssBar, "field 'AboutAppFrProgresssBar'", ProgressBar.class);
    target.AboutTermsActivityAbouyTxt = Utils.findRequiredViewAsType(source, R.id.AboutTermsActivity_AbouyTxt, "field 'AboutTermsActivityAbouyTxt'", TextView.class);
    target.ToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.Toolbar_TitleTv, "field 'ToolbarTitleTv'", TextView.class);
    // Fetched untyped first so the same reference can be cast into the field, stored for unbinding
    // and given a listener; the description names both the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.Toolbar_Back, "field 'ToolbarBack' and method 'onViewClicked'");
    target.ToolbarBack = Utils.castView(view, R.id.Toolbar_Back, "field 'ToolbarBack'", RelativeLayout.class);
    toolbarBackView = view;
    // The debouncing base drops rapid repeat taps before forwarding the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nointernetIV = Utils.findRequiredViewAsType(source, R.id.nointernet_IV, "field 'nointernetIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nointernet_view, "field 'nointernetView' and method 'onViewClicked'");
    target.nointernetView = Utils.castView(view, R.id.nointernet_view, "field 'nointernetView'", RelativeLayout.class);
    nointernetLayoutView = view;
    // Same route as the back button: onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.AboutAppFrRoot = Utils.findRequiredViewAsType(source, R.id.AboutAppFr_Root, "field 'AboutAppFrRoot'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAppFragment target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the destroyed view tree.
    target.AboutAppFrIv = null;
    target.AboutAppFrProgresssBar = null;
    target.AboutTermsActivityAbouyTxt = null;
    target.ToolbarTitleTv = null;
    target.ToolbarBack = null;
    target.nointernetIV = null;
    target.nointernetView = null;
    target.AboutAppFrRoot = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // the anonymous listeners that point back to the fragment.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    nointernetLayoutView.setOnClickListener(null);
    nointernetLayoutView = null;
  }
}
