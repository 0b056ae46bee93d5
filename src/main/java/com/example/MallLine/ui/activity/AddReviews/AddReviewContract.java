/*
 * Pairs a presenter that takes a rate, review text and product id with the calls it makes back to
 * its view: progress toggling, success, no-internet and messages.
 */
package com.example.MallLine.ui.activity.AddReviews;

import android.app.Activity;

import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

public interface AddReviewContract {
    interface AddReviewPresenter extends BasePresenter<AddReviewsview>{
        void AddReviews(int Rate,String Content,int pId);

    }
    interface AddReviewsview extends BaseView {


        void ShowMessage(String msg);

        void HideProgressbar(boolean hide);

        void SucessReview();

        void NoInternet();

        Activity getActivity();
    }
}
