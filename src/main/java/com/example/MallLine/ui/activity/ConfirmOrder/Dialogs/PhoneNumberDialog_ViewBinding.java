/*
 * Connects PhoneNumberDialog to its layout. It fills the text field and Save button fields and
 * routes Save clicks to onViewClicked. unbind removes both the fields and the listener, and may
 * run only once.
 */
package com.example.MallLine.ui.activity.ConfirmOrder.Dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class PhoneNumberDialog_ViewBinding implements Unbinder {
  private PhoneNumberDialog target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View saveBtnView;

  @UiThread
  public PhoneNumberDialog_ViewBinding(final PhoneNumberDialog target, View source) {
    this.target = target;

    View view;
    target.dialogPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.dialog_phoneNumber_Et, "field 'dialogPhoneNumberEt'", EditText.class);
    // The button is looked up once as a plain View, then cast for the field and reused for the
    // listener.
    view = Utils.findRequiredView(source, R.id.dialog_phoneNumber_SaveBtn, "field 'dialogPhoneNumberSaveBtn' and method 'onViewClicked'");
    target.dialogPhoneNumberSaveBtn = Utils.castView(view, R.id.dialog_phoneNumber_SaveBtn, "field 'dialogPhoneNumberSaveBtn'", Button.class);
    saveBtnView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so onViewClicked runs once per burst of taps.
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
    PhoneNumberDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogPhoneNumberEt = null;
    target.dialogPhoneNumberSaveBtn = null;

    // Removing the listener stops a late click from reaching a dialog whose fields are now null.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
