/*
 * Fills SplashActivity's progress bar field from a view tree and clears it again on a single
 * unbind.
 */
package com.example.MallLine.ui.activity.Splash;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // The decor view holds the whole window, so the content view must already be set for the
    // lookup to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks splash_progressbar or that view is not a ProgressBar.
    target.splashProgressbar = Utils.findRequiredViewAsType(source, R.id.splash_progressbar, "field 'splashProgressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashProgressbar = null;
  }
}
