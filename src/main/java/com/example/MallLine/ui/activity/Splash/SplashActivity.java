/*
 * Startup screen that logs the app's signing-certificate hash and then, after a fixed delay, opens
 * the main screen and closes itself. It also serves as the splash contract's view: the presenter
 * built in setPresenter reports back through ShowMessage, hideProgressbar, getActivity and
 * CheckActivity.
 */
package com.example.MallLine.ui.activity.Splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.MallLine.R;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.ui.activity.Main.MainActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.SplashView {
    @BindView(R.id.splash_progressbar)
    ProgressBar splashProgressbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);


        // The returned hash is discarded; its only output here is the debug log inside getHashKey.
        getHashKey(this);



        // The Handler is tied to the thread running onCreate, so the runnable runs on the UI
        // thread 1500 ms later; finish removes the splash from the back stack so Back from the
        // main screen does not return here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }, 1500);

    }

    @Override
    protected SplashPresenter setPresenter() {
        return new SplashPresenter(this);
    }

    public static String getHashKey(Context context) {
        String keyHash = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            // Each signature overwrites keyHash, so with several signers only the last one's hash
            // is returned, and with none the result stays null.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());

                // Base64.DEFAULT wraps lines and appends a trailing newline to the encoded digest.
                keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // keep whatever hash was computed before the failure
        }
        // Also reached after a caught exception, then logging and returning whatever value keyHash
        // held at that point.
        Log.d("this HashKey", "getHashKey:" + keyHash);
        return keyHash;
    }





    @Override
    public void ShowMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void CheckActivity() {


    }



    @Override
    public void hideProgressbar(boolean hide) {
        // true hides the bar with GONE, false shows it.
        if (hide) {
            splashProgressbar.setVisibility(View.GONE);
        } else {
            splashProgressbar.setVisibility(View.VISIBLE);
        }
    }
}
