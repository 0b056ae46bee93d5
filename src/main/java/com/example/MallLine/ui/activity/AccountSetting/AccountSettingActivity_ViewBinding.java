/*
 * Wires AccountSettingActivity's annotated fields to the views in its layout and routes their
 * clicks to onViewClicked. Construction looks up each required view by id under the source view,
 * checks its type and stores it on the target; the five clickable views also get a
 * DebouncingOnClickListener and are kept in the toolbarBackView-style fields. unbind reverses this:
 * it nulls the target's fields, detaches each stored listener and can run only once. Creating the
 * binding needs the layout already inflated, since every lookup runs against the existing view
 * tree.
 */
package com.example.MallLine.ui.activity.AccountSetting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  private AccountSettingActivity target;

  private View toolbarBackView;

  private View editMyProfileView;

  private View changePasswordRootView;

  private View myAddressRootView;

  private View saveBtnView;

  /**
   * Uses the window's decor view as the root, so the ids are found anywhere in the activity's
   * content.
   */
  @UiThread
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.ToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.Toolbar_TitleTv, "field 'ToolbarTitleTv'", TextView.class);
    // Clickable views take two steps: findRequiredView returns the plain View, castView checks its
    // type for the field, and the same View is kept so its listener can be cleared in unbind.
    view = Utils.findRequiredView(source, R.id.Toolbar_Back, "field 'ToolbarBack' and method 'onViewClicked'");
    target.ToolbarBack = Utils.castView(view, R.id.Toolbar_Back, "field 'ToolbarBack'", RelativeLayout.class);
    toolbarBackView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it is re-enabled on the
    // main thread, so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.accountsettiongUseriv = Utils.findRequiredViewAsType(source, R.id.accountsettiong_useriv, "field 'accountsettiongUseriv'", CircleImageView.class);
    target.accountsettingGoChangeProfile = Utils.findRequiredViewAsType(source, R.id.accountsetting_goChangeProfile, "field 'accountsettingGoChangeProfile'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.accountsetting_editmyprofile, "field 'accountsettingEditmyprofile' and method 'onViewClicked'");
    target.accountsettingEditmyprofile = Utils.castView(view, R.id.accountsetting_editmyprofile, "field 'accountsettingEditmyprofile'", RelativeLayout.class);
    editMyProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accountsettiongChangepassiv = Utils.findRequiredViewAsType(source, R.id.accountsettiong_changepassiv, "field 'accountsettiongChangepassiv'", CircleImageView.class);
    target.accountsettingGoChangePassword = Utils.findRequiredViewAsType(source, R.id.accountsetting_goChangePassword, "field 'accountsettingGoChangePassword'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.accountsetting_changepasswordroot, "field 'accountsettingChangepasswordroot' and method 'onViewClicked'");
    target.accountsettingChangepasswordroot = Utils.castView(view, R.id.accountsetting_changepasswordroot, "field 'accountsettingChangepasswordroot'", RelativeLayout.class);
    changePasswordRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accountsettiongMyaddressiv = Utils.findRequiredViewAsType(source, R.id.accountsettiong_myaddressiv, "field 'accountsettiongMyaddressiv'", CircleImageView.class);
    target.accountsettingGoMyAddress = Utils.findRequiredViewAsType(source, R.id.accountsetting_goMyAddress, "field 'accountsettingGoMyAddress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.accountsetting_myaddressroot, "field 'accountsettingMyaddressroot' and method 'onViewClicked'");
    target.accountsettingMyaddressroot = Utils.castView(view, R.id.accountsetting_myaddressroot, "field 'accountsettingMyaddressroot'", RelativeLayout.class);
    myAddressRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountsetting_saveBtn, "field 'accountsettingSaveBtn' and method 'onViewClicked'");
    target.accountsettingSaveBtn = Utils.castView(view, R.id.accountsetting_saveBtn, "field 'accountsettingSaveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View with no cast or type check; the activity only hides it.
    target.accountsettingPasswordline = Utils.findRequiredView(source, R.id.accountsetting_passwordline, "field 'accountsettingPasswordline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first, so a second unbind hits the null check and
    // throws instead of running twice.
    AccountSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views so they are not held through
    // these fields after unbinding.
    target.ToolbarTitleTv = null;
    target.ToolbarBack = null;
    target.accountsettiongUseriv = null;
    target.accountsettingGoChangeProfile = null;
    target.accountsettingEditmyprofile = null;
    target.accountsettiongChangepassiv = null;
    target.accountsettingGoChangePassword = null;
    target.accountsettingChangepasswordroot = null;
    target.accountsettiongMyaddressiv = null;
    target.accountsettingGoMyAddress = null;
    target.accountsettingMyaddressroot = null;
    target.accountsettingSaveBtn = null;
    target.accountsettingPasswordline = null;

    // Each listener is removed before its reference is dropped, since every anonymous listener
    // holds the target activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    editMyProfileView.setOnClickListener(null);
    editMyProfileView = null;
    changePasswordRootView.setOnClickListener(null);
    changePasswordRootView = null;
    myAddressRootView.setOnClickListener(null);
    myAddressRootView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
