/*
 * Connects Privacy_PolicyFragment's annotated fields and its onViewClicked handler to the views of
 * an inflated layout, and later undoes that wiring. The constructor looks each id up in source,
 * assigns the typed view to the fragment field and attaches click listeners to the toolbar back
 * button and the offline panel. unbind nulls every field and detaches both listeners. The two
 * clickable views are also held in private fields, because unbind still needs them after the
 * fragment's own fields are cleared.
 */
package com.example.MallLine.ui.Fragment.About_TermsCycle.Privacy_Policy;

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

public class Privacy_PolicyFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the binding as cleared.
   */
  private Privacy_PolicyFragment target;

  private View toolbarBackView;

  private View nointernetLayoutView;

  @UiThread
  public Privacy_PolicyFragment_ViewBinding(final Privacy_PolicyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.ToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.Toolbar_TitleTv, "field 'ToolbarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Toolbar_Back, "field 'ToolbarBack' and method 'onViewClicked'");
    target.ToolbarBack = Utils.castView(view, R.id.Toolbar_Back, "field 'ToolbarBack'", RelativeLayout.class);
    toolbarBackView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.AboutAppFrIv = Utils.findRequiredViewAsType(source, R.id.AboutAppFr_iv, "field 'AboutAppFrIv'", ImageView.class);
    target.PrivacyFrProgresssBar = Utils.findRequiredViewAsType(source, R.id.PrivacyFr_ProgresssBar, "field 'PrivacyFrProgresssBar'", ProgressBar.class);
    target.PrivacyFrPrivacyTxt = Utils.findRequiredViewAsType(source, R.id.PrivacyFr_PrivacyTxt, "field 'PrivacyFrPrivacyTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nointernet_view, "field 'nointernetView' and method 'onViewClicked'");
    target.nointernetView = Utils.castView(view, R.id.nointernet_view, "field 'nointernetView'", RelativeLayout.class);
    nointernetLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view root is what NoInternetConnection hides when switching to the offline panel.
    target.PrivacyFrRoot = Utils.findRequiredViewAsType(source, R.id.PrivacyFr_Root, "field 'PrivacyFrRoot'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Privacy_PolicyFragment target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ToolbarTitleTv = null;
    target.ToolbarBack = null;
    target.AboutAppFrIv = null;
    target.PrivacyFrProgresssBar = null;
    target.PrivacyFrPrivacyTxt = null;
    target.nointernetView = null;
    target.PrivacyFrRoot = null;

    // Removing the listeners drops their hold on the fragment, which the anonymous classes capture
    // through target.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    nointernetLayoutView.setOnClickListener(null);
    nointernetLayoutView = null;
  }
}
