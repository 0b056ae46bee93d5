/*
 * Loads the privacy policy text for the user's language and pushes it into a PrivacyPolicyView.
 * The constructor calls onAttach, which stores the view, creates the preference helper once and
 * fires GetPrivacy, so a request starts as soon as the presenter exists. The request runs
 * asynchronously; onDestroy nulls the view so that callbacks arriving later return early without
 * touching it.
 */
package com.example.MallLine.ui.Fragment.About_TermsCycle.Privacy_Policy;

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

public class Privacy_PolicyPresenter implements Privacy_PolicyContract.PrivacyPolicyPresenter {
    private Privacy_PolicyContract.PrivacyPolicyView privacyPolicyView;
    private PreferenceHelper preferenceHelper;

    public Privacy_PolicyPresenter(Privacy_PolicyContract.PrivacyPolicyView view) {
        onAttach(view);
    }

    @Override
    public void onAttach(Privacy_PolicyContract.PrivacyPolicyView view) {
        privacyPolicyView = view;
        // The helper is created only on first attach, from the view's context and the UserLanguge
        // store.
        if (preferenceHelper == null)
            preferenceHelper = AppPreferenceHelper.getInstance(privacyPolicyView.getContext(),"UserLanguge");
        GetPrivacy();
    }

    @Override
    public void onDestroy() {
      privacyPolicyView=null;
    }

    @Override
    public void GetPrivacy() {
        privacyPolicyView.HideProgressbar(false);
        String lang;
        // Language resolves to ar when nothing is stored; any other stored value, for example fr,
        // is sent as en.
        if (preferenceHelper.getString("lang","ar").equals("ar"))
            lang="ar";
        else
            lang="en";

        AppUtils.CheckLanguage((About_TermsAppActivity) privacyPolicyView.getActivity());
        // Replaces the shared static client on BaseActivity before each request, so other readers
        // of that field see this new instance.
        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient("https://app.storefront.example/");
        BaseActivity.WooCommerceClient.GetAbout_Terms(lang).enqueue(new Callback<AboutTermsModel>() {
            @Override
            public void onResponse(Call<AboutTermsModel> call, Response<AboutTermsModel> response) {
                if (privacyPolicyView==null)
                    return;
                privacyPolicyView.HideProgressbar(true);
                // Only status 200 fills the text; any other code just hides the spinner and leaves
                // the text unchanged.
                if (response.code() == 200) {
                    privacyPolicyView.initializeData(response.body().getPolicy());
                }
            }

            @Override
            public void onFailure(Call<AboutTermsModel> call, Throwable t) {
                if (privacyPolicyView==null)
                    return;
                privacyPolicyView.HideProgressbar(true);

                // Connection problems surface as IOException and switch to the offline panel; any
                // other throwable is toasted with its localized message.
                if (t instanceof IOException)
                    privacyPolicyView.NoInternetConnection();
                else
                privacyPolicyView.ShowMessage(t.getLocalizedMessage());
            }
        });
    }
}
