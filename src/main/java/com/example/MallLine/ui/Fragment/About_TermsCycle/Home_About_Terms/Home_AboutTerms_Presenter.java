/*
 * Holds the menu view between attach and destroy and does nothing else: the constructor attaches
 * it at once, and onDestroy clears the reference so the presenter no longer keeps the fragment.
 */
package com.example.MallLine.ui.Fragment.About_TermsCycle.Home_About_Terms;

public class Home_AboutTerms_Presenter implements Home_AboutTerms_Contract.Home_AboutTermsPresenter {
    private Home_AboutTerms_Contract.Home_AboutTermsview homeAboutTermsview;

    public Home_AboutTerms_Presenter(Home_AboutTerms_Contract.Home_AboutTermsview aboutTermsview) {

        onAttach(aboutTermsview);
    }

    @Override
    public void onAttach(Home_AboutTerms_Contract.Home_AboutTermsview view) {
        homeAboutTermsview = view;
    }

    @Override
    public void onDestroy() {
        homeAboutTermsview = null;
    }
}
