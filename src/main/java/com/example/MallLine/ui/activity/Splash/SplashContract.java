/*
 * Pairs the splash screen's view operations with its presenter's operations, so each side is
 * written against the other's interface alone.
 */
package com.example.MallLine.ui.activity.Splash;

import android.app.Activity;

import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

public interface SplashContract {
    public interface SplashView extends BaseView {

        void CheckActivity();
        void ShowMessage(String message);   // Toast

        Activity getActivity();

        /**
         * In SplashActivity, true hides the bar and false shows it.
         */
        void hideProgressbar(boolean hide);
    }

    public interface SplashPresenter extends BasePresenter<SplashView> {
        String SetLanugage();

        void Retriveids();

    }
}
