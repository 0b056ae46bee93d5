/*
 * Pairs the payment view with its presenter: the presenter supplies a language code, and the view
 * exposes its two page loaders and its Activity.
 */
package com.example.MallLine.ui.activity.PaymentWebview;

import android.app.Activity;

import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

public interface PaymentWebviewContract {

    interface paymentWebviewPresenter extends BasePresenter<paymentWebview> {
        String getLang();
    }


    interface paymentWebview extends BaseView {
        void visaWebview();
        void sadadWebview();
        Activity getActivity();

    }
}
