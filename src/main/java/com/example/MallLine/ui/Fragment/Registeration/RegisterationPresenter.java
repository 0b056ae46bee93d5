/*
 * Drives account sign-up for the registration screen, either from a map built by the form or from
 * a Facebook login. Both paths end in Registeration. It posts the map through the shared
 * WooCommerceClient. When the reply has a body, it stores the returned profile in the "UserFile"
 * preferences via CashUserData and then tells the view. The Facebook path logs in, asks the Graph
 * API for name and email, waits for the current Profile if needed, and then builds the map in
 * PassFacebookData. onAttach, which the constructor calls, supplies both the view and the
 * preference helper; after onDestroy the network callbacks return without touching the view.
 */
package com.example.MallLine.ui.Fragment.Registeration;

import android.os.Bundle;
import android.util.Log;

import com.example.MallLine.R;
import com.example.MallLine.data.model.RegisterationModel.RegisterationModel;
import com.example.MallLine.data.network.NetworkClient;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.ui.activity.JoinActivity;
import com.example.MallLine.utils.AppUtils;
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
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public  class RegisterationPresenter implements RegisterationContract.RegisterationPresenter {
    /**
     * Created on the first attach only and kept across later attaches, so every write goes to the
     * same "UserFile" store.
     */
    private PreferenceHelper preferenceHelper;
    /**
     * Set to null by onDestroy; each asynchronous callback checks for null before using it.
     */
    private RegisterationContract.RegisterationView registerationView;
    public RegisterationPresenter(RegisterationContract.RegisterationView registerationView) {
        onAttach(registerationView);
    }

    @Override
    public void onAttach(RegisterationContract.RegisterationView registerationView) {
        this.registerationView = registerationView;
        // A later onAttach with a new view keeps the helper built from the first view's activity.
        if (preferenceHelper == null) {
            preferenceHelper = AppPreferenceHelper.getInstance(registerationView.getActivity(), "UserFile");
        }
    }

    @Override
    public void onDestroy() {
        registerationView = null;
    }

    @Override
    public void Registeration(HashMap<String, String> hashMap) {
        // Called with false before the request and with true in both callbacks, so the progress
        // state brackets the whole request.
        registerationView.HideProgressBar(false);
        // Marks the sign-up as not from Facebook; PassFacebookData overwrites this with "yes" once
        // this method returns.
        preferenceHelper.cashString("am_i_facebook", "False");
        // Each call builds a new client and stores it in a static field on BaseActivity, replacing
        // any earlier one.
        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient();
        BaseActivity.WooCommerceClient.Registeration(AppUtils.getAuthToken(), hashMap).enqueue(new Callback<RegisterationModel>() {
            @Override
            public void onResponse(Call<RegisterationModel> call, Response<RegisterationModel> response) {
                // The screen may have been destroyed while the request was in flight.
                if(registerationView ==null)return;
                registerationView.HideProgressBar(true);
               // Retrofit fills body() only for successful responses, so this branch and the 400
               // branch below never both run.
               if(response.body() != null) {
                   CashUserData(response.body());
                   registerationView.SucessRegistertion();
               }
                // A 400 body is read as JSON, and its "code" field picks the message: anything
                // containing "email-exists" shows the localized email_exists text, and any other
                // code is shown as is. Other error statuses show nothing, and an exception while
                // reading or parsing is caught with no message shown.
                if(response.code() == 400){
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if(jObjError.getString("code").contains("email-exists")){
                            registerationView.ShowMessage(registerationView.getActivity().getString(R.string.email_exists));
                            Log.i("coode",jObjError.getString("code"));
                        }else {
                            registerationView.ShowMessage(jObjError.getString("code"));
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<RegisterationModel> call, Throwable t) {
                if(registerationView ==null)return;
                registerationView.HideProgressBar(true);
                // Retrofit reports transport failures as IOException, so only those count as no
                // connection; other failures, such as conversion errors, show their own message.
                if(t instanceof IOException){
                    registerationView.NoInternetConnection();
                }else {
                    registerationView.ShowMessage(t.getLocalizedMessage());
                }

            }
        });

    }
    @Override
    public void CashUserData(RegisterationModel registerationModel){
        preferenceHelper.cashString("firsrname", registerationModel.getFirstName());
        preferenceHelper.cashString("lastname", registerationModel.getLastName());
        preferenceHelper.cashString("username", registerationModel.getUsername());
        preferenceHelper.cashString("usermail", registerationModel.getEmail());
        preferenceHelper.cashBoolean("useraccess", true);
        preferenceHelper.cashString("image_url", registerationModel.getAvatarUrl());
        preferenceHelper.cashInt("userid", registerationModel.getId());
        preferenceHelper.cashString("shipping_address1", registerationModel.getShipping().getAddress1());
        preferenceHelper.cashString("shipping_address2", registerationModel.getShipping().getAddress2());
        preferenceHelper.cashString("shipping_city", registerationModel.getShipping().getCity());
        preferenceHelper.cashString("shipping_state", registerationModel.getShipping().getState());
        preferenceHelper.cashString("billing_address1", registerationModel.getBilling().getAddress1());
        preferenceHelper.cashString("billing_address2", registerationModel.getBilling().getAddress2());
        preferenceHelper.cashString("billing_city", registerationModel.getBilling().getCity());
        preferenceHelper.cashString("billing_state", registerationModel.getBilling().getState());
        // Scans every metadata entry; if "user_phone" appears more than once, the last value is
        // the one that stays stored.
        for (int i = 0; i < registerationModel.getMetaData().size(); i++) {
            if (registerationModel.getMetaData().get(i).getKey().equals("user_phone")) {
                preferenceHelper.cashString("phonenumber", registerationModel.getMetaData().get(i).getValue());
            }

        }

    }
    @Override
    public void FB_Registeration() {
        // Stored statically on JoinActivity so its onActivityResult can forward the login result
        // here; each call replaces the previous manager.
        JoinActivity.callbackManager = CallbackManager.Factory.create();
        // The callback is registered right after this in the same call, before any activity result
        // can come back.
        LoginManager.getInstance().logInWithReadPermissions(registerationView.getActivity(), Arrays.asList("public_profile", "email"));
        LoginManager.getInstance().registerCallback(JoinActivity.callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        try {
                                            // getString throws JSONException if a field is absent,
                                            // for example when no email is granted; it is caught,
                                            // so registration does not go ahead.
                                            String fname = object.getString("first_name");
                                            String lname = object.getString("last_name");
                                            String Email = object.getString("email");
                                            Profile mProfile = Profile.getCurrentProfile();
                                            // Right after login the current Profile may not be
                                            // loaded yet. The tracker waits for the first change
                                            // and then stops, so it registers only once.
                                            if (mProfile == null) {
                                                // Wait for the profile to be loaded before registering
                                                ProfileTracker mProfileTracker = new ProfileTracker() {
                                                    @Override
                                                    protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                                                        stopTracking();
                                                        Profile.setCurrentProfile(currentProfile);
                                                        // The 200x200 picture URI is cached as
                                                        // "facebook_image", while PassFacebookData sends a
                                                        // 400x400 one as avatar_url.
                                                        PassFacebookData(currentProfile, Email, String.valueOf(currentProfile.getProfilePictureUri(200, 200)));
                                                    }
                                                };
                                                mProfileTracker.startTracking();
                                            } else {
                                                PassFacebookData(mProfile, Email, String.valueOf(mProfile.getProfilePictureUri(200, 200)));
                                            }
                                        } catch (JSONException e) {
                                        }

                                    }
                                });
                        Bundle parameters = new Bundle();
                        // Asks only for the fields read in onCompleted above.
                        parameters.putString("fields", "id,email,first_name,last_name");
                        request.setParameters(parameters);
                        request.executeAsync();

                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException error) {
                        error.printStackTrace();
                        // An authorization error while a token still exists logs out and restarts
                        // the whole flow, which creates a fresh CallbackManager.
                        if (error instanceof FacebookAuthorizationException) {
                            if (AccessToken.getCurrentAccessToken() != null) {
                                LoginManager.getInstance().logOut();
                                FB_Registeration();

                            }
                        }
                    }
                });
    }

    @Override
    public void PassFacebookData(Profile profile, String Email, String image_url) {
        HashMap<String, String> hashMap=new HashMap<>();
        preferenceHelper.cashString("facebook_image",image_url);
        // The Facebook profile id is sent as the password value.
        hashMap.put("password", profile.getId());
        hashMap.put("first_name", profile.getFirstName());
        hashMap.put("last_name", profile.getLastName());
        hashMap.put("email", Email);
        String image_registration="";
        try{
            // On NullPointerException, avatar_url stays the empty string set above.
            image_registration= String.valueOf(profile.getProfilePictureUri(400, 400));
        }catch (NullPointerException e){}

        hashMap.put("avatar_url", image_registration);
        Registeration(hashMap);
        // Runs after Registeration has written "False" but before the network reply arrives, so
        // Facebook sign-ups end with "yes".
        preferenceHelper.cashString("am_i_facebook","yes");

    }


}
