// Stand-in for the Facebook sign-in SDK: hands the stand-in sign-in screen's result on to LoginManager.
package com.facebook;

import android.content.Intent;

import com.facebook.login.LoginManager;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> LoginManager.getInstance().onActivityResult(requestCode, resultCode);
        }
    }
}
