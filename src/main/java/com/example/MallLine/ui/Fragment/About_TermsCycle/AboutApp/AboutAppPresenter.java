/*
 * Loads the about text in the language saved in preferences and reports progress, the result or a
 * failure to the attached view. The constructor calls onAttach, which stores the view, creates the
 * preference helper on the first attach and calls GetAboutUS, so a request goes out as soon as the
 * presenter exists. Both Retrofit callbacks check the view field first, so answers that arrive
 * after onDestroy are dropped.
 */
package com.example.MallLine.ui.Fragment.About_TermsCycle.AboutApp;

import com.example.MallLine.data.model.About_Terms.AboutTermsModel;
import com.example.MallLine.data.network.NetworkClient;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.ui.activity.About_TermsApp.About_TermsAppActivity;
import com.example.MallLine.utils.AppUtils;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutAppPresenter implements AboutAppContract.AboutAppPresenter {
    private AboutAppContract.AboutAppView aboutAppView;
    /**
     * Preference store named "UserLanguge"; created on the first attach and reused after that.
     */
    private PreferenceHelper prefsHelper;

    public AboutAppPresenter(AboutAppContract.AboutAppView aboutAppView) {
        onAttach(aboutAppView);

    }

    @Override
    public void onAttach(AboutAppContract.AboutAppView view) {
        aboutAppView = view;
        if (prefsHelper == null) {
            prefsHelper = AppPreferenceHelper.getInstance(aboutAppView.getContext(), "UserLanguge");
        }

        // Every attach, including the one from the constructor, starts a new fetch.
        GetAboutUS();
    }

    @Override
    public void onDestroy() {
        // Only the view is released; the callbacks test for this null to skip updates once the
        // view has gone.
        aboutAppView = null;
    }


    @Override
    public void GetAboutUS() {

        aboutAppView.HideProgressbar(false);

        String Lang;
        // Nothing saved gives the default "ar"; any other stored value, for example "fr", maps to
        // "en".
        if (prefsHelper.getString("lang", "ar").equals("ar")) {
            Lang = "ar";
        } else {
            Lang = "en";
        }

        // The cast requires the view's activity to be About_TermsAppActivity.
        AppUtils.CheckLanguage(((About_TermsAppActivity) aboutAppView.getActivity()));

        // A new client is built on each call and stored in the shared static
        // BaseActivity.WooCommerceClient, replacing whatever instance was held there before.
        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient("https://api.shop-backend.example/");
        BaseActivity.WooCommerceClient.GetAbout_Terms(Lang).enqueue(new Callback<AboutTermsModel>() {

            @Override
            public void onResponse(Call<AboutTermsModel> call, Response<AboutTermsModel> response) {

                if (aboutAppView == null) {
                    return;
                } else {
                    aboutAppView.HideProgressbar(true);
                    // Only status 200 fills the text; for any other code the spinner is hidden and
                    // the text is left unchanged.
                    if (response.code() == 200) {

                        aboutAppView.initializeData(response.body().getAbout());
                    }
                }

            }

            @Override
            public void onFailure(Call<AboutTermsModel> call, Throwable t) {

                if (aboutAppView == null) {
                    return;
                } else {
                    aboutAppView.HideProgressbar(true);

                    // IO failures such as no connection or a timeout switch to the offline panel;
                    // any other throwable is shown as a toast.
                    if (t instanceof IOException) {
                        aboutAppView.NoInternetConnection();
                    } else {
                        aboutAppView.ShowMessage(t.getLocalizedMessage());
                    }
                }
            }
        });



    }
}
