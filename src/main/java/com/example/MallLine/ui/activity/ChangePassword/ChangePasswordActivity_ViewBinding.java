/*
 * Connects ChangePasswordActivity's annotated fields to views in its layout and routes clicks on
 * the no-internet view, reset button and back button to onViewClicked. The constructor looks up
 * each view by id, casts it to the field's type, and keeps each clickable view in its own field.
 * unbind reverses this by nulling the activity's fields and removing the listeners, and it may run
 * only once.
 */
package com.example.MallLine.ui.activity.ChangePassword;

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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    private View resetBtnView;
    private View noInternetView;
    private View backBtnView;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        // With no source view given, lookups run against the activity window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        target.nointernetIV = Utils.findRequiredViewAsType(source, R.id.nointernet_IV, "field 'nointernetIV'", ImageView.class);
        // The description names both the field and the method, so a failed required lookup reports
        // which binding broke.
        view = Utils.findRequiredView(source, R.id.nointernet_view, "field 'nointernetView' and method 'onViewClicked'");
        target.nointernetView = Utils.castView(view, R.id.nointernet_view, "field 'nointernetView'", RelativeLayout.class);
        // The view is kept so unbind can detach its listener later.
        noInternetView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap on the reset button is not delivered twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ResetPass2FrLogoIv = Utils.findRequiredViewAsType(source, R.id.ResetPass2Fr_LogoIv, "field 'ResetPass2FrLogoIv'", ImageView.class);
        target.ResetPass2FrTxt = Utils.findRequiredViewAsType(source, R.id.ResetPass2Fr_Txt, "field 'ResetPass2FrTxt'", TextView.class);
        target.ResetPass2FrNewPasswprdEt = Utils.findRequiredViewAsType(source, R.id.ResetPass2Fr_newPasswprdEt, "field 'ResetPass2FrNewPasswprdEt'", EditText.class);
        target.ResetPass2FrConfirmnewPasswprdEt = Utils.findRequiredViewAsType(source, R.id.ResetPass2Fr_ConfirmnewPasswprdEt, "field 'ResetPass2FrConfirmnewPasswprdEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ResetPass2Fr_ResetBtn, "field 'ResetPass2FrResetBtn' and method 'onViewClicked'");
        target.ResetPass2FrResetBtn = Utils.castView(view, R.id.ResetPass2Fr_ResetBtn, "field 'ResetPass2FrResetBtn'", Button.class);
        resetBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.resetPass2FrProgressBar = Utils.findRequiredViewAsType(source, R.id.resetPass2Fr_ProgressBar, "field 'resetPass2FrProgressBar'", ProgressBar.class);
        target.resetpass2FrRoot = Utils.findRequiredViewAsType(source, R.id.resetpass2Fr_Root, "field 'resetpass2FrRoot'", ScrollView.class);
        // backbtn has a click binding but no field, so unbind removes its listener yet has no
        // activity field to null.
        view = Utils.findRequiredView(source, R.id.backbtn, "method 'onViewClicked'");
        backBtnView = view;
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
        ChangePasswordActivity target = this.target;
        // A second unbind throws IllegalStateException because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so this binder no longer reaches the activity
        // even if a later step fails.
        this.target = null;

        target.nointernetIV = null;
        target.nointernetView = null;
        target.ResetPass2FrLogoIv = null;
        target.ResetPass2FrTxt = null;
        target.ResetPass2FrNewPasswprdEt = null;
        target.ResetPass2FrConfirmnewPasswprdEt = null;
        target.ResetPass2FrResetBtn = null;
        target.resetPass2FrProgressBar = null;
        target.resetpass2FrRoot = null;

        // Removing the listeners releases the anonymous classes that capture target, so the views
        // stop holding a reference to the activity.
        noInternetView.setOnClickListener(null);
        noInternetView = null;
        resetBtnView.setOnClickListener(null);
        resetBtnView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
