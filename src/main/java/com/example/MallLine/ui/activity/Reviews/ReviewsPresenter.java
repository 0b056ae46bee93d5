/*
 * Loads a product's reviews one page at a time over the network and reports the outcome to the
 * attached view; it also answers whether a user is logged in from stored preferences. The
 * constructor attaches the view, which also fetches the preference helper through the view's
 * activity. onDestroy detaches the view, so callbacks that arrive later return early.
 */
package com.example.MallLine.ui.activity.Reviews;

import com.example.MallLine.data.model.ReviewsModel.ReviewsModel;
import com.example.MallLine.data.network.NetworkClient;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.Base.BaseActivity;

import java.io.IOException;
import java.util.List;

import okhttp3.Headers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ReviewsPresenter implements ReviewsContract.ReviewsPresenter {
    private ReviewsContract.ReviewsView reviewsView;
    private PreferenceHelper preferenceHelper;

    public ReviewsPresenter(ReviewsContract.ReviewsView reviewsView) {
        onAttach(reviewsView);
    }

    @Override
    public void onAttach(ReviewsContract.ReviewsView view) {
        this.reviewsView = view;
        if (preferenceHelper == null) {
            // The helper is fetched only on the first attach, from the "UserFile" preferences,
            // using the view's activity as context.
            preferenceHelper = AppPreferenceHelper.getInstance(reviewsView.getActivity(), "UserFile");
        }
    }

    @Override
    public void onDestroy() {
        reviewsView = null;
    }

    @Override
    public void GetProductReviews(int pageNumber, int ProductId) {
        // A new client is built on every request and stored in the static field on BaseActivity
        // that is shared across screens.
        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient("https://app.shop-api.example/");
        // Asks for ten reviews per page; the callback runs once, when the call finishes.
        BaseActivity.WooCommerceClient.GetAllProductReviews(pageNumber, ProductId,10).enqueue(new Callback<List<ReviewsModel>>() {
            @Override
            public void onResponse(Call<List<ReviewsModel>> call, Response<List<ReviewsModel>> response) {

                // A null view means onDestroy ran before the response arrived.
                if (reviewsView == null){
                    return;
                }
                if (!response.isSuccessful()) { onFailure(call, new HttpException(response)); return; }

                if (response.code() == 200) {
                    reviewsView.HideProgressBar(true);
                    // An empty first page means there are no reviews, so the empty-state view
                    // replaces the list.
                    if (response.body().isEmpty()) {
                        reviewsView.NoItems();
                    } else {
                        Headers headers = response.headers();
                        // The total page count comes from the "total_pages" response header; for
                        // example, "3" is parsed to 3 and passed as MaxPage.
                        String Maxpage = headers.get("total_pages");
                        reviewsView.intializeReviewRv(response.body(), Integer.parseInt(Maxpage));
                    }
                }

            }

            @Override
            public void onFailure(Call<List<ReviewsModel>> call, Throwable t) {
                if (reviewsView == null){
                    return;
                }
                reviewsView.HideProgressBar(true);
                // An IOException is treated as a connectivity failure and shows the no-internet
                // view; any other error is shown as a toast with its message.
                if (t instanceof IOException) {
                    reviewsView.NoInternet();
                } else {
                    reviewsView.ShowMessage(t.getMessage());
                }
            }
        });
    }

    @Override
    public boolean UserLoggedin() {
        // Reads the "useraccess" flag, which counts as false when it was never stored.
        if (preferenceHelper.getBoolean("useraccess", false)) {
            return true;
        } else {
            return false;
        }
    }

}
