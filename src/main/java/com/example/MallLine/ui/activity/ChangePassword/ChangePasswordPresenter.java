/*
 * Sends the new password to the server for the stored user id and reports the outcome to the
 * attached view. onAttach stores the view and, on first attach, opens the "UserFile" preferences.
 * onDestroy clears the view, so callbacks that arrive later are ignored.
 */
package com.example.MallLine.ui.activity.ChangePassword;

import com.example.MallLine.data.model.RegisterationModel.RegisterationModel;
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

public class ChangePasswordPresenter implements ChangePasswordContract.ChangePasswordPresenter {


    private ChangePasswordContract.ChangePasswordView changePasswordView;
    private PreferenceHelper preferenceHelper;

    public ChangePasswordPresenter(ChangePasswordContract.ChangePasswordView changePasswordView) {
        onAttach(changePasswordView);
    }

    @Override
    public void ChangePassword(String password) {
        // Falls back to 0 when no "userid" is saved, and the request still goes out with that id.
        int Userid = preferenceHelper.getInt("userid", 0);


        changePasswordView.HideProgressBar(false);
        // Each call builds a fresh client and stores it in the static
        // BaseActivity.WooCommerceClient, replacing whatever was there.
        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient();
        HashMap<String, String> body = new HashMap<>();
        body.put("password", password);
        // enqueue runs the request asynchronously, so either callback may fire after onDestroy has
        // cleared the view.
        BaseActivity.WooCommerceClient.ChangePassword(AppUtils.getAuthToken(), Userid, body).enqueue(new Callback<RegisterationModel>() {
            @Override
            public void onResponse(Call<RegisterationModel> call, Response<RegisterationModel> response) {
                if (changePasswordView == null)
                    return;
                if (!response.isSuccessful()) { onFailure(call, new HttpException(response)); return; }
                changePasswordView.HideProgressBar(true);
                if (response.body() != null) {
                    changePasswordView.SucessResponse();
                }
            }

            @Override
            public void onFailure(Call<RegisterationModel> call, Throwable t) {
                if (changePasswordView == null)
                    return;
                changePasswordView.HideProgressBar(true);

                // IOException covers transport failures such as no connection or a timeout and
                // switches to the no-internet view. Any other error is shown as a toast.
                if (t instanceof IOException) {
                    changePasswordView.NoInternetConnection();
                } else {
                    changePasswordView.ShowMessage(t.getLocalizedMessage());
                }
            }
        });
    }

    @Override
    public void onAttach(ChangePasswordContract.ChangePasswordView view) {
        this.changePasswordView = view;
        // The helper is created only once, so attaching another view keeps the helper built for
        // the first one.
        if (preferenceHelper == null) {
            preferenceHelper = AppPreferenceHelper.getInstance(changePasswordView.getActivity(), "UserFile");


        }
    }

    @Override
    public void onDestroy() {
        changePasswordView = null;
    }
}
