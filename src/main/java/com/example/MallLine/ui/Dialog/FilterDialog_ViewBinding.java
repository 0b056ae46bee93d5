/*
 * Connects a FilterDialog to its layout. The constructor looks up each of the thirteen @BindView
 * ids in the source view, checks its type and stores it in the matching field; unbind sets those
 * fields back to null. ButterKnife.bind in FilterDialog creates it, and a missing or mistyped view
 * makes construction fail with the quoted field name in the error.
 */
package com.example.MallLine.ui.Dialog;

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
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class FilterDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks bindings that were already released.
   */
  private FilterDialog target;

  @UiThread
  public FilterDialog_ViewBinding(FilterDialog target, View source) {
    this.target = target;

    target.dialogFilterSearchview = Utils.findRequiredViewAsType(source, R.id.dialog_filter_searchview, "field 'dialogFilterSearchview'", EditText.class);
    target.dialogFilterCategoriesSp = Utils.findRequiredViewAsType(source, R.id.dialog_filter_categoriesSp, "field 'dialogFilterCategoriesSp'", Spinner.class);
    target.dialogFilterCateogiresiv = Utils.findRequiredViewAsType(source, R.id.dialog_Filter_cateogiresiv, "field 'dialogFilterCateogiresiv'", ImageView.class);
    target.dialogFilterCategoriesroot = Utils.findRequiredViewAsType(source, R.id.dialog_filter_categoriesroot, "field 'dialogFilterCategoriesroot'", RelativeLayout.class);
    target.dialogFragmentFrom = Utils.findRequiredViewAsType(source, R.id.dialog_fragment_from, "field 'dialogFragmentFrom'", EditText.class);
    target.dialogFilterToprice = Utils.findRequiredViewAsType(source, R.id.dialog_filter_toprice, "field 'dialogFilterToprice'", EditText.class);
    target.SearchActivitySearchAttributes = Utils.findRequiredViewAsType(source, R.id.SearchActivity_SearchAttributes, "field 'SearchActivitySearchAttributes'", LinearLayout.class);
    target.dialogFilterBySp = Utils.findRequiredViewAsType(source, R.id.dialog_filter_bySp, "field 'dialogFilterBySp'", Spinner.class);
    target.dialogFilterByiv = Utils.findRequiredViewAsType(source, R.id.dialog_Filter_byiv, "field 'dialogFilterByiv'", ImageView.class);
    target.dialogFilterBy = Utils.findRequiredViewAsType(source, R.id.dialog_filter_by, "field 'dialogFilterBy'", RelativeLayout.class);
    target.dialogFilterSearchbtn = Utils.findRequiredViewAsType(source, R.id.dialog_filter_searchbtn, "field 'dialogFilterSearchbtn'", Button.class);
    target.dialogFilterProgressbar = Utils.findRequiredViewAsType(source, R.id.dialog_filter_progressbar, "field 'dialogFilterProgressbar'", ProgressBar.class);
    target.dialogFilterRoot = Utils.findRequiredViewAsType(source, R.id.dialog_filter_root, "field 'dialogFilterRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterDialog target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding keeps no reference to the dialog.
    this.target = null;

    // Nulls the same thirteen fields the constructor set, so any use of these views after unbind
    // meets a null.
    target.dialogFilterSearchview = null;
    target.dialogFilterCategoriesSp = null;
    target.dialogFilterCateogiresiv = null;
    target.dialogFilterCategoriesroot = null;
    target.dialogFragmentFrom = null;
    target.dialogFilterToprice = null;
    target.SearchActivitySearchAttributes = null;
    target.dialogFilterBySp = null;
    target.dialogFilterByiv = null;
    target.dialogFilterBy = null;
    target.dialogFilterSearchbtn = null;
    target.dialogFilterProgressbar = null;
    target.dialogFilterRoot = null;
  }
}
