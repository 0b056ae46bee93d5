// Stand-in for the Facebook sign-in SDK: signs in one stand-in account, with no sign-in screen or server.
package com.facebook.login;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;
import com.facebook.Profile;

import java.util.Collection;

public class LoginManager {

    private static final String USER_ID = "100000000000001";
    private static LoginManager instance;
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        if (instance == null)
            instance = new LoginManager();
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    // As when the sign-in screen returns: the token is set, the profile is fetched, and the
    // callback registered by then gets the result on the main thread.
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AccessToken accessToken = new AccessToken(USER_ID);
            AccessToken.setCurrentAccessToken(accessToken);
            GraphRequest profileRequest = GraphRequest.newMeRequest(accessToken, (object, response) ->
                    Profile.setCurrentProfile(new Profile(object.optString("id"), object.optString("first_name"), object.optString("last_name"))));
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id,first_name,last_name");
            profileRequest.setParameters(parameters);
            profileRequest.executeAsync();
            if (callback != null)
                callback.onSuccess(new LoginResult(accessToken));
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }
}
