/*
 * Binds BrandsFilterDialog's fields to views in its inflated layout and connects the search button
 * to onViewClicked, while unbind undoes both. The constructor takes the dialog and the root view
 * and must run on the UI thread. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.example.MallLine.ui.activity.Brands.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class BrandsFilterDialog_ViewBinding implements Unbinder {
  private BrandsFilterDialog target;

  private View viewDialogFilterSearchbtn;

  @UiThread
  public BrandsFilterDialog_ViewBinding(final BrandsFilterDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the layout lacks
    // the id, and the AsType form also fails when the view has a different class.
    target.dialogFilterSearchview = Utils.findRequiredViewAsType(source, R.id.dialog_filter_searchview, "field 'dialogFilterSearchview'", EditText.class);
    target.dialogFragmentFrom = Utils.findRequiredViewAsType(source, R.id.dialog_fragment_from, "field 'dialogFragmentFrom'", EditText.class);
    target.dialogFilterToprice = Utils.findRequiredViewAsType(source, R.id.dialog_filter_toprice, "field 'dialogFilterToprice'", EditText.class);
    target.SearchActivitySearchAttributes = Utils.findRequiredViewAsType(source, R.id.SearchActivity_SearchAttributes, "field 'SearchActivitySearchAttributes'", LinearLayout.class);
    target.dialogFilterProgressbar = Utils.findRequiredViewAsType(source, R.id.dialog_filter_progressbar, "field 'dialogFilterProgressbar'", ProgressBar.class);
    // The button is first found as a plain View so the same reference can be kept for unbind to
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.dialog_filter_searchbtn, "field 'dialogFilterSearchbtn' and method 'onViewClicked'");
    target.dialogFilterSearchbtn = Utils.castView(view, R.id.dialog_filter_searchbtn, "field 'dialogFilterSearchbtn'", Button.class);
    viewDialogFilterSearchbtn = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.dialogLayout = Utils.findRequiredViewAsType(source, R.id.layout_dialog, "field 'dialogLayout'", RelativeLayout.class);
    target.dialogFilterBySp = Utils.findRequiredViewAsType(source, R.id.dialog_filter_bySp, "field 'dialogFilterBySp'", Spinner.class);
    target.dialogFilterByiv = Utils.findRequiredViewAsType(source, R.id.dialog_Filter_byiv, "field 'dialogFilterByiv'", ImageView.class);
    target.dialogFilterBy = Utils.findRequiredViewAsType(source, R.id.dialog_filter_by, "field 'dialogFilterBy'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandsFilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind hits the check above.
    this.target = null;

    // Nulling the fields lets the dialog outlive its layout without holding on to the old views.
    target.dialogFilterSearchview = null;
    target.dialogFragmentFrom = null;
    target.dialogFilterToprice = null;
    target.SearchActivitySearchAttributes = null;
    target.dialogFilterProgressbar = null;
    target.dialogFilterSearchbtn = null;
    target.dialogLayout = null;
    target.dialogFilterBySp = null;
    target.dialogFilterByiv = null;
    target.dialogFilterBy = null;

    // Removing the listener drops the button's reference back to the dialog through this click
    // handler.
    viewDialogFilterSearchbtn.setOnClickListener(null);
    viewDialogFilterSearchbtn = null;
  }
}
