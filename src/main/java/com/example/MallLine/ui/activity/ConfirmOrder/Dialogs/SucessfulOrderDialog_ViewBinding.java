/*
 * Binds SucessfulOrderDialog's message text and button and forwards button clicks to
 * onViewClicked. unbind reverses both steps and throws if it is called a second time.
 */
package com.example.MallLine.ui.activity.ConfirmOrder.Dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class SucessfulOrderDialog_ViewBinding implements Unbinder {
  private SucessfulOrderDialog target;

  /**
   * Remembered only so unbind can clear the listener that was set on it.
   */
  private View btnView;

  @UiThread
  public SucessfulOrderDialog_ViewBinding(final SucessfulOrderDialog target, View source) {
    this.target = target;

    View view;
    target.dialogSucessfulOrderTxt = Utils.findRequiredViewAsType(source, R.id.dialog_sucessfulOrder_Txt, "field 'dialogSucessfulOrderTxt'", TextView.class);
    // Found once as a plain View, then cast for the button field and reused below for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.dialog_sucessfulOrder_Btn, "field 'dialogSucessfulOrderBtn' and method 'onViewClicked'");
    target.dialogSucessfulOrderBtn = Utils.castView(view, R.id.dialog_sucessfulOrder_Btn, "field 'dialogSucessfulOrderBtn'", Button.class);
    btnView = view;
    // Taps that come before the previous one has been handled are dropped, so the dialog's click
    // handler is not run twice for one double tap.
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
    SucessfulOrderDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogSucessfulOrderTxt = null;
    target.dialogSucessfulOrderBtn = null;

    // The listener is cleared before btnView is dropped, so a click after unbind no longer reaches
    // the dialog.
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
