/*
 * Keeps the about and terms view from onAttach, which the constructor calls, until onDestroy
 * clears it; it has no other state or calls.
 */
package com.example.MallLine.ui.activity.About_TermsApp;

public class About_TermsAppPresenter implements About_TermsAppContract.About_TermsPresenter {
    private About_TermsAppContract.About_TermsView AboutTermsView;


    public About_TermsAppPresenter(About_TermsAppContract.About_TermsView aboutTermsView) {
        onAttach(aboutTermsView);
    }

    @Override
    public void onAttach(About_TermsAppContract.About_TermsView aboutTermsView) {
        AboutTermsView = aboutTermsView;
    }


    @Override
    public void onDestroy() {
        AboutTermsView =null;
    }
}
