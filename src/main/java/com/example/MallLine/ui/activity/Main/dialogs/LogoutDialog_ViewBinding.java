/*
 * Connects LogoutDialog's annotated fields to views found under a given root and sends clicks on
 * both buttons to its onViewClicked. The constructor looks up each view by id. ButterKnife's
 * helpers throw when a required view is missing or has the wrong type, and the quoted description
 * appears in that error. Clicks go through DebouncingOnClickListener, which drops rapid repeat
 * clicks. unbind reverses everything: it nulls the dialog's fields and removes the listeners. It
 * may run only once.
 */
package com.example.MallLine.ui.activity.Main.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class LogoutDialog_ViewBinding implements Unbinder {
  private LogoutDialog target;

  private View yesBtnView;

  private View noBtnView;

  @UiThread
  public LogoutDialog_ViewBinding(final LogoutDialog target, View source) {
    this.target = target;

    View view;
    target.dialogLogoutTxt = Utils.findRequiredViewAsType(source, R.id.dialog_logout_txt, "field 'dialogLogoutTxt'", TextView.class);
    // This button is both a field and a click target, so it is looked up once, then cast, and also
    // kept as a plain View.
    view = Utils.findRequiredView(source, R.id.dialog_logout_yesbtn, "field 'dialogLogoutYesbtn' and method 'onViewClicked'");
    target.dialogLogoutYesbtn = Utils.castView(view, R.id.dialog_logout_yesbtn, "field 'dialogLogoutYesbtn'", Button.class);
    // The View is kept so that unbind can later remove its listener without going through the
    // dialog's field.
    yesBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_logout_nobtn, "field 'dialogLogoutNobtn' and method 'onViewClicked'");
    target.dialogLogoutNobtn = Utils.castView(view, R.id.dialog_logout_nobtn, "field 'dialogLogoutNobtn'", Button.class);
    noBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutDialog target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogLogoutTxt = null;
    target.dialogLogoutYesbtn = null;
    target.dialogLogoutNobtn = null;

    // Removing the listeners drops the anonymous classes that reference the dialog, so the buttons
    // no longer keep it reachable.
    yesBtnView.setOnClickListener(null);
    yesBtnView = null;
    noBtnView.setOnClickListener(null);
    noBtnView = null;
  }
}
