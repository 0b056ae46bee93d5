/*
 * Fills PaymentWebviewActivity's webview field from a view tree and nulls it on unbind, which may
 * run only once.
 */
package com.example.MallLine.ui.activity.PaymentWebview;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class PaymentWebviewActivity_ViewBinding implements Unbinder {
  private PaymentWebviewActivity target;

  @UiThread
  public PaymentWebviewActivity_ViewBinding(PaymentWebviewActivity target) {
    // Searches the window decor view, so it works only after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentWebviewActivity_ViewBinding(PaymentWebviewActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentWebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw at the check above.
    this.target = null;

    target.webview = null;
  }
}
