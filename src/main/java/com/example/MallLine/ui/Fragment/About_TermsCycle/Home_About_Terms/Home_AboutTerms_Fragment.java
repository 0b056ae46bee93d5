/*
 * Menu screen whose rows lead to the about page, terms and conditions, the selling policy and the
 * privacy policy. The root layout of each row is clickable, and onViewClicked maps the clicked id
 * to a navigation action. The presenter only holds a reference to this view and does no work. The
 * toolbar back button ends the host activity instead of moving within the navigation graph.
 */
package com.example.MallLine.ui.Fragment.About_TermsCycle.Home_About_Terms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.ui.Base.BaseFragment;
import com.example.MallLine.ui.activity.About_TermsApp.About_TermsAppActivity;

public class Home_AboutTerms_Fragment extends BaseFragment<Home_AboutTerms_Presenter> implements Home_AboutTerms_Contract.Home_AboutTermsview {


    @BindView(R.id.Toolbar_Back)
    RelativeLayout ToolbarBack;
    @BindView(R.id.AboutTermsActivity_AboutGoBtn)
    ImageView AboutTermsActivityAboutGoBtn;
    @BindView(R.id.AboutTermsActivity_AboutRoot)
    RelativeLayout AboutTermsActivityAboutRoot;
    @BindView(R.id.AboutTermsActivity_TermsGoBtn)
    ImageView AboutTermsActivityTermsGoBtn;
    @BindView(R.id.AboutTermsActivity_TermsConditionsRoot)
    RelativeLayout AboutTermsActivityTermsConditionsRoot;
    @BindView(R.id.AboutTermsActivity_PrivacyGoBtn)
    ImageView AboutTermsActivityPrivacyGoBtn;
    @BindView(R.id.AboutTermsActivity_PrivacyRoot)
    RelativeLayout AboutTermsActivityPrivacyRoot;
    @BindView(R.id.AboutTermsActivity_SellGoBtn)
    ImageView AboutTermsActivitySellGoBtn;
    @BindView(R.id.AboutTermsActivity_SellRoot)
    RelativeLayout AboutTermsActivitySellRoot;
    @BindView(R.id.Toolbar_TitleTv)
    TextView ToolbarTitleTv;

    @Override
    protected Home_AboutTerms_Presenter setPresenter() {

        return new Home_AboutTerms_Presenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home__about_terms_, container, false);
        ButterKnife.bind(this, view);
        // The toolbar title is set in code each time the layout is inflated.
        ToolbarTitleTv.setText(getString(R.string.about_terms));

        return view;
    }

    /**
     * Clicks are registered on the row roots, not on the arrow images, and all five ids share this
     * one handler.
     */
    @OnClick({R.id.Toolbar_Back, R.id.AboutTermsActivity_AboutRoot, R.id.AboutTermsActivity_TermsConditionsRoot, R.id.AboutTermsActivity_SellRoot, R.id.AboutTermsActivity_PrivacyRoot})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Casts the host to About_TermsAppActivity, calls finish on it and then also calls
            // onBackPressed on the same activity, so the whole activity is left rather than a
            // single fragment.
            case R.id.Toolbar_Back:
                ((About_TermsAppActivity)getActivity()).finish();
                ((About_TermsAppActivity)getActivity()).onBackPressed();
                break;
            case R.id.AboutTermsActivity_AboutRoot:
                // Each row navigates by its own action id; an id that the current destination
                // cannot resolve makes navigate throw IllegalArgumentException.
                Navigation.findNavController(view).navigate(R.id.aboutappaction);
                break;
            case R.id.AboutTermsActivity_TermsConditionsRoot:
                Navigation.findNavController(view).navigate(R.id.terms_conditions);
                break;
            case R.id.AboutTermsActivity_SellRoot:
                Navigation.findNavController(view).navigate(R.id.sell_policyaction);
                break;
            case R.id.AboutTermsActivity_PrivacyRoot:
                Navigation.findNavController(view).navigate(R.id.privacy_policyaction);
                break;

        }
    }

    @Override
    public void ShowMessage(String message) {
        // A short toast, unlike the long one on the about page.
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();        }
}
