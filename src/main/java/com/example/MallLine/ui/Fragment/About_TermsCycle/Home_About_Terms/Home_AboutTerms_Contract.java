/*
 * Pairs the about-and-terms menu screen with a presenter that has no operations beyond attach and
 * detach; the view exposes only a toast, its context and its host activity.
 */
package com.example.MallLine.ui.Fragment.About_TermsCycle.Home_About_Terms;

import android.app.Activity;
import android.content.Context;

import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

public interface Home_AboutTerms_Contract {
    interface Home_AboutTermsview extends BaseView{

        void ShowMessage(String Message);
        Context getContext();
        Activity getActivity();

    }

    interface Home_AboutTermsPresenter extends BasePresenter<Home_AboutTermsview>{

    }
}
