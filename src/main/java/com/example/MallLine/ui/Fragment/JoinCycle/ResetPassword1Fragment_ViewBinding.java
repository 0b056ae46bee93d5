/*
 * Fills ResetPassword1Fragment's four view fields from its inflated layout and forwards taps on
 * the reset button to the fragment's parameterless onViewClicked. It holds the button so unbind
 * can remove the listener again, and it can be unbound only once.
 */
package com.example.MallLine.ui.Fragment.JoinCycle;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;

import me.philio.pinentry.PinEntryView;

public class ResetPassword1Fragment_ViewBinding implements Unbinder {
  private ResetPassword1Fragment target;

  private View resetBtnView;

  @UiThread
  public ResetPassword1Fragment_ViewBinding(final ResetPassword1Fragment target, View source) {
    this.target = target;

    View view;
    target.ResetPass1FrLogoIv = Utils.findRequiredViewAsType(source, R.id.ResetPass1Fr_LogoIv, "field 'ResetPass1FrLogoIv'", ImageView.class);
    target.ResetPass1FrTxt = Utils.findRequiredViewAsType(source, R.id.ResetPass1Fr_Txt, "field 'ResetPass1FrTxt'", TextView.class);
    // Requires the pin view to be a PinEntryView; a different type or a missing id throws
    // IllegalStateException naming the field.
    target.ResetPass1FrPinEt = Utils.findRequiredViewAsType(source, R.id.ResetPass1Fr_PinEt, "field 'ResetPass1FrPinEt'", PinEntryView.class);
    view = Utils.findRequiredView(source, R.id.ResetPass1Fr_ResetBtn, "field 'ResetPass1FrResetBtn' and method 'onViewClicked'");
    target.ResetPass1FrResetBtn = Utils.castView(view, R.id.ResetPass1Fr_ResetBtn, "field 'ResetPass1FrResetBtn'", Button.class);
    resetBtnView = view;
    // Taps that arrive before the previous click finishes are dropped, which keeps one tap from
    // issuing the navigate action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPassword1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the old view hierarchy be released while the fragment
    // itself lives on.
    target.ResetPass1FrLogoIv = null;
    target.ResetPass1FrTxt = null;
    target.ResetPass1FrPinEt = null;
    target.ResetPass1FrResetBtn = null;

    resetBtnView.setOnClickListener(null);
    resetBtnView = null;
  }
}
