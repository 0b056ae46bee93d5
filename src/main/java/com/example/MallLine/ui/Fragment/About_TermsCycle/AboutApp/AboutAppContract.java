/*
 * Pairs the about screen with its presenter: the presenter fetches the about text and drives the
 * view through these callbacks for the text, an error toast, a progress bar and an offline panel.
 */
package com.example.MallLine.ui.Fragment.About_TermsCycle.AboutApp;

import android.app.Activity;
import android.content.Context;

import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

public interface AboutAppContract {
    interface AboutAppView extends BaseView {
        void ShowMessage(String message);

        void initializeData(String Aboutintro);



        /**
         * true hides the progress bar and false shows it.
         */
        void HideProgressbar(boolean hide);

        void NoInternetConnection();

        Context getContext();

        Activity getActivity();


    }

    interface AboutAppPresenter extends BasePresenter<AboutAppView> {
void GetAboutUS();

    }
}
