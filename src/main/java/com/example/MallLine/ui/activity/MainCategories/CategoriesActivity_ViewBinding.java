/*
 * Connects CategoriesActivity's five view fields and sends clicks on the no-internet view and the
 * toolbar back arrow to onViewClicked. The one-argument constructor searches from the window's
 * decor view, so the content view must already be set; otherwise the required lookups throw. The
 * views that have listeners are kept in fields. unbind nulls the activity's fields, removes those
 * listeners, and may run only once.
 */
package com.example.MallLine.ui.activity.MainCategories;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class CategoriesActivity_ViewBinding implements Unbinder {
  private CategoriesActivity target;

  private View nointernetViewView;

  private View toolbarBackView;

  @UiThread
  public CategoriesActivity_ViewBinding(CategoriesActivity target) {
    // Using the decor view as the root means every id in the layout set by setContentView can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoriesActivity_ViewBinding(final CategoriesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the cast. It fails with the quoted field name
    // if the view is absent or of another type.
    target.CategoriesActivityRv = Utils.findRequiredViewAsType(source, R.id.CategoriesActivity_Rv, "field 'CategoriesActivityRv'", RecyclerView.class);
    target.nointernetIV = Utils.findRequiredViewAsType(source, R.id.nointernet_IV, "field 'nointernetIV'", ImageView.class);
    // The no-internet view is both a field and a click target, so it is found once as a View, cast
    // for the field, and also stored here.
    view = Utils.findRequiredView(source, R.id.nointernet_view, "field 'nointernetView' and method 'onViewClicked'");
    target.nointernetView = Utils.castView(view, R.id.nointernet_view, "field 'nointernetView'", RelativeLayout.class);
    nointernetViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The progress bar and toolbar title only need to be looked up; neither has a click handler.
    target.CategoriesActivityProgressBar = Utils.findRequiredViewAsType(source, R.id.CategoriesActivity_ProgressBar, "field 'CategoriesActivityProgressBar'", ProgressBar.class);
    target.ToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.Toolbar_TitleTv, "field 'ToolbarTitleTv'", TextView.class);
    // Toolbar_Back has no field, only a click handler, so it is kept only through toolbarBackView so
    // that unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.Toolbar_Back, "method 'onViewClicked'");
    toolbarBackView = view;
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
    CategoriesActivity target = this.target;
    // A second unbind call finds target already null and throws, which stops the bindings from
    // being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, any later use of them in the activity would fail. The activity
    // only calls unbind from onDestroy.
    target.CategoriesActivityRv = null;
    target.nointernetIV = null;
    target.nointernetView = null;
    target.CategoriesActivityProgressBar = null;
    target.ToolbarTitleTv = null;

    // Removing the listeners drops the references to the activity that the anonymous click
    // handlers hold.
    nointernetViewView.setOnClickListener(null);
    nointernetViewView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
