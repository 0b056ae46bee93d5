/*
 * Connects PaymentMehtodActivity to its layout. It fills the back button, title, radio group and
 * Next button fields and sends clicks on back and Next to onViewClicked, which tells them apart by
 * view id. unbind clears the fields and both listeners, and only once.
 */
package com.example.MallLine.ui.activity.PaymentMethod;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class PaymentMehtodActivity_ViewBinding implements Unbinder {
  private PaymentMehtodActivity target;

  /**
   * toolbarBackView and nextBtnView hold the two clickable views so unbind can detach their
   * listeners.
   */
  private View toolbarBackView;

  private View nextBtnView;

  @UiThread
  public PaymentMehtodActivity_ViewBinding(PaymentMehtodActivity target) {
    // The decor view covers the whole window, so the activity's content view must already be set
    // before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentMehtodActivity_ViewBinding(final PaymentMehtodActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.Toolbar_Back, "field 'ToolbarBack' and method 'onViewClicked'");
    target.ToolbarBack = Utils.castView(view, R.id.Toolbar_Back, "field 'ToolbarBack'", RelativeLayout.class);
    toolbarBackView = view;
    // Both listeners call the same onViewClicked with the clicked view, and that method switches
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and radio group take no clicks, so they are only found and cast.
    target.ToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.Toolbar_TitleTv, "field 'ToolbarTitleTv'", TextView.class);
    target.PaymentMethodRadioGroup = Utils.findRequiredViewAsType(source, R.id.PaymentMethod_RadioGroup, "field 'PaymentMethodRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.PaymentMethod_NextBtn, "field 'PaymentMethodNextBtn' and method 'onViewClicked'");
    target.PaymentMethodNextBtn = Utils.castView(view, R.id.PaymentMethod_NextBtn, "field 'PaymentMethodNextBtn'", Button.class);
    nextBtnView = view;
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
    PaymentMehtodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, a repeat call to unbind fails at the null check above.
    this.target = null;

    target.ToolbarBack = null;
    target.ToolbarTitleTv = null;
    target.PaymentMethodRadioGroup = null;
    target.PaymentMethodNextBtn = null;

    // Listeners are removed before the references are dropped, so neither view can call back into
    // a finished activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
