/*
 * Lets the success dialog tell the review screen that a review was added.
 */
package com.example.MallLine.ui.activity.AddReviews;

public interface AddReviewCallback {
    void SucessAdded();
}
