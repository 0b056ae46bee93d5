/*
 * Shows the sell policy text in a scroll view as the passive view for SellPolicyPresenter.
 * onCreateView binds the views and sets the toolbar title. setPresenter builds the presenter,
 * which starts loading at once and reports back through initializeData, HideProgressbar,
 * ShowMessage or NoInternectConnection. The toolbar back button and the offline panel share
 * onViewClicked, which picks a navigation action from the id of the tapped view.
 */
package com.example.MallLine.ui.Fragment.About_TermsCycle.Sell_Policy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.ui.Base.BaseFragment;
import com.example.MallLine.ui.activity.About_TermsApp.About_TermsAppActivity;
import com.example.MallLine.utils.AppUtils;

public class Sell_PolicyFragment extends BaseFragment<SellPolicyPresenter> implements Sell_PolicyContract.SellPolicyView {
    @BindView(R.id.SellPolicyFr_ProgresssBar)
    ProgressBar SellPolicyFrProgresssBar;
    @BindView(R.id.SellPolicyFr_PrivacyTxt)
    TextView SellPolicyFrPrivacyTxt;
    @BindView(R.id.Toolbar_TitleTv)
    TextView ToolbarTitleTv;
    @BindView(R.id.Toolbar_Back)
    RelativeLayout ToolbarBack;
    @BindView(R.id.AboutAppFr_iv)
    ImageView AboutAppFrIv;
    @BindView(R.id.nointernet_view)
    RelativeLayout nointernetView;
    @BindView(R.id.SellPolicyFr_Root)
    ScrollView SellPolicyFrRoot;

    public Sell_PolicyFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sell__policy, container, false);
        // Binding must run before any view field is used; the callbacks below all assume these
        // fields are set.
        ButterKnife.bind(this, view);
        ToolbarTitleTv.setText(getString(R.string.sell_policy));
        // Throws ClassCastException unless the host activity is About_TermsAppActivity.
        AppUtils.CheckLanguage((About_TermsAppActivity) getActivity());

        return view;
    }

    @Override
    protected SellPolicyPresenter setPresenter() {
        // The presenter's constructor triggers the fetch immediately and reads getActivity for its
        // preferences, so this fragment must already be attached to its activity.
        return new SellPolicyPresenter(this);
    }

    @Override
    public void ShowMessage(String msg) {
        // Errors are shown as long toasts here, unlike the short ones on the privacy screen.
        Toast.makeText(getActivity(),msg,Toast.LENGTH_LONG).show();
    }

    @Override
    public void initializeData(String text) {
        SellPolicyFrPrivacyTxt.setText(text);
    }

    @Override
    public void HideProgressbar(boolean hide) {
        // hide true makes the spinner GONE; hide false makes it VISIBLE.
        if (hide)
            SellPolicyFrProgresssBar.setVisibility(View.GONE);
        if (!hide)
            SellPolicyFrProgresssBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void NoInternectConnection() {
        // Hides the policy content and reveals the clickable offline panel.
        SellPolicyFrRoot.setVisibility(View.GONE);
        nointernetView.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.Toolbar_Back, R.id.nointernet_view})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.Toolbar_Back:
                Navigation.findNavController(view).navigate(R.id.back);
                break;
            case R.id.nointernet_view:
                // The offline panel leads through the restart_sellpolicyfr action, so tapping it
                // leaves the offline state by navigating.
                Navigation.findNavController(view).navigate(R.id.restart_sellpolicyfr);
                break;
        }
    }
}
