/*
 * Loads the terms text in the language the user has stored and sends the outcome to the attached
 * view. Construction attaches the view, and attaching starts the request at once. The Retrofit
 * callbacks stop early once onDestroy has cleared the view.
 */
package com.example.MallLine.ui.Fragment.About_TermsCycle.Terms_Conditions;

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

public class Terms_ConditionsPresenter implements Terms_ConditionsContract.Terms_ConditionsPresenter {

    private Terms_ConditionsContract.Terms_ConditionsView terms_conditionsView;
    private PreferenceHelper preferenceHelper;

    /**
     * No separate start call is needed: onAttach sends the request as soon as the presenter is
     * built.
     */
    public Terms_ConditionsPresenter(Terms_ConditionsContract.Terms_ConditionsView terms_conditionsView) {
        onAttach(terms_conditionsView);
    }

    @Override
    public void onAttach(Terms_ConditionsContract.Terms_ConditionsView terms_conditionsView) {
        this.terms_conditionsView = terms_conditionsView;
        // The helper is created only on the first attach, from the view's activity, and is reused
        // after that.
        if (preferenceHelper == null)
            preferenceHelper = AppPreferenceHelper.getInstance(this.terms_conditionsView.getActivity(),"UserLanguge");

        GetTerms();
    }

    @Override
    public void onDestroy() {
        // Clearing the view makes any late response or failure return without touching the UI.
        terms_conditionsView = null;
    }

    @Override
    public void GetTerms() {
        terms_conditionsView.HideProgressbar(false);
        String Language;
        // A missing "lang" entry counts as "ar". Any stored value other than "ar" requests
        // English.
        if (preferenceHelper.getString("lang", "ar").equals("ar"))
            Language = "ar";
        else
            Language = "en";
        // The host activity must be About_TermsAppActivity, or this cast throws
        // ClassCastException.
        AppUtils.CheckLanguage((About_TermsAppActivity) terms_conditionsView.getActivity());
        // Each call builds a new client and stores it in the static field on BaseActivity, so it
        // replaces the client every other user of that field sees.
        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient("https://app.shop-backend.example/");
        BaseActivity.WooCommerceClient.GetAbout_Terms(Language).enqueue(new Callback<AboutTermsModel>() {
            @Override
            public void onResponse(Call<AboutTermsModel> call, Response<AboutTermsModel> response) {
                if (terms_conditionsView == null)
                    return;
                terms_conditionsView.HideProgressbar(true);
                // Only a 200 reply shows the policy text. Any other code just hides the progress
                // bar and reports nothing.
                if (response.code() == 200)
                    terms_conditionsView.initializeData(response.body().getPolicy());
            }

            @Override
            public void onFailure(Call<AboutTermsModel> call, Throwable t) {
                if (terms_conditionsView == null)
                    return;
                terms_conditionsView.HideProgressbar(true);
                // An IOException is treated as lost connectivity. Any other failure shows its
                // localized message as a toast.
                if (t instanceof IOException)
                    terms_conditionsView.NoInternetConnection();
                else {
                    terms_conditionsView.ShowMessage(t.getLocalizedMessage());
                }
            }
        });
    }
}
