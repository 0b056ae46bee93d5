/*
 * Binds ForgetPasswordFragment's five view fields from its inflated layout and wires the send and
 * back buttons to the fragment's onViewClicked, which switches on the clicked view's id. Both
 * button views are kept so unbind can remove their listeners. After unbind the fragment's view
 * fields are null, and a second unbind throws.
 */
package com.example.MallLine.ui.Fragment.JoinCycle.forget_password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class ForgetPasswordFragment_ViewBinding implements Unbinder {
  private ForgetPasswordFragment target;

  private View sendBtnView;

  private View backBtnView;

  @UiThread
  public ForgetPasswordFragment_ViewBinding(final ForgetPasswordFragment target, View source) {
    this.target = target;

    View view;
    // Fails with IllegalStateException naming the field if the id is missing or the view has
    // another type.
    target.LoginFrLogoIv = Utils.findRequiredViewAsType(source, R.id.LoginFr_LogoIv, "field 'LoginFrLogoIv'", ImageView.class);
    target.ForgetPassFrPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.ForgetPassFr_PhoneNumberEt, "field 'ForgetPassFrPhoneNumberEt'", EditText.class);
    // One lookup serves both the field and the click listener, so the button and its listener
    // always refer to the same view.
    view = Utils.findRequiredView(source, R.id.ForgetPassFr_SendBtn, "field 'ForgetPassFrSendBtn' and method 'onViewClicked'");
    target.ForgetPassFrSendBtn = Utils.castView(view, R.id.ForgetPassFr_SendBtn, "field 'ForgetPassFrSendBtn'", Button.class);
    sendBtnView = view;
    // A second tap before the first is handled is dropped, so a fast double tap sends one
    // forgot-password request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.backbtn, "field 'backbtn' and method 'onViewClicked'");
    target.backbtn = Utils.castView(view, R.id.backbtn, "field 'backbtn'", ImageButton.class);
    backBtnView = view;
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
    ForgetPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so a repeated unbind hits the check above.
    this.target = null;

    target.LoginFrLogoIv = null;
    target.ForgetPassFrPhoneNumberEt = null;
    target.ForgetPassFrSendBtn = null;
    target.progressBar = null;
    target.backbtn = null;

    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
