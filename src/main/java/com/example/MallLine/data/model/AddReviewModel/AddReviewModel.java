/*
 * Serves as the empty response type of AddReview, so none of the response body's fields are kept.
 */
package com.example.MallLine.data.model.AddReviewModel;

public class AddReviewModel {
}
