/*
 * Screen where the user enters a phone number to recover a password. The send button hands the
 * text to the presenter built in setPresenter. The presenter then calls back through the view
 * methods here to show and hide the progress bar, toast a message and, on success, navigate to the
 * login fragment.
 */
package com.example.MallLine.ui.Fragment.JoinCycle.forget_password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.ui.Base.BaseFragment;

public class ForgetPasswordFragment extends BaseFragment<ForgetPasswordPresenter> implements ForgetPasswordContract.ForgetPasswordView {


    @BindView(R.id.LoginFr_LogoIv)
    ImageView LoginFrLogoIv;
    @BindView(R.id.ForgetPassFr_PhoneNumberEt)
    EditText ForgetPassFrPhoneNumberEt;
    @BindView(R.id.ForgetPassFr_SendBtn)
    Button ForgetPassFrSendBtn;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.backbtn)
    ImageButton backbtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_forget_password, container, false);
        ButterKnife.bind(this, view);
        backbtn = view.findViewById(R.id.backbtn);
        return view;
    }

    @Override
    protected ForgetPasswordPresenter setPresenter() {
        return new ForgetPasswordPresenter(this);
    }


    @Override
    public void ShowMessage(int message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void HideProgressBar(boolean hide) {
        // true hides the bar with GONE so it takes no space; false makes it visible while a
        // request runs.
        progressBar.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @Override
    public void startLogin() {
        Navigation.findNavController(getView()).navigate(R.id.action_forgetPasswordFragment_to_loginFragment);
    }


    @OnClick({R.id.ForgetPassFr_SendBtn, R.id.backbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ForgetPassFr_SendBtn:
                // The raw text is sent as is, including an empty string; nothing is checked here
                // before the request.
                mPresenter.changePassword(ForgetPassFrPhoneNumberEt.getText().toString());
                break;
            case R.id.backbtn:
                // navigateUp pops back to whichever screen opened this one in the navigation
                // graph.
                Navigation.findNavController(view).navigateUp();
                break;
        }
    }
}
