/*
 * Declares the calls that pass between the reviews screen and its presenter. The view receives a
 * page of results, empty and no-internet states, error messages and progress-bar visibility. The
 * presenter loads one page of a product's reviews and reports whether a user is logged in.
 */
package com.example.MallLine.ui.activity.Reviews;

import android.app.Activity;

import com.example.MallLine.data.model.ReviewsModel.ReviewsModel;
import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

import java.util.List;

public interface ReviewsContract {
    interface ReviewsView extends BaseView {
        Activity getActivity();

        /**
         * MaxPage is the total number of pages, which the view uses to limit further page
         * requests.
         */
        void intializeReviewRv(List<ReviewsModel> reviewsModels, int MaxPage);

        void ShowMessage(String Error);

        void NoInternet();
        void NoItems();

        /**
         * true hides the progress bar and false shows it.
         */
        void HideProgressBar(boolean State);
    }

    interface ReviewsPresenter extends BasePresenter<ReviewsView> {

        /**
         * pageNumber is 1-based, as the first request for page 1 shows.
         */
        void GetProductReviews(int pageNumber, int ProductId);

        boolean UserLoggedin();


    }
}
