/*
 * Connects LoginDialog's annotated fields to the views in its inflated layout and routes both
 * button clicks to onViewClicked, which tells them apart by view id. The button views are kept
 * here so unbind can detach their listeners. Unbind may run only once, and afterwards the dialog's
 * view fields are null.
 */
package com.example.MallLine.ui.Fragment.Home.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class LoginDialog_ViewBinding implements Unbinder {
  private LoginDialog target;

  private View loginBtnView;

  private View cancelBtnView;

  @UiThread
  public LoginDialog_ViewBinding(final LoginDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the layout lacks this id or the view is not
    // a TextView.
    target.dialogLoginTxt = Utils.findRequiredViewAsType(source, R.id.dialog_login_txt, "field 'dialogLoginTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_login_loginbtn, "field 'dialogLoginLoginbtn' and method 'onViewClicked'");
    target.dialogLoginLoginbtn = Utils.castView(view, R.id.dialog_login_loginbtn, "field 'dialogLoginLoginbtn'", Button.class);
    loginBtnView = view;
    // The debouncing listener drops further taps until the current click has been handled, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_login_cancelbtn, "field 'dialogLoginCancelbtn' and method 'onViewClicked'");
    target.dialogLoginCancelbtn = Utils.castView(view, R.id.dialog_login_cancelbtn, "field 'dialogLoginCancelbtn'", Button.class);
    cancelBtnView = view;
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
    LoginDialog target = this.target;
    // A second unbind fails here instead of running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogLoginTxt = null;
    target.dialogLoginLoginbtn = null;
    target.dialogLoginCancelbtn = null;

    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
