/*
 * Connects the sort dialog's four rows to its fields and its click handler, and later undoes that
 * wiring. The constructor looks up each required view in the inflated source, casts it into the
 * matching dialog field, keeps its own reference and attaches a debouncing listener that forwards
 * to onViewClicked. unbind may run only once: it clears the dialog's fields and detaches every
 * listener, so the released views no longer call back into the dialog.
 */
package com.example.MallLine.ui.activity.SearchActivity.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class ProductsSortDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private ProductsSortDialog target;

  /**
   * The binding keeps its own view references so unbind can detach listeners even after the
   * dialog's fields have been cleared.
   */
  private View sortNewestView;

  private View sortOldestView;

  private View priceMaxToMinView;

  private View priceMinToMaxView;

  @UiThread
  public ProductsSortDialog_ViewBinding(final ProductsSortDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.sort_newest, "field 'sortNewest' and method 'onViewClicked'");
    target.sortNewest = Utils.castView(view, R.id.sort_newest, "field 'sortNewest'", TextView.class);
    sortNewestView = view;
    // The debouncing listener suppresses rapid repeat taps, so one tap produces one onViewClicked
    // and one dismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_oldest, "field 'sortOldest' and method 'onViewClicked'");
    target.sortOldest = Utils.castView(view, R.id.sort_oldest, "field 'sortOldest'", TextView.class);
    sortOldestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_max_to_min, "field 'priceMaxToMin' and method 'onViewClicked'");
    target.priceMaxToMin = Utils.castView(view, R.id.price_max_to_min, "field 'priceMaxToMin'", TextView.class);
    priceMaxToMinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_min_to_max, "field 'priceMinToMax' and method 'onViewClicked'");
    target.priceMinToMax = Utils.castView(view, R.id.price_min_to_max, "field 'priceMinToMax'", TextView.class);
    priceMinToMaxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductsSortDialog target = this.target;
    // Throws on a second call instead of silently passing, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortNewest = null;
    target.sortOldest = null;
    target.priceMaxToMin = null;
    target.priceMinToMax = null;

    // Listeners are removed before the references are dropped; once a view is nulled here it can
    // no longer be reached to detach.
    sortNewestView.setOnClickListener(null);
    sortNewestView = null;
    sortOldestView.setOnClickListener(null);
    sortOldestView = null;
    priceMaxToMinView.setOnClickListener(null);
    priceMaxToMinView = null;
    priceMinToMaxView.setOnClickListener(null);
    priceMinToMaxView = null;
  }
}
