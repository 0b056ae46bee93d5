/*
 * Sends a forgot-password request for a phone number and reports the result to the attached view.
 * changePassword shows the progress bar, puts a fresh NetworkClient into the static client field
 * on BaseActivity and enqueues the call. The callbacks hide the bar and show a message, and they
 * navigate to login only on an ok status. onDestroy detaches the view so that late callbacks do
 * nothing.
 */
package com.example.MallLine.ui.Fragment.JoinCycle.forget_password;

import com.example.MallLine.R;
import com.example.MallLine.data.model.ContactUsModel.ContactUsModel;
import com.example.MallLine.data.network.NetworkClient;
import com.example.MallLine.ui.Base.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordPresenter implements ForgetPasswordContract.ForgetPasswordPresenter {

    ForgetPasswordContract.ForgetPasswordView forgetPasswordView;

    public ForgetPasswordPresenter(ForgetPasswordContract.ForgetPasswordView forgetPasswordView) {
        onAttach(forgetPasswordView);
    }

    @Override
    public void onAttach(ForgetPasswordContract.ForgetPasswordView view) {
        this.forgetPasswordView = view;
    }

    @Override
    public void onDestroy() {
        this.forgetPasswordView = null;
    }




    @Override
    public void changePassword(String phoneNumber) {
        forgetPasswordView.HideProgressBar(false);
        // Every request reassigns this static field, so other code that reads it afterwards uses
        // this instance.
        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient();
        BaseActivity.WooCommerceClient.ForgetPass(phoneNumber).enqueue(new Callback<ContactUsModel>() {
            @Override
            public void onResponse(Call<ContactUsModel> call, Response<ContactUsModel> response) {
                // The response can arrive after onDestroy has cleared the view; returning here
                // avoids calling into a null view.
                if (forgetPasswordView == null) {
                    return;
                }
                forgetPasswordView.HideProgressBar(true);
                // A null body, as Retrofit gives for a non-success HTTP code, gets the same
                // not-found message as a status other than "ok".
                if (response.body() != null) {
                    if (response.body().getStatus().equals("ok")) {
                        forgetPasswordView.ShowMessage(R.string.retrive_success);
                        forgetPasswordView.startLogin();
                    } else {
                        forgetPasswordView.ShowMessage(R.string.error_email_not_found);
                    }
                } else {
                    forgetPasswordView.ShowMessage(R.string.error_email_not_found);
                }
            }

            @Override
            public void onFailure(Call<ContactUsModel> call, Throwable t) {
                if (forgetPasswordView == null) {
                    return;
                }
                forgetPasswordView.HideProgressBar(true);
                // Any transport failure, not only missing connectivity, shows the no_internet
                // message.
                forgetPasswordView.ShowMessage(R.string.no_internet);
            }
        });
    }
}
