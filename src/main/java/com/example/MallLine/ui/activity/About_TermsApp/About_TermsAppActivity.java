/*
 * Shows the about and terms layout; its presenter only holds and clears the view reference, so the
 * screen does nothing beyond display.
 */
package com.example.MallLine.ui.activity.About_TermsApp;

import android.os.Bundle;

import com.example.MallLine.R;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.utils.AppUtils;

public class About_TermsAppActivity extends BaseActivity<About_TermsAppPresenter> implements About_TermsAppContract.About_TermsView{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about__terms_app);
        AppUtils.CheckLanguage(this);

    }

    @Override
    protected About_TermsAppPresenter setPresenter() {
        return new About_TermsAppPresenter(this);
    }
}
