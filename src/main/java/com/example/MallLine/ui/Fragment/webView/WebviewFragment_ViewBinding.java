/*
 * Binds WebviewFragment's views from an inflated layout and wires its close button, following
 * Butter Knife's Unbinder contract. The constructor looks up each view by id, failing if one is
 * missing or of the wrong type. It sends close clicks to target.onViewClicked. unbind reverses
 * this once: it clears the fragment's fields and detaches the click listener.
 */
package com.example.MallLine.ui.Fragment.webView;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class WebviewFragment_ViewBinding implements Unbinder {
  private WebviewFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View webviewCloseView;

  @UiThread
  public WebviewFragment_ViewBinding(final WebviewFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.webviewClose, "field 'webviewClose' and method 'onViewClicked'");
    target.webviewClose = Utils.castView(view, R.id.webviewClose, "field 'webviewClose'", ImageView.class);
    webviewCloseView = view;
    // Butter Knife's debouncing listener ignores repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.webViewFrToolbar = Utils.findRequiredViewAsType(source, R.id.webViewFrToolbar, "field 'webViewFrToolbar'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebviewFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.webviewClose = null;
    target.webViewFrToolbar = null;
    target.webView = null;

    webviewCloseView.setOnClickListener(null);
    webviewCloseView = null;
  }
}
