/*
 * First step of the password-reset flow. It inflates a layout with a logo, text and a pin entry
 * view. Its reset button moves the navigation graph on to the second step without reading the
 * entered pin.
 */
package com.example.MallLine.ui.Fragment.JoinCycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.ui.activity.JoinActivity;
import com.example.MallLine.utils.AppUtils;

import me.philio.pinentry.PinEntryView;

public class ResetPassword1Fragment extends Fragment {


    @BindView(R.id.ResetPass1Fr_LogoIv)
    ImageView ResetPass1FrLogoIv;
    @BindView(R.id.ResetPass1Fr_Txt)
    TextView ResetPass1FrTxt;
    @BindView(R.id.ResetPass1Fr_PinEt)
    PinEntryView ResetPass1FrPinEt;
    @BindView(R.id.ResetPass1Fr_ResetBtn)
    Button ResetPass1FrResetBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reset_password1, container, false);
        ButterKnife.bind(this, view);
        // The host activity is cast to JoinActivity, so this fragment throws ClassCastException if
        // it is attached to any other activity.
        AppUtils.CheckLanguage((JoinActivity) getActivity());
        return view;
    }

    @OnClick(R.id.ResetPass1Fr_ResetBtn)
    public void onViewClicked() {
        // getView() is non-null here because the click can only come from the view this fragment
        // inflated.
        Navigation.findNavController(getView()).navigate(R.id.action_FromForgetPass1_toForgetPass2);
    }
}
