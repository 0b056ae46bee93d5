/*
 * Shows the privacy policy text inside a scroll view and serves as the passive view for
 * Privacy_PolicyPresenter. The fragment itself only binds views and sets the toolbar title. The
 * presenter built in setPresenter loads the text and calls back into initializeData,
 * HideProgressbar, ShowMessage or NoInternetConnection. Taps on the toolbar back button and on the
 * offline panel both arrive at onViewClicked, which navigates by action id.
 */
package com.example.MallLine.ui.Fragment.About_TermsCycle.Privacy_Policy;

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

public class Privacy_PolicyFragment extends BaseFragment<Privacy_PolicyPresenter> implements Privacy_PolicyContract.PrivacyPolicyView {
    @BindView(R.id.PrivacyFr_ProgresssBar)
    ProgressBar PrivacyFrProgresssBar;
    @BindView(R.id.PrivacyFr_PrivacyTxt)
    TextView PrivacyFrPrivacyTxt;
    @BindView(R.id.Toolbar_TitleTv)
    TextView ToolbarTitleTv;
    @BindView(R.id.Toolbar_Back)
    RelativeLayout ToolbarBack;
    @BindView(R.id.AboutAppFr_iv)
    ImageView AboutAppFrIv;
    @BindView(R.id.nointernet_view)
    RelativeLayout nointernetView;
    @BindView(R.id.PrivacyFr_Root)
    ScrollView PrivacyFrRoot;

    public Privacy_PolicyFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_privacy__policy, container, false);
        // Fills the @BindView fields from the inflated layout; every later method that touches a
        // view field relies on this having run first.
        ButterKnife.bind(this,view);
        ToolbarTitleTv.setText(getString(R.string.privacy_policy));

        // The cast requires the hosting activity to be About_TermsAppActivity; any other host
        // throws ClassCastException here.
        AppUtils.CheckLanguage((About_TermsAppActivity) getActivity());
        return view;
    }

    @Override
    protected Privacy_PolicyPresenter setPresenter() {
        // Building the presenter attaches this fragment and starts the request at once, and the
        // presenter reads getContext and getActivity straight away, so the fragment must already
        // be attached when this runs.
        return new Privacy_PolicyPresenter(this);
    }

    @Override
    public void ShowMessage(String msg) {
        // The activity cast ties the toast to About_TermsAppActivity just as in onCreateView.
        Toast.makeText((About_TermsAppActivity) getActivity(),msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initializeData(String text) {
        PrivacyFrPrivacyTxt.setText(text);
    }

    @Override
    public void HideProgressbar(boolean hide) {
        // true removes the spinner with GONE so it takes no layout space; false shows it again.
        if (hide)
            PrivacyFrProgresssBar.setVisibility(View.GONE);
        if (!hide)
            PrivacyFrProgresssBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void NoInternetConnection() {
        // Swaps the policy content for the offline panel; that panel is itself clickable and leads
        // to onViewClicked.
        PrivacyFrRoot.setVisibility(View.GONE);
        nointernetView.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.Toolbar_Back, R.id.nointernet_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Toolbar_Back:
                Navigation.findNavController(view).navigate(R.id.back);
                break;
            case R.id.nointernet_view:
                // Tapping the offline panel navigates through the restart_privaryfr action, the
                // only way out of the offline state besides the back button.
                Navigation.findNavController(view).navigate(R.id.restart_privaryfr);
                break;
        }
    }

}
