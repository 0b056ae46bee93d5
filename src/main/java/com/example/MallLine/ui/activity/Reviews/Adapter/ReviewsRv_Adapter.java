/*
 * Shows reviews in a RecyclerView. Each row is inflated from the reviews row layout and bound
 * through ButterKnife in the ViewHolder. It is then filled from the ReviewsModel at its position
 * with the reviewer name, the review text rendered as HTML, an integer rating and an avatar image
 * loaded by Glide. The adapter holds the list it was given, not a copy, and Additems appends to
 * that same list.
 */
package com.example.MallLine.ui.activity.Reviews.Adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.MallLine.R;
import com.example.MallLine.data.model.ReviewsModel.ReviewsModel;
import com.fuzzproductions.ratingbar.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ReviewsRv_Adapter extends RecyclerView.Adapter<ReviewsRv_Adapter.ViewHolder> {
    /**
     * Backing list shared with the caller; getItemCount reads its size, so it must not be null.
     */
    private List<ReviewsModel> reviewsModels;
    private Context context;

    public ReviewsRv_Adapter(Context context, List<ReviewsModel> reviewsModels) {
        this.context = context;
        this.reviewsModels = reviewsModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_reviews_recycleview, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemReviewsRvNameTv.setText(reviewsModels.get(position).getReviewer());
        // This plain-text value is replaced at once by the HTML-rendered text below.
        holder.itemReviewsRvReviewTv.setText(reviewsModels.get(position).getReview());
        // The flags overload of Html.fromHtml exists from API 24 (N); older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.itemReviewsRvReviewTv.setText(Html.fromHtml(reviewsModels.get(position).getReview(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.itemReviewsRvReviewTv.setText(Html.fromHtml(reviewsModels.get(position).getReview()));
        }
        // If the rating holds a fraction, intValue truncates it, so 4.5 shows as 4.
        holder.itemReviewsRvRatingBar.setRating(reviewsModels.get(position).getRating().intValue());
        // Loads the image at getReviewerAvatarUrls().get96() into the circular image view.
        Glide.with(context).load(reviewsModels.get(position).getReviewerAvatarUrls().get96()).into(holder.itemReviewsRvIv);
    }


    @Override
    public int getItemCount() {
        return reviewsModels.size();
    }

    /**
     * No notify call is made here, so the caller must notify the adapter for the appended rows to
     * appear.
     */
    public void Additems(List<ReviewsModel> items) {

        reviewsModels.addAll(items);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_ReviewsRv_Iv)
        CircleImageView itemReviewsRvIv;
        @BindView(R.id.item_ReviewsRv_NameTv)
        TextView itemReviewsRvNameTv;
        @BindView(R.id.item_ReviewsRv_RatingBar)
        RatingBar itemReviewsRvRatingBar;
        @BindView(R.id.item_ReviewsRv_ReviewTv)
        TextView itemReviewsRvReviewTv;
        private View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            // Binding in the constructor fills the @BindView fields once per holder, before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, view);

        }
    }
}
