/*
 * Performs login for the login view. Phone/password login sends both values through the Retrofit
 * client's LoginUser call. Facebook login first runs the Facebook SDK login and a Graph "me"
 * request to get an email, then reuses the same Login call with the profile id as the second
 * value. A successful response is written field by field into the "UserFile" preferences by
 * CashDataSecondStep, which then makes the view show a message and open the main screen. Retrofit
 * callbacks return early once onDestroy has cleared the view.
 */
package com.example.MallLine.ui.Fragment.Login;

import android.os.Bundle;
import android.util.Log;

import com.example.MallLine.R;
import com.example.MallLine.data.model.RegisterationModel.RegisterationModel;
import com.example.MallLine.data.network.NetworkClient;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.ui.activity.JoinActivity;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.io.IOException;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter implements LoginContract.LoginPresenter {

    private LoginContract.LoginView loginView;

    /**
     * Built once, from the view's context, on the first attach; later attaches keep it because
     * onAttach only creates it while it is null.
     */
    private PreferenceHelper preferenceHelper;
    /**
     * Attaches immediately, so the view's getContext must already return a context when the
     * presenter is constructed.
     */
    public LoginPresenter(LoginContract.LoginView loginView) {
        onAttach(loginView);
    }
    @Override
    public void onAttach(LoginContract.LoginView view) {
        loginView = view;
        if (preferenceHelper == null)
            preferenceHelper = AppPreferenceHelper.getInstance(loginView.getContext(), "UserFile");
    }

    /**
     * Drops only the view reference; requests in flight still complete, and their callbacks then
     * return early.
     */
    @Override
    public void onDestroy() {
        this.loginView = null;
    }

    /**
     * Shows the progress bar, puts a network client into the shared BaseActivity field and
     * enqueues LoginUser; the callback below reports the result asynchronously.
     */
    @Override
    public void Login(String phone, String password) {
        loginView.HideProgressBar(false);
        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient("https://api.storefront.example/");
        BaseActivity.WooCommerceClient.LoginUser(phone, password).enqueue(new Callback<RegisterationModel>() {
            @Override
            public void onResponse(Call<RegisterationModel> call, Response<RegisterationModel> response) {
                if (loginView == null)
                    return;
                loginView.HideProgressBar(true);
                Log.i("responseeeeLogin",String.valueOf(response.code()));
                // Only a non-null body whose error is null counts as success; a body with an
                // error, or a null body such as from a non-2xx response, shows the same
                // incorrect-information message.
                if(response.body() != null) {
                    if(response.body().getError() == null)
                        CashDataSecondStep(response.body());
                    else
                        loginView.ShowMessage(loginView.getActivity().getString(R.string.incorrect_information));
                }
                else
                    loginView.ShowMessage(loginView.getActivity().getString(R.string.incorrect_information));

            }

            @Override
            public void onFailure(Call<RegisterationModel> call, Throwable t) {
                if (loginView == null)
                    return;
                loginView.HideProgressBar(true);
                // An IOException means the request never completed over the network, so the
                // offline panel is shown instead of a toast; any other throwable, such as a
                // conversion failure, shows its message.
                if (t instanceof IOException) {
                    loginView.NointernetConnection();
                } else {
                    loginView.ShowMessage(t.getMessage());
                }
            }
        });

    }
    /**
     * Stores a fresh CallbackManager in JoinActivity's static field; the hosting activity has to
     * pass its activity results to it for the callback below to fire, and login asks for
     * public_profile and email.
     */
    @Override
    public void FBLogin() {
        JoinActivity.callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().logInWithReadPermissions(loginView.getActivity(), Arrays.asList("public_profile", "email"));
        LoginManager.getInstance().registerCallback(JoinActivity.callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // After the SDK login succeeds, a Graph "me" request fetches the fields set below,
                // and its callback turns the result into a Login call.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        try {
                            // Fails with JSONException when the name fields are missing
                            object.getString("first_name");
                            object.getString("last_name");
                            // Email is required as well; if the response has no email, getString
                            // throws and the catch below shows the exception message.
                            final String Email = object.getString("email");

                            Profile profile = Profile.getCurrentProfile();
                            // The SDK may not have loaded the current profile yet; in that case a
                            // tracker waits for the first profile change, stops itself so that it
                            // fires only once, and continues with that profile.
                            if (profile == null) {
                                ProfileTracker profileTracker = new ProfileTracker() {
                                    @Override
                                    protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                                        stopTracking();
                                        Profile.setCurrentProfile(currentProfile);
                                        PassFaceBookData(currentProfile,Email,String.valueOf(currentProfile.getProfilePictureUri(200, 200)));
                                    }
                                };
                                profileTracker.startTracking();

                            } else {
                                PassFaceBookData(profile,Email,String.valueOf(profile.getProfilePictureUri(200, 200)));
                            }
                        } catch (JSONException e) {
                            if (loginView != null) loginView.ShowMessage(e.getLocalizedMessage());
                        }

                    }
                });

                Bundle parameters = new Bundle();
                // Limits the Graph response to these four fields; first_name, last_name and email
                // must be among them for the callback's getString calls to succeed.
                parameters.putString("fields", "id,email,first_name,last_name");
                request.setParameters(parameters);
                request.executeAsync();

            }

            // Cancelling the dialog has no effect here, and the "yes" flag that the fragment set
            // after FBLogin stays in place.
            @Override
            public void onCancel() {

            }
            @Override
            public void onError(FacebookException error) {
                // On an authorization error with a token still cached, logs out and runs FBLogin
                // again so the dialog starts without the stale session; other errors, or no cached
                // token, are ignored.
                if (error instanceof FacebookAuthorizationException) {
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                        FBLogin();
                    }
                }
            }
        });
    }
    @Override
    public void PassFaceBookData(Profile profile,String email ,String image) {
        // The Facebook profile id serves as the password
        String password = profile.getId();
        preferenceHelper.cashString("facebook_image", image);

        Log.i("emmm",email);
        Login(email,password);
    }
    @Override
    public void GetUserData() {
        loginView.HideProgressBar(false);
        // Gives 0 when no id has been cached yet, and that 0 is then sent as the user id.
        int uid = preferenceHelper.getInt("userid", 0);
        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient("https://api.storefront.example/");
        BaseActivity.WooCommerceClient.GetUserInfo(uid).enqueue(new Callback<RegisterationModel>() {
            @Override
            public void onResponse(Call<RegisterationModel> call, Response<RegisterationModel> response) {

                if (loginView == null)
                    return;
                loginView.HideProgressBar(true);
                if (response.body() != null) {
                    CashDataSecondStep(response.body());
                }
                // This runs whether or not a body arrived; when there is no error body, or it is
                // not JSON with a "code" field, the empty catch drops the exception and only
                // earlier messages remain.
                if (response.code() == 500) {
                    loginView.ShowMessage(response.message());
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        loginView.ShowMessage(jObjError.getString("code"));
                    } catch (Exception e) {

                    }
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        loginView.ShowMessage(jObjError.getString("code"));
                    } catch (Exception e) {

                    }

                }

            }
            @Override
            public void onFailure(Call<RegisterationModel> call, Throwable t) {
                if (loginView == null)
                    return;
                loginView.HideProgressBar(true);
                if (t instanceof IOException)
                    loginView.NointernetConnection();
                else
                    loginView.ShowMessage(t.getLocalizedMessage());
            }
        });
    }
    @Override
    public void CashDataFirstStep(RegisterationModel response) {

    }
    @Override
    public void CashDataSecondStep(RegisterationModel response) {
        preferenceHelper.cashString("firsrname", response.getFirstName());
        preferenceHelper.cashString("lastname", response.getLastName());
        // username joins first and last name with one space, or is the first name alone when the
        // last name is empty: first "A" with last "" gives "A", and with last "B" gives "A B".
        if(response.getLastName().equals(""))
            preferenceHelper.cashString("username", response.getFirstName());

        else
            preferenceHelper.cashString("username", response.getFirstName()+" "+response.getLastName());

        preferenceHelper.cashString("usermail", response.getEmail());
        preferenceHelper.cashBoolean("useraccess", true);
        preferenceHelper.cashString("image_url", response.getAvatarUrl());
        preferenceHelper.cashInt("userid", response.getId());
        preferenceHelper.cashString("shipping_address1", response.getShipping().getAddress1());
        preferenceHelper.cashString("shipping_address2", response.getShipping().getAddress2());
        preferenceHelper.cashString("shipping_city", response.getShipping().getCity());
        preferenceHelper.cashString("shipping_state", response.getShipping().getState());
        preferenceHelper.cashString("billing_address1", response.getBilling().getAddress1());
        preferenceHelper.cashString("billing_address2", response.getBilling().getAddress2());
        preferenceHelper.cashString("billing_city", response.getBilling().getCity());
        preferenceHelper.cashString("billing_state", response.getBilling().getState());

        // billing_full and shipping_full are true exactly when the matching address1 is non-empty;
        // each pair of ifs writes exactly one value.
        if (!response.getBilling().getAddress1().isEmpty())
            preferenceHelper.cashBoolean("billing_full", true);

        if (response.getBilling().getAddress1().isEmpty())
            preferenceHelper.cashBoolean("billing_full", false);

        if (!response.getShipping().getAddress1().isEmpty())
            preferenceHelper.cashBoolean("shipping_full", true);

        if (response.getShipping().getAddress1().isEmpty())
            preferenceHelper.cashBoolean("shipping_full", false);


        // Scans the metadata for user_phone entries; if there are several, the last one's value is
        // the one left cached.
        if (!response.getMetaData().isEmpty()) {
            for (int i = 0; i < response.getMetaData().size(); i++) {
                if (response.getMetaData().get(i).getKey().equals("user_phone"))
                    preferenceHelper.cashString("phonenumber", response.getMetaData().get(i).getValue());

            }
        }
        // Runs after all the writes above, so the preferences are filled before SucessLogin opens
        // MainActivity.
        loginView.ShowMessage(loginView.getContext().getString(R.string.sucessfully_login));
        loginView.SucessLogin();
    }
    @Override
    public void SetFacebookSharedprefrences(String type) {
        // Stores the fragment's "yes" or "no" under am_i_facebook.
        preferenceHelper.cashString("am_i_facebook", type);
    }

}
