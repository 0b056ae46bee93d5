// Stand-in for the Facebook sign-in SDK: signs in one stand-in account through a stand-in sign-in screen, with no server.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;
import com.facebook.Profile;

import java.util.Collection;

public class LoginManager {

    private static final String USER_ID = "100000000000001";
    private static final int SIGN_IN_REQUEST = 7001;
    private static LoginManager instance;
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        if (instance == null)
            instance = new LoginManager();
        return instance;
    }

    /**
     * The callback manager is ignored and a single callback is kept, unlike the SDK, which
     * registers the callback with that manager.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /**
     * Permissions are ignored; no Facebook screen opens, only one that at once reports success.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent(activity, SignInActivity.class), SIGN_IN_REQUEST);
    }

    // The sign-in screen's result, handed on by a CallbackManager: the token is set, the profile is
    // fetched, and the registered callback gets the result.
    public boolean onActivityResult(int requestCode, int resultCode) {
        if (requestCode != SIGN_IN_REQUEST || callback == null)
            return false;
        if (resultCode != Activity.RESULT_OK) {
            callback.onCancel();
            return true;
        }
        AccessToken accessToken = new AccessToken(USER_ID);
        AccessToken.setCurrentAccessToken(accessToken);
        GraphRequest profileRequest = GraphRequest.newMeRequest(accessToken, (object, response) ->
                Profile.setCurrentProfile(new Profile(object.optString("id"), object.optString("first_name"), object.optString("last_name"))));
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,first_name,last_name");
        profileRequest.setParameters(parameters);
        profileRequest.executeAsync();
        callback.onSuccess(new LoginResult(accessToken));
        return true;
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }
}
