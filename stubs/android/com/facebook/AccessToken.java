// Stand-in for the Facebook sign-in SDK: the access token of the signed-in stand-in account.
package com.facebook;

public class AccessToken {

    private static AccessToken currentAccessToken;
    private final String userId;

    public AccessToken(String userId) {
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public String getUserId() {
        return userId;
    }
}
