/*
 * Wires a review row's four views into a ReviewsRv_Adapter.ViewHolder by looking each one up by id
 * in the row view, and detaches them again in unbind. The constructor fills the holder's fields,
 * and unbind clears them; unbind may run only once per binding, because a second call throws.
 */
package com.example.MallLine.ui.activity.Reviews.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.MallLine.R;
import com.fuzzproductions.ratingbar.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReviewsRv_Adapter$ViewHolder_ViewBinding implements Unbinder {
  private ReviewsRv_Adapter.ViewHolder target;

  @UiThread
  public ReviewsRv_Adapter$ViewHolder_ViewBinding(ReviewsRv_Adapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so the row layout
    // must contain all four ids with these view classes.
    target.itemReviewsRvIv = Utils.findRequiredViewAsType(source, R.id.item_ReviewsRv_Iv, "field 'itemReviewsRvIv'", CircleImageView.class);
    target.itemReviewsRvNameTv = Utils.findRequiredViewAsType(source, R.id.item_ReviewsRv_NameTv, "field 'itemReviewsRvNameTv'", TextView.class);
    target.itemReviewsRvRatingBar = Utils.findRequiredViewAsType(source, R.id.item_ReviewsRv_RatingBar, "field 'itemReviewsRvRatingBar'", RatingBar.class);
    target.itemReviewsRvReviewTv = Utils.findRequiredViewAsType(source, R.id.item_ReviewsRv_ReviewTv, "field 'itemReviewsRvReviewTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewsRv_Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind fail the check above instead of clearing
    // the fields again.
    this.target = null;

    target.itemReviewsRvIv = null;
    target.itemReviewsRvNameTv = null;
    target.itemReviewsRvRatingBar = null;
    target.itemReviewsRvReviewTv = null;
  }
}
