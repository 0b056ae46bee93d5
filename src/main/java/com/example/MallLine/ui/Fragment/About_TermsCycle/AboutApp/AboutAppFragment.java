/*
 * Shows the about text that its presenter fetches, with a spinner while loading, a toast for
 * general errors and a tappable offline panel when the network fails. setPresenter hands back a
 * presenter whose constructor attaches this fragment and starts the request at once, so the bound
 * views here are filled later from that request's callbacks. Clicks on the toolbar back button and
 * on the offline panel both go through onViewClicked into the navigation graph.
 */
package com.example.MallLine.ui.Fragment.About_TermsCycle.AboutApp;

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

public class AboutAppFragment extends BaseFragment<AboutAppPresenter> implements AboutAppContract.AboutAppView {


    @BindView(R.id.Toolbar_Back)
    RelativeLayout ToolbarBack;
    @BindView(R.id.AboutTermsActivity_AbouyTxt)
    TextView AboutTermsActivityAbouyTxt;
    @BindView(R.id.AboutAppFr_ProgresssBar)
    ProgressBar AboutAppFrProgresssBar;
    @BindView(R.id.AboutAppFr_iv)
    ImageView AboutAppFrIv;
    @BindView(R.id.Toolbar_TitleTv)
    TextView ToolbarTitleTv;
    @BindView(R.id.nointernet_IV)
    ImageView nointernetIV;
    @BindView(R.id.nointernet_view)
    RelativeLayout nointernetView;
    @BindView(R.id.AboutAppFr_Root)
    ScrollView AboutAppFrRoot;

    @Override
    protected AboutAppPresenter setPresenter() {
        return new AboutAppPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_app, container, false);
        ButterKnife.bind(this, view);
        ToolbarTitleTv.setText(getString(R.string.about_us));
        // The cast requires the host to be About_TermsAppActivity; any other host throws
        // ClassCastException here.
        AppUtils.CheckLanguage(((About_TermsAppActivity) getActivity()));


        return view;
    }

    @Override
    public void ShowMessage(String Message) {
        // Used for failures other than IO, with the throwable's localized message as the text.
        Toast.makeText(getActivity(), Message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void initializeData(String Aboutintro) {
        AboutTermsActivityAbouyTxt.setText(Aboutintro);
    }



    @Override
    public void HideProgressbar(boolean hide) {
        // The two checks on the flag are separate: true uses GONE so the bar takes no layout
        // space, and false makes it visible again.
        if (hide == true) {
            AboutAppFrProgresssBar.setVisibility(View.GONE);
        }
        if (hide == false) {
            AboutAppFrProgresssBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void NoInternetConnection() {
        // Hides the whole scroll content and shows the offline panel in its place; nothing in this
        // class reverses that, so leaving this state goes through the panel's click in
        // onViewClicked.
        AboutAppFrRoot.setVisibility(View.GONE);
        nointernetView.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.Toolbar_Back,R.id.nointernet_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Toolbar_Back:
                // Back leaves this page by the graph's back action.
                Navigation.findNavController(view).navigate(R.id.back);
                break;

            case R.id.nointernet_view:
                // A tap on the offline panel navigates by the restart_aboutappfr action rather
                // than retrying the request in place.
                Navigation.findNavController(view).navigate(R.id.restart_aboutappfr);
                break;
        }
    }
}
