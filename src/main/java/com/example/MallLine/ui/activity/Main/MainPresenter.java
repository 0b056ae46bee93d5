/*
 * Backs the main screen with two preference stores, "UserFile" for user data and "UserLanguge" for
 * language and id lists, plus the app database for the cart. The constructor attaches the view at
 * once, and onDestroy drops it. Network callbacks check for that dropped view before touching
 * anything.
 */
package com.example.MallLine.ui.activity.Main;

import android.widget.Toast;

import com.example.MallLine.data.db.AppDatabase;
import com.example.MallLine.data.model.LanugesidsModel.Languageids;
import com.example.MallLine.data.network.NetworkClient;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.Base.BaseActivity;

import java.io.IOException;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class MainPresenter implements MainContract.MainPresenter {

    private MainContract.MainView mainView;
    private PreferenceHelper preferenceHelper;
    private PreferenceHelper Languageprefrence;
    private AppDatabase appDatabase;

    public MainPresenter(MainContract.MainView mainView) {
        onAttach(mainView);
    }

    /**
     * The preference helpers are created only when null, so attaching again keeps the existing
     * ones, while the database instance is fetched on every attach.
     */
    @Override
    public void onAttach(MainContract.MainView mainView) {
        this.mainView = mainView;
        if (preferenceHelper == null)
            preferenceHelper = AppPreferenceHelper.getInstance(this.mainView.getActivity(), "UserFile");
        if (Languageprefrence == null)
            Languageprefrence = AppPreferenceHelper.getInstance(this.mainView.getActivity(), "UserLanguge");
        appDatabase = AppDatabase.getinstance(this.mainView.getActivity());
    }

    @Override
    public void onDestroy() {
        mainView = null;
    }

    @Override
    public void GetUserData() {
        // Unset parts default to "", so "Sara" with no last name gives "Sara " and no names at all
        // give a single space.
        String name = preferenceHelper.getString("firsrname", "") + " " + preferenceHelper.getString("lastname", "");
        String image;
        // A non-empty Facebook image takes priority over the stored image_url.
        if (!preferenceHelper.getString("facebook_image", "").equals("") && preferenceHelper.getString("facebook_image", "") != null) {
            image = preferenceHelper.getString("facebook_image", "");
        } else {
            image = preferenceHelper.getString("image_url", "");
        }
        mainView.SideNavBar(image, name);
    }

    /**
     * Removes each stored user key, which turns "useraccess" false for the next read. Without
     * that, the restarted screen would show the logged-in menu again.
     */
    @Override
    public void Logout() {
        preferenceHelper.removevalueinsharedprefences("useraccess", mainView.getActivity());
        preferenceHelper.removevalueinsharedprefences("usermail", mainView.getActivity());
        preferenceHelper.removevalueinsharedprefences("userid", mainView.getActivity());
        preferenceHelper.removevalueinsharedprefences("avatar_url", mainView.getActivity());
        preferenceHelper.removevalueinsharedprefences("facebook_image", mainView.getActivity());
        preferenceHelper.removevalueinsharedprefences("phonenumber", mainView.getActivity());
        preferenceHelper.removevalueinsharedprefences("shipping_full", mainView.getActivity());
        preferenceHelper.removevalueinsharedprefences("shipping_address1", mainView.getActivity());
        preferenceHelper.removevalueinsharedprefences("billing_address1", mainView.getActivity());
        preferenceHelper.removevalueinsharedprefences("billing_full", mainView.getActivity());
        preferenceHelper.removevalueinsharedprefences("shipping_state", mainView.getActivity());
        preferenceHelper.removevalueinsharedprefences("shipping_city", mainView.getActivity());
        preferenceHelper.removevalueinsharedprefences("shipping_address2", mainView.getActivity());
        preferenceHelper.removevalueinsharedprefences("billing_state", mainView.getActivity());
        preferenceHelper.removevalueinsharedprefences("billing_city", mainView.getActivity());
        preferenceHelper.removevalueinsharedprefences("billing_address2", mainView.getActivity());
        preferenceHelper.removevalueinsharedprefences("lastname", mainView.getActivity());
        preferenceHelper.removevalueinsharedprefences("firsrname", mainView.getActivity());
        preferenceHelper.removevalueinsharedprefences("username", mainView.getActivity());
        preferenceHelper.removevalueinsharedprefences("image_url", mainView.getActivity());
        preferenceHelper.removevalueinsharedprefences("facebook_image", mainView.getActivity());
    }

    @Override
    public String GetLanguage() {
        // always reports Arabic, whatever is stored under "lang"
        return "ar";
    }

    @Override
    public void SetLanugage(String lang) {
        // Stored under "lang" in the language preferences.
        Languageprefrence.cashString("lang", lang);
    }

    @Override
    public void DeleteCartDatabase() {
        // The delete runs on a new single-thread executor rather than the calling thread, so the
        // delete may still be running when the activity restarts.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                appDatabase.productDao().DeleteAll();
            }
        });
    }

    @Override
    public void Retriveid() {

        // Replaces the shared static client in BaseActivity before each fetch, and other screens
        // read that same field.
        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient();

        BaseActivity.WooCommerceClient.getids().enqueue(new Callback<Languageids>() {
            @Override
            public void onResponse(Call<Languageids> call, Response<Languageids> response) {
                // The view may have been destroyed while the request was in flight, so the
                // response is ignored in that case.
                if (mainView == null) {
                    return;
                }
                // A non-2xx reply is sent through onFailure as an HttpException, which leads to a
                // toast.
                if (!response.isSuccessful()) { onFailure(call, new HttpException(response)); return; }
                // Caches each id list as a separate key in the "UserLanguge" preferences.
                Languageprefrence.cashString("Englishids", response.body().getEn());
                Languageprefrence.cashString("Arabicids", response.body().getAr());
                Languageprefrence.cashString("ArabicMen", response.body().getMenAr());
                Languageprefrence.cashString("EnglishMen", response.body().getMen());
                Languageprefrence.cashString("WomenArabic", response.body().getWomenAr());
                Languageprefrence.cashString("WomenEnglish", response.body().getWomen());
                Languageprefrence.cashString("ArabicKids", response.body().getKidsAr());
                Languageprefrence.cashString("EnglishKids", response.body().getKids());
                Languageprefrence.cashString("Arabic_Categories", response.body().getCats_ar());
                Languageprefrence.cashString("English_Categories", response.body().getCats_en());
                Languageprefrence.cashString("BrandsCatsids", response.body().getBrandsCats());

            }

            @Override
            public void onFailure(Call<Languageids> call, Throwable t) {
                if (mainView == null) {
                    return;
                }
                // Network I/O failures are silently ignored, while any other error, including HTTP
                // ones, is shown in a long toast.
                if (t instanceof IOException) {

                } else {
                    Toast.makeText(mainView.getActivity(), t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public boolean userlogged() {
        // always reports no logged-in user
        return false;
    }
}
