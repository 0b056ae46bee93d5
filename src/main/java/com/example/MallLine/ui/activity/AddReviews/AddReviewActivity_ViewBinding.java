/*
 * Connects AddReviewActivity's view fields and click handler to the views under a root. Each
 * required view is looked up by id and cast to its field's type. The three clickable views (back,
 * save and the no-internet overlay) get a listener that forwards to onViewClicked. The
 * one-argument constructor searches the window's decor view, so it must run after setContentView.
 * unbind undoes all of this exactly once, clearing fields and listeners, and throws if called
 * again.
 */
package com.example.MallLine.ui.activity.AddReviews;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;
import com.fuzzproductions.ratingbar.RatingBar;

public class AddReviewActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private AddReviewActivity target;

  /**
   * Held so unbind can detach this view's listener after the activity field is nulled.
   */
  private View toolbarBackView;

  private View saveBtnView;

  private View noInternetView;

  @UiThread
  public AddReviewActivity_ViewBinding(AddReviewActivity target) {
    // The decor view is the root of the whole window, so ids set by setContentView are found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddReviewActivity_ViewBinding(final AddReviewActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.ToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.Toolbar_TitleTv, "field 'ToolbarTitleTv'", TextView.class);
    // The description names both the field and the method, since this view serves both.
    view = Utils.findRequiredView(source, R.id.Toolbar_Back, "field 'ToolbarBack' and method 'onViewClicked'");
    target.ToolbarBack = Utils.castView(view, R.id.Toolbar_Back, "field 'ToolbarBack'", RelativeLayout.class);
    toolbarBackView = view;
    // The debouncing listener drops rapid repeat clicks before doClick, so one tap makes one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addReviewTxt = Utils.findRequiredViewAsType(source, R.id.add_review_txt, "field 'addReviewTxt'", TextView.class);
    target.addReviewRatingbar = Utils.findRequiredViewAsType(source, R.id.add_review_ratingbar, "field 'addReviewRatingbar'", RatingBar.class);
    target.addReviewEdittext = Utils.findRequiredViewAsType(source, R.id.add_Review_edittext, "field 'addReviewEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_review_savebtn, "field 'addReviewSavebtn' and method 'onViewClicked'");
    target.addReviewSavebtn = Utils.castView(view, R.id.add_review_savebtn, "field 'addReviewSavebtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addReviewProgressbar = Utils.findRequiredViewAsType(source, R.id.add_review_progressbar, "field 'addReviewProgressbar'", ProgressBar.class);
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
    target.addReviewRoot = Utils.findRequiredViewAsType(source, R.id.add_review_root, "field 'addReviewRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddReviewActivity target = this.target;
    // Guards against clearing twice; everything below assumes the view references are still set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ToolbarTitleTv = null;
    target.ToolbarBack = null;
    target.addReviewTxt = null;
    target.addReviewRatingbar = null;
    target.addReviewEdittext = null;
    target.addReviewSavebtn = null;
    target.addReviewProgressbar = null;
    target.nointernetIV = null;
    target.nointernetView = null;
    target.addReviewRoot = null;

    // Removing the listeners stops the views from keeping a path back to the activity after
    // unbinding.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    noInternetView.setOnClickListener(null);
    noInternetView = null;
  }
}
