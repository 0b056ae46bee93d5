/*
 * Hosts a payment page in a WebView. onCreate reads the "amount" and "type" intent extras and
 * turns the amount into a whole-unit figure times 100. It then enables JavaScript and calls
 * visaWebview for type "cc" or sadadWebview for any other type. Both loaders install the same
 * alert, error and link handling and pick a local asset page by the presenter's language. After
 * every page load they push the stored amount into the page through the JavaScript function
 * callFromActivity. The amount field is the only state onCreate shares with those callbacks, so it
 * is final before either loader runs.
 */
package com.example.MallLine.ui.activity.PaymentWebview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.MallLine.R;
import com.example.MallLine.ui.Base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PaymentWebviewActivity extends BaseActivity<PaymentWebviewPresenter> implements PaymentWebviewContract.paymentWebview {
    WebView Webview;
    /**
     * Holds the most recently created instance in a static field so other code can reach it;
     * nothing in this class ever clears it.
     */
    public static PaymentWebviewActivity paymentWebviewActivity;
    String userName ;
    /**
     * Starts as the raw intent amount, then is overwritten with the rounded-up value times 100
     * that the page callbacks send.
     */
    float amount;
    ImageView closeiv;

    /**
     * Filled by ButterKnife.bind in onCreate; every WebView call below goes through this field,
     * not through Webview.
     */
    @BindView(R.id.webview)
    WebView webview;

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_webview);

        // The net effect of these three calls is that translucent status ends cleared and the
        // window draws the system bar backgrounds itself, which setStatusBarColor requires.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // setStatusBarColor exists only from API 21, so older devices keep the default bar color.
        if (Build.VERSION.SDK_INT >= 21) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }

        // Must run before any use of webview, which stays null until bound.
        ButterKnife.bind(this);
        paymentWebviewActivity = this;
        userName = getString(R.string.username);
        Webview = findViewById(R.id.webView);
        closeiv = findViewById(R.id.webviewClose);
        // The close icon only finishes the activity.
        closeiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // round amount
        amount = Float.parseFloat( getIntent().getStringExtra("amount"));
        // The "amount" extra must be a numeric string, and a missing extra makes parseFloat throw.
        // Example: "12.004" rounds HALF_UP to 12.00, ceil keeps 12, and amount ends as 1200.
        // "12.30" stays 12.30, ceil gives 13, and amount ends as 1300.
        BigDecimal bd = new BigDecimal(amount);
        bd = bd.setScale(2, RoundingMode.HALF_UP);
        float roundeAmount = bd.floatValue();
        double roundedUpAmount =   Math.ceil(roundeAmount);

        double parsedDouble = Double.parseDouble(String.valueOf(roundedUpAmount));
        // The cast applies to parsedDouble before the multiply, so the float product is, for
        // example, 13.0 * 100 = 1300.0, which the page callbacks truncate to int.
        amount = (float) parsedDouble*100;

        // JavaScript must be on for the callFromActivity call injected after each load; DOM
        // storage and automatic window opening are also allowed for the loaded page.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.requestFocusFromTouch();
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);

        // A missing "type" extra throws here. Only the exact value "cc" selects the credit page;
        // every other value falls through to the sadad page.
        if (getIntent().getStringExtra("type").equals("cc")){
            visaWebview();
            }
        else{
            sadadWebview();
        }


    }

    @Override
    protected PaymentWebviewPresenter setPresenter() {
        return new PaymentWebviewPresenter(this);
    }

    /**
     * Installs an alert handler, a client that reports load errors as toasts and sends "payment"
     * links outside the app, then loads the credit asset page in Arabic or English.
     */
    @Override
    public void visaWebview() {
        // A WebChromeClient must be present for JavaScript alerts to show; calling super keeps the
        // default alert dialog.
        webview.setWebChromeClient(new WebChromeClient() {
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

        final Activity activity = this;
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, not only the first, and passes the amount as a
                // quoted string such as "1300". The page must define callFromActivity, or the
                // script fails inside the page.
                webview.loadUrl("javascript:callFromActivity(\"" + (int)amount + "\")");
            }
            // Only shows the error description as a short toast; loading is not retried.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
            }
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Redirect to deprecated method, so you can use it in all SDK versions
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Any URL containing "payment" anywhere is handed to an external ACTION_VIEW
                // handler and kept out of this WebView. Returning false lets every other URL load
                // here.
                if (url.contains("payment")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else {
                    return false;
                }
            }
        });

        // getLang returns only "ar" or "en", so every language other than Arabic gets the English
        // page.
        if (mPresenter.getLang().equals("ar")){
            webview.loadUrl("file:///android_asset/credit/index_ar.html");
        }
        else{
            webview.loadUrl("file:///android_asset/credit/index.html");
        }

    }

    /**
     * Same setup as visaWebview, differing only in the sadad asset folder it loads.
     */
    @Override
    public void sadadWebview() {
        webview.setWebChromeClient(new WebChromeClient() {
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

        final Activity activity = this;
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webview.loadUrl("javascript:callFromActivity(\"" + (int)amount + "\")");
            }
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
            }
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Redirect to deprecated method, so you can use it in all SDK versions
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url.contains("payment")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;

                } else {
                    return false;
                }
            }
        });

        if (mPresenter.getLang().equals("ar")){
            webview.loadUrl("file:///android_asset/sadad/index_ar.html");
        }
        else{
            webview.loadUrl("file:///android_asset/sadad/index.html");
        }
    }

    public class MyJavaScriptInterface {
        Context mContext;

        /** Instantiate the interface and set the context */
        MyJavaScriptInterface(Context c) {
            mContext = c;
        }


    }

    /**
     * Returns this activity so the presenter can build its preferences helper from it during
     * construction.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
