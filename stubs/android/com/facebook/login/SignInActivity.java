// Stand-in for the Facebook sign-in SDK: the sign-in screen; the stand-in account signs in at once.
package com.facebook.login;

import android.app.Activity;
import android.os.Bundle;

public class SignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK);
        finish();
    }
}
