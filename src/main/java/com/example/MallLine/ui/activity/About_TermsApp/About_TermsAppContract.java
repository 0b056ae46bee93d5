/*
 * Pairs the about and terms view and presenter types. Neither adds members to its base interface,
 * so the presenter needs only onAttach and onDestroy.
 */
package com.example.MallLine.ui.activity.About_TermsApp;

import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

public interface About_TermsAppContract {
    interface About_TermsView extends BaseView{

    }

    interface About_TermsPresenter extends BasePresenter<About_TermsView>{

    }
}
