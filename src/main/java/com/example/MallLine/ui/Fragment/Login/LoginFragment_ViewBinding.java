/*
 * Connects LoginFragment's annotated fields and its onViewClicked handler to the views of an
 * inflated layout. The constructor looks up each id, assigns the field and attaches a click
 * listener that forwards to onViewClicked, and unbind undoes all of it. Views that have a listener
 * are also kept in fields here, so unbind can still remove their listeners after the fragment's
 * fields are cleared. Each instance can be unbound only once.
 */
package com.example.MallLine.ui.Fragment.Login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private LoginFragment target;

  /**
   * These are held only so unbind can detach the listeners, separately from the fragment's own
   * fields.
   */
  private View forgetPassTvClick;
  private View loginBtnClick;
  private View fbRegisterBtnClick;
  private View registerTxtClick;
  private View nointernetViewClick;
  private View backBtnClick;

  /**
   * Must run on the UI thread with the fragment's inflated root as source; any id missing from the
   * layout makes the lookup throw, and the message names the field.
   */
  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found once, cast into its field, stored for unbind
    // and given its listener.
    View view;
    target.LoginFrLogoIv = Utils.findRequiredViewAsType(source, R.id.LoginFr_LogoIv, "field 'LoginFrLogoIv'", ImageView.class);
    target.LoginFrPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.LoginFr_PhoneNumberEt, "field 'LoginFrPhoneNumberEt'", EditText.class);
    target.LoginFrPasswprdEt = Utils.findRequiredViewAsType(source, R.id.LoginFr_PasswprdEt, "field 'LoginFrPasswprdEt'", EditText.class);
    // The description names both the field and the method, so a failed lookup reports which
    // binding needs the view.
    view = Utils.findRequiredView(source, R.id.LoginFr_ForgetPassTv, "field 'LoginFrForgetPassTv' and method 'onViewClicked'");
    target.LoginFrForgetPassTv = Utils.castView(view, R.id.LoginFr_ForgetPassTv, "field 'LoginFrForgetPassTv'", TextView.class);
    forgetPassTvClick = view;
    // The debouncing listener filters rapid repeated clicks before it forwards the clicked view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LoginFr_LoginBtn, "field 'LoginFrLoginBtn' and method 'onViewClicked'");
    target.LoginFrLoginBtn = Utils.castView(view, R.id.LoginFr_LoginBtn, "field 'LoginFrLoginBtn'", Button.class);
    loginBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LoginFr_FbRegisterrBtn, "field 'LoginFrFbRegisterrBtn' and method 'onViewClicked'");
    target.LoginFrFbRegisterrBtn = Utils.castView(view, R.id.LoginFr_FbRegisterrBtn, "field 'LoginFrFbRegisterrBtn'", Button.class);
    fbRegisterBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LoginFr_RegisterTxt, "field 'LoginFrRegisterTxt' and method 'onViewClicked'");
    target.LoginFrRegisterTxt = Utils.castView(view, R.id.LoginFr_RegisterTxt, "field 'LoginFrRegisterTxt'", TextView.class);
    registerTxtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler get a plain typed lookup and no listener.
    target.LoginFrProgressBar = Utils.findRequiredViewAsType(source, R.id.LoginFr_ProgressBar, "field 'LoginFrProgressBar'", ProgressBar.class);
    target.nointernetIV = Utils.findRequiredViewAsType(source, R.id.nointernet_IV, "field 'nointernetIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nointernet_view, "field 'nointernetView' and method 'onViewClicked'");
    target.nointernetView = Utils.castView(view, R.id.nointernet_view, "field 'nointernetView'", RelativeLayout.class);
    nointernetViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.LoginFrRoot = Utils.findRequiredViewAsType(source, R.id.LoginFr_Root, "field 'LoginFrRoot'", RelativeLayout.class);
    // backbtn has a listener but no field in the fragment, so it is only looked up and stored
    // here.
    view = Utils.findRequiredView(source, R.id.backbtn, "method 'onViewClicked'");
    backBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at once, before it touches the released
    // views.
    this.target = null;

    target.LoginFrLogoIv = null;
    target.LoginFrPhoneNumberEt = null;
    target.LoginFrPasswprdEt = null;
    target.LoginFrForgetPassTv = null;
    target.LoginFrLoginBtn = null;
    target.LoginFrFbRegisterrBtn = null;
    target.LoginFrRegisterTxt = null;
    target.LoginFrProgressBar = null;
    target.nointernetIV = null;
    target.nointernetView = null;
    target.LoginFrRoot = null;

    // Listeners are removed through the stored views rather than the fragment fields, because
    // those fields were just set to null; backBtnClick has no fragment field at all.
    forgetPassTvClick.setOnClickListener(null);
    forgetPassTvClick = null;
    loginBtnClick.setOnClickListener(null);
    loginBtnClick = null;
    fbRegisterBtnClick.setOnClickListener(null);
    fbRegisterBtnClick = null;
    registerTxtClick.setOnClickListener(null);
    registerTxtClick = null;
    nointernetViewClick.setOnClickListener(null);
    nointernetViewClick = null;
    backBtnClick.setOnClickListener(null);
    backBtnClick = null;
  }
}
