/*
 * Reads the saved UI language for the payment view. The constructor attaches the view at once, so
 * getLang works straight after construction.
 */
package com.example.MallLine.ui.activity.PaymentWebview;

import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;

public class PaymentWebviewPresenter implements PaymentWebviewContract.paymentWebviewPresenter {
    PaymentWebviewContract.paymentWebview paymentWebview;
    PreferenceHelper preferenceHelper;

    public PaymentWebviewPresenter(PaymentWebviewContract.paymentWebview paymentWebview) {
        onAttach(paymentWebview);
    }

    @Override
    public void onAttach(PaymentWebviewContract.paymentWebview PaymentWebview) {
        this.paymentWebview = PaymentWebview;
        if (preferenceHelper == null) {
            // Created only once, from the view's activity. It is kept after onDestroy, so getLang
            // still works after the view is released.
            preferenceHelper = AppPreferenceHelper.getInstance(paymentWebview.getActivity(), "UserLanguge");
        }
    }

    @Override
    public void onDestroy() {
        paymentWebview = null;
    }

    @Override
    public String getLang(){
        // A missing "lang" entry defaults to "ar", and any stored value other than "ar" maps to
        // "en".
        return preferenceHelper.getString("lang", "ar").equals("ar") ? "ar" : "en" ;
    }
}
