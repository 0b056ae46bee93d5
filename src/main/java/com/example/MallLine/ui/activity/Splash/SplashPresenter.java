/*
 * Presenter that fetches a set of category and product id strings over the network and caches them
 * in preferences. The constructor attaches the view, which also creates the preference helper from
 * that view's activity, so the view must already supply an activity when the presenter is built.
 * Retriveids puts a new client into BaseActivity's shared static field, enqueues the request, and
 * on a successful reply hides the progress bar, stores each value under its own key and calls
 * CheckActivity; on failure or an error status it shows a message. onDestroy detaches the view, and both callbacks return early once it
 * is gone.
 */
package com.example.MallLine.ui.activity.Splash;

import com.example.MallLine.R;
import com.example.MallLine.data.model.LanugesidsModel.Languageids;
import com.example.MallLine.data.network.NetworkClient;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.Base.BaseActivity;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class SplashPresenter implements SplashContract.SplashPresenter {
    private SplashContract.SplashView splashView;
    /**
     * Created once in onAttach; the null check keeps the same helper across later reattaches.
     */
    private PreferenceHelper preferenceHelper;



    public SplashPresenter(SplashContract.SplashView splashView) {
        onAttach(splashView);

    }

    @Override
    public void Retriveids() {


        // Replaces the shared static client on every call, so anything else reading
        // BaseActivity.WooCommerceClient sees this new instance.
        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient();


        BaseActivity.WooCommerceClient.getids().enqueue(new Callback<Languageids>() {
            @Override
            public void onResponse(Call<Languageids> call, Response<Languageids> response) {
                // The reply can arrive after onDestroy; returning here keeps it from touching a
                // closed screen or writing the cache.
                if (splashView == null) {
                    return;
                }
                if (!response.isSuccessful()) { onFailure(call, new HttpException(response)); return; }
                splashView.hideProgressbar(true);
                preferenceHelper.cashString("homeProducts", response.body().getHomeProducts());
                preferenceHelper.cashString("ArabicMen", response.body().getMenAr());
                preferenceHelper.cashString("EnglishMen", response.body().getMen());
                preferenceHelper.cashString("WomenArabic", response.body().getWomenAr());
                preferenceHelper.cashString("WomenEnglish", response.body().getWomen());
                preferenceHelper.cashString("ArabicKids", response.body().getKidsAr());
                preferenceHelper.cashString("EnglishKids", response.body().getKids());
                preferenceHelper.cashString("Arabic_Categories", response.body().getCats_ar());
                preferenceHelper.cashString("English_Categories", response.body().getCats_en());
                preferenceHelper.cashString("BrandsCatsids",response.body().getBrandsCats());
                splashView.CheckActivity();
            }

            @Override
            public void onFailure(Call<Languageids> call, Throwable t) {
                if (splashView == null) {
                    return;
                }
                splashView.hideProgressbar(true);
                // Retrofit reports transport problems such as no connectivity or a timeout as
                // IOException, which gets the localized no-internet text; any other error shows
                // its own message.
                if (t instanceof IOException) {
                    splashView.ShowMessage(splashView.getActivity().getString(R.string.no_internet));
                } else {
                 splashView.ShowMessage(t.getLocalizedMessage());
                }
            }
        });
    }

    @Override
    public String SetLanugage() {
        // Always returns "ar", whatever the device or stored preferences hold.
        return "ar";
    }

    @Override
    public void onAttach(SplashContract.SplashView splashView) {
        this.splashView = splashView;
        if (preferenceHelper == null) {
            // The helper is opened on the preference store named "UserLanguge".
            preferenceHelper = AppPreferenceHelper.getInstance(this.splashView.getActivity(), "UserLanguge");
        }

    }

    @Override
    public void onDestroy() {
        splashView = null;
    }
}
