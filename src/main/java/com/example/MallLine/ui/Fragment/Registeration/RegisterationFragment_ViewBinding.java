/*
 * Connects the registration fragment's fields to their views and routes clicks to its handlers.
 * Each lookup uses the layout passed in as source, so every listed id must exist there with the
 * expected type. Five clickable views receive debouncing listeners that call onViewClicked(View);
 * nointernet_view also calls the no-argument overload. unbind nulls the fields and removes each
 * listener, and may run only once.
 */
package com.example.MallLine.ui.Fragment.Registeration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;
import com.google.android.material.textfield.TextInputLayout;

public class RegisterationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled; null after unbind.
   */
  private RegisterationFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners even though backbtn has no
   * field.
   */
  private View registerBtnClickView;

  private View fbRegisterBtnClickView;

  private View haveAccClickView;

  private View nointernetClickView;

  private View backBtnClickView;

  @UiThread
  public RegisterationFragment_ViewBinding(final RegisterationFragment target, View source) {
    this.target = target;

    // Reused for each clickable view between the lookup, the cast and the listener setup.
    View view;
    target.RegisterFrStroneNameEt = Utils.findRequiredViewAsType(source, R.id.RegisterFr_StroneNameEt, "field 'RegisterFrStroneNameEt'", EditText.class);
    target.RegisterFrPhoneEt = Utils.findRequiredViewAsType(source, R.id.RegisterFr_PhoneEt, "field 'RegisterFrPhoneEt'", EditText.class);
    target.RegisterFrEmailEt = Utils.findRequiredViewAsType(source, R.id.RegisterFrEmailEt, "field 'RegisterFrEmailEt'", EditText.class);
    target.RegisterFrPasswordEt = Utils.findRequiredViewAsType(source, R.id.RegisterFr_PasswordEt, "field 'RegisterFrPasswordEt'", TextInputLayout.class);
    // findRequiredView and castView split lookup from the type check, so the same view can be
    // stored both as a field and as a listener holder.
    view = Utils.findRequiredView(source, R.id.RegisterFr_RegisterBtn, "field 'RegisterFrRegisterBtn' and method 'onViewClicked'");
    target.RegisterFrRegisterBtn = Utils.castView(view, R.id.RegisterFr_RegisterBtn, "field 'RegisterFrRegisterBtn'", Button.class);
    registerBtnClickView = view;
    // The DebouncingOnClickListener drops clicks that come in quick succession, so a fast double
    // tap sends the register request only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.RegisterFr_FbRegisterBtn, "field 'RegisterFrFbRegisterBtn' and method 'onViewClicked'");
    target.RegisterFrFbRegisterBtn = Utils.castView(view, R.id.RegisterFr_FbRegisterBtn, "field 'RegisterFrFbRegisterBtn'", Button.class);
    fbRegisterBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.RegisterFr_HaveAccTxt, "field 'RegisterFrHaveAccTxt' and method 'onViewClicked'");
    target.RegisterFrHaveAccTxt = Utils.castView(view, R.id.RegisterFr_HaveAccTxt, "field 'RegisterFrHaveAccTxt'", TextView.class);
    haveAccClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nointernetIV = Utils.findRequiredViewAsType(source, R.id.nointernet_IV, "field 'nointernetIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nointernet_view, "field 'nointernetView', method 'onViewClicked', and method 'onViewClicked'");
    target.nointernetView = Utils.castView(view, R.id.nointernet_view, "field 'nointernetView'", RelativeLayout.class);
    nointernetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both handlers run in this order: the switch reloads the graph first, then the empty
        // no-argument handler runs.
        target.onViewClicked(v);
        target.onViewClicked();
      }
    });
    target.RegisterFrRoot = Utils.findRequiredViewAsType(source, R.id.RegisterFr_Root, "field 'RegisterFrRoot'", ScrollView.class);
    target.RegisterFrProgressBar = Utils.findRequiredViewAsType(source, R.id.RegisterFr_ProgressBar, "field 'RegisterFrProgressBar'", ProgressBar.class);
    // backbtn only gets a listener; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.backbtn, "method 'onViewClicked'");
    backBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterationFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field on the fragment is nulled first, then the listeners are removed.
    target.RegisterFrStroneNameEt = null;
    target.RegisterFrPhoneEt = null;
    target.RegisterFrEmailEt = null;
    target.RegisterFrPasswordEt = null;
    target.RegisterFrRegisterBtn = null;
    target.RegisterFrFbRegisterBtn = null;
    target.RegisterFrHaveAccTxt = null;
    target.nointernetIV = null;
    target.nointernetView = null;
    target.RegisterFrRoot = null;
    target.RegisterFrProgressBar = null;

    // Each listener captures target, so removing it stops the views from keeping the fragment
    // reachable.
    registerBtnClickView.setOnClickListener(null);
    registerBtnClickView = null;
    fbRegisterBtnClickView.setOnClickListener(null);
    fbRegisterBtnClickView = null;
    haveAccClickView.setOnClickListener(null);
    haveAccClickView = null;
    nointernetClickView.setOnClickListener(null);
    nointernetClickView = null;
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
  }
}
