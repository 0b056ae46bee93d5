/*
 * Sends a product review to the store service and reports the result to the attached view. The
 * constructor attaches the view and opens the "UserFile" preferences through its activity.
 * AddReviews shows the progress bar, builds the request body from its arguments plus the stored
 * user name and email, and enqueues the call. Both callbacks first check that a view is still
 * attached, because onDestroy clears it while a request may still be in flight.
 */
package com.example.MallLine.ui.activity.AddReviews;

import com.example.MallLine.data.model.AddReviewModel.AddReviewModel;
import com.example.MallLine.data.network.NetworkClient;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.utils.AppUtils;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class AddReviewsPresenter implements AddReviewContract.AddReviewPresenter {
    private AddReviewContract.AddReviewsview addReviewsview;
    /**
     * Reads the user's mail and name at each AddReviews call.
     */
    private PreferenceHelper preferenceHelper;

    public AddReviewsPresenter(AddReviewContract.AddReviewsview view) {
       onAttach(view);
        if (preferenceHelper == null) {
            preferenceHelper = AppPreferenceHelper.getInstance(view.getActivity(), "UserFile");
        }
    }

    @Override
    public void AddReviews(int Rate, String Content, int pId) {
        addReviewsview.HideProgressbar(false);

        String email = preferenceHelper.getString("usermail", "");
        // Missing keys read as "", so the name always contains the single joining space; for
        // example, only a first name "A" gives "A ".
        String name=preferenceHelper.getString("firsrname","")+" "+preferenceHelper.getString("lastname","");

        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient();
        HashMap<String, Object> data = new HashMap<>();
        data.put("product_id", pId);
        data.put("review", Content);
        data.put("rating", Rate);
        data.put("reviewer",name);
        data.put("reviewer_email", email);

        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient("https://app.store.example/");
        // The auth token from AppUtils goes with the body map; enqueue runs the call
        // asynchronously and delivers one of the two callbacks.
        BaseActivity.WooCommerceClient
                .AddReview(AppUtils.getAuthToken(),data).enqueue(new Callback<AddReviewModel>() {
            @Override
            public void onResponse(Call<AddReviewModel> call, Response<AddReviewModel> response) {
                // onDestroy sets the view to null, so a late response after the screen is gone is
                // ignored.
                if (addReviewsview == null) {
                    //this view detached
                    return;
                }
                if (!response.isSuccessful()) { onFailure(call, new HttpException(response)); return; }
                addReviewsview.HideProgressbar(true);
                // Only a successful response with a parsed body opens the success dialog.
                if (response.body() != null) {
                    addReviewsview.SucessReview();

                }


            }

            @Override
            public void onFailure(Call<AddReviewModel> call, Throwable t) {
                if (addReviewsview == null) {
                    //this view detached
                    return;
                }
                addReviewsview.HideProgressbar(true);

                // Network failures such as no connection or a timeout arrive as IOException and
                // show the overlay; any other error shows its message as a toast.
                if (t instanceof IOException) {
                    addReviewsview.NoInternet();
                } else {
                    addReviewsview.ShowMessage(t.getLocalizedMessage());
                }
            }
        });
    }

    @Override
    public void onAttach(AddReviewContract.AddReviewsview view) {
        addReviewsview = view;
    }

    @Override
    public void onDestroy() {
        // Detaching here makes both pending callbacks return early.
        addReviewsview = null;
    }

}
