// Stand-in for the Facebook sign-in SDK: answers the Graph "me" request for the stand-in account.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    private static final String EMAIL = "demo.user@example.com";
    private static final String FIRST_NAME = "Demo";
    private static final String LAST_NAME = "User";

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Built from fixed account values with no network call, then posted to the main looper; the
     * SDK asks the Graph API over the network.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me = new JSONObject();
            try {
                JSONObject account = new JSONObject().put("id", accessToken.getUserId()).put("email", EMAIL)
                        .put("first_name", FIRST_NAME).put("last_name", LAST_NAME);
                for (String field : parameters.getString("fields", "id").split(",")) {
                    if (account.has(field.trim()))
                        me.put(field.trim(), account.get(field.trim()));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            callback.onCompleted(me, new GraphResponse());
        });
    }
}
