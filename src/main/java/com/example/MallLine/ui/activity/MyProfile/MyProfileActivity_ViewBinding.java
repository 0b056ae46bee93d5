/*
 * Connects MyProfileActivity's annotated fields to views in its layout and routes clicks on four
 * clickable views to onViewClicked. The constructor looks up each view by id under a root view,
 * casts it to the field's type and stores it on the target. The clickable views are also kept in
 * the ...View fields so their listeners can be removed later. unbind reverses all of this and may
 * run only once per binding.
 */
package com.example.MallLine.ui.activity.MyProfile;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class MyProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value afterwards marks the binding as released.
   */
  private MyProfileActivity target;

  /**
   * The four view fields keep the clickable views so unbind can detach their listeners after the
   * target's own fields have been nulled.
   */
  private View changeIvView;

  private View toolbarBackView;

  private View saveEditsBtnView;

  private View noInternetView;

  @UiThread
  public MyProfileActivity_ViewBinding(MyProfileActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    // setContentView must therefore have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type. A layout change thus fails at bind time rather than causing a later
    // null.
    target.ToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.Toolbar_TitleTv, "field 'ToolbarTitleTv'", TextView.class);
    // Clickable views are looked up and cast in two steps. The description names both the field
    // and onViewClicked, so a failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.Toolbar_Back, "field 'ToolbarBack' and method 'onViewClicked'");
    target.ToolbarBack = Utils.castView(view, R.id.Toolbar_Back, "field 'ToolbarBack'", RelativeLayout.class);
    toolbarBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // dispatching on the main thread, which blunts double taps such as a repeated Save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, and onViewClicked tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.MyProfileActivityUserIv = Utils.findRequiredViewAsType(source, R.id.MyProfileActivity_UserIv, "field 'MyProfileActivityUserIv'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.MyProfileActivity_ChangeIv, "field 'MyProfileActivityChangeIv' and method 'onViewClicked'");
    target.MyProfileActivityChangeIv = Utils.castView(view, R.id.MyProfileActivity_ChangeIv, "field 'MyProfileActivityChangeIv'", ImageView.class);
    changeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.MyProfileActivityNameTv = Utils.findRequiredViewAsType(source, R.id.MyProfileActivity_NameTv, "field 'MyProfileActivityNameTv'", EditText.class);
    target.MyProfileActivityPhoneTv = Utils.findRequiredViewAsType(source, R.id.MyProfileActivity_PhoneTv, "field 'MyProfileActivityPhoneTv'", EditText.class);
    target.MyProfileActivityEmailTv = Utils.findRequiredViewAsType(source, R.id.MyProfileActivity_EmailTv, "field 'MyProfileActivityEmailTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.MyProfileActivity_SaveEditsBtn, "field 'MyProfileActivitySaveEditsBtn' and method 'onViewClicked'");
    target.MyProfileActivitySaveEditsBtn = Utils.castView(view, R.id.MyProfileActivity_SaveEditsBtn, "field 'MyProfileActivitySaveEditsBtn'", Button.class);
    saveEditsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nointernetIV = Utils.findRequiredViewAsType(source, R.id.nointernet_IV, "field 'nointernetIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nointernet_view, "field 'nointernetView' and method 'onViewClicked'");
    target.nointernetView = Utils.castView(view, R.id.nointernet_view, "field 'nointernetView'", RelativeLayout.class);
    noInternetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.MyProfileActivityNametxr = Utils.findRequiredViewAsType(source, R.id.MyProfileActivity_Nametxr, "field 'MyProfileActivityNametxr'", TextView.class);
    target.MyProfileActivityPhoneTxt = Utils.findRequiredViewAsType(source, R.id.MyProfileActivity_PhoneTxt, "field 'MyProfileActivityPhoneTxt'", TextView.class);
    target.MyProfileActivityEmailTxt = Utils.findRequiredViewAsType(source, R.id.MyProfileActivity_EmailTxt, "field 'MyProfileActivityEmailTxt'", TextView.class);
    target.MyProfileActivityProgressBar = Utils.findRequiredViewAsType(source, R.id.MyProfileActivity_ProgressBar, "field 'MyProfileActivityProgressBar'", ProgressBar.class);
    target.MyProfileActivityRoot = Utils.findRequiredViewAsType(source, R.id.MyProfileActivity_Root, "field 'MyProfileActivityRoot'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfileActivity target = this.target;
    // A second unbind throws rather than passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.ToolbarTitleTv = null;
    target.ToolbarBack = null;
    target.MyProfileActivityUserIv = null;
    target.MyProfileActivityChangeIv = null;
    target.MyProfileActivityNameTv = null;
    target.MyProfileActivityPhoneTv = null;
    target.MyProfileActivityEmailTv = null;
    target.MyProfileActivitySaveEditsBtn = null;
    target.nointernetIV = null;
    target.nointernetView = null;
    target.MyProfileActivityNametxr = null;
    target.MyProfileActivityPhoneTxt = null;
    target.MyProfileActivityEmailTxt = null;
    target.MyProfileActivityProgressBar = null;
    target.MyProfileActivityRoot = null;

    // Listeners are removed so clicks can no longer reach the released activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    changeIvView.setOnClickListener(null);
    changeIvView = null;
    saveEditsBtnView.setOnClickListener(null);
    saveEditsBtnView = null;
    noInternetView.setOnClickListener(null);
    noInternetView = null;
  }
}
