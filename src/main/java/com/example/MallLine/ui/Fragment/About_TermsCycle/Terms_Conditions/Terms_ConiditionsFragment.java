/*
 * Shows the terms text inside a scroll view, with a toolbar, a progress bar and a no-internet
 * view. The presenter supplied by setPresenter starts loading as soon as it is built and then
 * calls back into this fragment through the view methods. Taps on the back button or the
 * no-internet view lead to navigation actions.
 */
package com.example.MallLine.ui.Fragment.About_TermsCycle.Terms_Conditions;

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

public class Terms_ConiditionsFragment extends BaseFragment<Terms_ConditionsPresenter> implements Terms_ConditionsContract.Terms_ConditionsView {




    @BindView(R.id.Toolbar_TitleTv)
    TextView ToolbarTitleTv;
    @BindView(R.id.Toolbar_Back)
    RelativeLayout ToolbarBack;
    @BindView(R.id.TermsFr_iv)
    ImageView TermsFrIv;
    @BindView(R.id.TermsFr_ProgresssBar)
    ProgressBar TermsFrProgresssBar;
    @BindView(R.id.TermsFr_PrivacyTxt)
    TextView TermsFrPrivacyTxt;
    @BindView(R.id.nointernet_view)
    RelativeLayout nointernetView;
    @BindView(R.id.TermsFr_Root)
    ScrollView TermsFrRoot;

    public Terms_ConiditionsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views must be bound before the title is set, because the binding fills in the fields
        // used here.
        View view = inflater.inflate(R.layout.fragment_terms__coniditions, container, false);
        ButterKnife.bind(this, view);
        ToolbarTitleTv.setText(getContext().getString(R.string.privacy_and_policy));
        // Requires the host to be About_TermsAppActivity, just as the presenter does.
        AppUtils.CheckLanguage((About_TermsAppActivity) getActivity());
        return view;
    }
    @Override
    protected Terms_ConditionsPresenter setPresenter() {
        return new Terms_ConditionsPresenter(this);
    }



    @Override
    public void ShowMessage(String msg) {
    Toast.makeText(getActivity(),msg,Toast.LENGTH_LONG).show();
    }

    @Override
    public void initializeData(String Policy) {
        TermsFrPrivacyTxt.setText(Policy);
    }

    @Override
    public void HideProgressbar(boolean Hide) {
        if (Hide){
            TermsFrProgresssBar.setVisibility(View.GONE);
        }

        if (!Hide){
            TermsFrProgresssBar.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void NoInternetConnection() {
        TermsFrRoot.setVisibility(View.GONE);
        nointernetView.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.Toolbar_Back, R.id.nointernet_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Toolbar_Back:
                Navigation.findNavController(view).navigate(R.id.back);
                break;
            case R.id.nointernet_view:
                // The retry goes through the navigation action restart_termsfr rather than calling
                // the presenter again.
                Navigation.findNavController(view).navigate(R.id.restart_termsfr);
                break;
        }
    }


}
