/*
 * Maps one review from the list that GetAllProductReviews returns: reviewer name, review text, a
 * rating and the reviewer's avatar urls object. The avatar type is ReviewerAvatarUrls from the
 * AddReviewModel package. rating is boxed and reads null when absent.
 */
package com.example.MallLine.data.model.ReviewsModel;

import com.example.MallLine.data.model.AddReviewModel.ReviewerAvatarUrls;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewsModel {
    @SerializedName("reviewer")
    @Expose
    private String reviewer;
    @SerializedName("review")
    @Expose
    private String review;
    @SerializedName("rating")
    @Expose
    private Integer rating;
    @SerializedName("reviewer_avatar_urls")
    @Expose
    private ReviewerAvatarUrls reviewerAvatarUrls;

    public String getReviewer() {
        return reviewer;
    }

    public String getReview() {
        return review;
    }

    public Integer getRating() {
        return rating;
    }

    public ReviewerAvatarUrls getReviewerAvatarUrls() {
        return reviewerAvatarUrls;
    }
}
