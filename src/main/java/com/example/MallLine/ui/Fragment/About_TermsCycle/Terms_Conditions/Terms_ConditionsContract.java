/*
 * Declares the two sides of the terms screen. The presenter's GetTerms fetches the text and hands
 * it to initializeData. While the request runs, it drives the view's progress bar and error
 * reporting. The view also exposes its Context and Activity so the presenter can reach preferences
 * and the host screen.
 */
package com.example.MallLine.ui.Fragment.About_TermsCycle.Terms_Conditions;

import android.app.Activity;
import android.content.Context;

import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

public interface Terms_ConditionsContract {

    interface Terms_ConditionsView extends BaseView {
        void initializeData(String Policy);
        /**
         * Passing true hides the progress bar and passing false shows it.
         */
        void HideProgressbar(boolean Hide);
        void NoInternetConnection();
        void ShowMessage(String msg);
        Context getContext();
        Activity getActivity();


    }
    interface Terms_ConditionsPresenter extends BasePresenter<Terms_ConditionsView> {
        void GetTerms();

    }
}
