package com.example.MallLine.ui.activity.About_TermsApp;

public class About_TermsAppPresenter implements About_TermsAppContract.About_TermsPresenter {
    private About_TermsAppContract.About_TermsView AboutTermsView;


    public About_TermsAppPresenter(About_TermsAppContract.About_TermsView ResetPasswordView) {
        onAttach(ResetPasswordView);
    }

    @Override
    public void onAttach(About_TermsAppContract.About_TermsView resetPasswordView) {
        AboutTermsView = resetPasswordView;
    }


    @Override
    public void onDestroy() {
        AboutTermsView =null;
    }
}
