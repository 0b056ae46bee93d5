/*
 * Fetches the sell policy text in the user's language and shows it through a SellPolicyView.
 * Creating the presenter runs onAttach, which keeps the view, builds the preference helper from
 * the view's activity on first attach and immediately calls GetSellPolicy. It sends the same about
 * and terms request as the privacy screen but displays only the getReturn part of the reply.
 * Because the call is asynchronous, onDestroy clears the view and both callbacks return early once
 * it is gone.
 */
package com.example.MallLine.ui.Fragment.About_TermsCycle.Sell_Policy;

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

public class SellPolicyPresenter implements Sell_PolicyContract.SellPolicyPresenter {
    private Sell_PolicyContract.SellPolicyView sellPolicyView;
    private PreferenceHelper preferenceHelper;
    public SellPolicyPresenter(Sell_PolicyContract.SellPolicyView view) {
        onAttach(view);
    }
    @Override
    public void onAttach(Sell_PolicyContract.SellPolicyView view) {
        sellPolicyView = view;
        if (preferenceHelper == null)
            preferenceHelper = AppPreferenceHelper.getInstance(sellPolicyView.getActivity(),"UserLanguge");
        GetSellPolicy();
    }

    @Override
    public void onDestroy() {
        sellPolicyView=null;
    }

    @Override
    public void GetSellPolicy() {
       sellPolicyView.HideProgressbar(false);
        String lang;
        // A missing lang key counts as ar; every other stored value is sent as en, so a stored en
        // or de both give en.
        if (preferenceHelper.getString("lang","ar").equals("ar"))
        {lang="ar";}
        else{
            lang="en";}
        // The cast requires the view's activity to be About_TermsAppActivity.
        AppUtils.CheckLanguage((About_TermsAppActivity) sellPolicyView.getActivity());
        // Overwrites the shared static client on BaseActivity with a fresh one before enqueueing.
        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient("https://app.storefront.example/");
        BaseActivity.WooCommerceClient.GetAbout_Terms(lang).enqueue(new Callback<AboutTermsModel>() {
            @Override
            public void onResponse(Call<AboutTermsModel> call, Response<AboutTermsModel> response) {
                if (sellPolicyView==null)
                    return;
                sellPolicyView.HideProgressbar(true);
                // Non-200 responses hide the spinner without showing any text or message.
                if (response.code() == 200) {
                    sellPolicyView.initializeData(response.body().getReturn());
                }
            }
            @Override
            public void onFailure(Call<AboutTermsModel> call, Throwable t) {
                if (sellPolicyView==null)
                    return;
                sellPolicyView.HideProgressbar(true);
                // Network-level failures arrive as IOException and switch to the offline panel;
                // anything else is shown as a toast.
                if (t instanceof IOException)
                    sellPolicyView.NoInternectConnection();
                else
                sellPolicyView.ShowMessage(t.getLocalizedMessage());
            }
        });
    }
}
