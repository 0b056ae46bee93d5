/*
 * Runs the login screen. Clicks on the bound views go through one handler that checks the input
 * and passes phone/password or Facebook login to a LoginPresenter. The presenter calls back into
 * the view methods below to toggle the progress bar, show toasts, switch to the offline panel or
 * open the main screen. Views must be bound in onCreateView before any click or presenter callback
 * touches them, and setPresenter supplies the presenter.
 */
package com.example.MallLine.ui.Fragment.Login;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.ui.Base.BaseFragment;
import com.example.MallLine.ui.activity.JoinActivity;
import com.example.MallLine.ui.activity.Main.MainActivity;
import com.example.MallLine.utils.AppUtils;
import com.example.MallLine.utils.UserUtils;

public class LoginFragment extends BaseFragment<LoginPresenter> implements LoginContract.LoginView {
    @BindView(R.id.LoginFr_LogoIv)
    ImageView LoginFrLogoIv;
    @BindView(R.id.LoginFr_PhoneNumberEt)
    EditText LoginFrPhoneNumberEt;
    @BindView(R.id.LoginFr_PasswprdEt)
    EditText LoginFrPasswprdEt;
    @BindView(R.id.LoginFr_ForgetPassTv)
    TextView LoginFrForgetPassTv;
    @BindView(R.id.LoginFr_LoginBtn)
    Button LoginFrLoginBtn;
    @BindView(R.id.LoginFr_FbRegisterrBtn)
    Button LoginFrFbRegisterrBtn;
    @BindView(R.id.LoginFr_RegisterTxt)
    TextView LoginFrRegisterTxt;
    @BindView(R.id.LoginFr_ProgressBar)
    ProgressBar LoginFrProgressBar;
    @BindView(R.id.nointernet_IV)
    ImageView nointernetIV;
    @BindView(R.id.nointernet_view)
    RelativeLayout nointernetView;
    @BindView(R.id.LoginFr_Root)
    RelativeLayout LoginFrRoot;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.CheckLanguage(getActivity());
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, view);
        // This runs after ButterKnife.bind because the field is null until then; it replaces the
        // monospace face that a password input type would otherwise give the field.
        LoginFrPasswprdEt.setTypeface(Typeface.DEFAULT);

        return view;
    }

    /**
     * One handler serves six views, and the switch on the view id picks the action; every id
     * listed here needs a matching case, or its click does nothing.
     */
    @OnClick({R.id.LoginFr_ForgetPassTv, R.id.LoginFr_LoginBtn, R.id.LoginFr_FbRegisterrBtn, R.id.LoginFr_RegisterTxt
            , R.id.backbtn, R.id.nointernet_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LoginFr_ForgetPassTv:
                Navigation.findNavController(view).navigate(R.id.action_fromLogin_to_Forgetpass1);
                break;
            case R.id.LoginFr_LoginBtn:
                String phone = LoginFrPhoneNumberEt.getText().toString();
                String pass = LoginFrPasswprdEt.getText().toString();
                // A request goes out only when CheckEpmtyFileds returns true for both fields; on
                // false nothing is sent.
                if (UserUtils.CheckEpmtyFileds(new EditText[]{LoginFrPhoneNumberEt, LoginFrPasswprdEt}, getContext())) {
                    // Numbers shorter than ten characters are rejected locally: "05551234" (8
                    // characters) puts the error on the phone field, and the break leaves the
                    // switch before any request is made.
                    if(phone.length() < 10){
                        LoginFrPhoneNumberEt.requestFocus();
                        LoginFrPhoneNumberEt.setError(getString(R.string.enter_right_phonenumber));
                        break;
                    }
                    mPresenter.Login(phone,pass);
                    // Login only enqueues a network call, so this flag is written at once, before
                    // any server response arrives.
                    mPresenter.SetFacebookSharedprefrences("no");
                }
                break;
            case R.id.LoginFr_FbRegisterrBtn:
                mPresenter.FBLogin();
                // Marks the session as Facebook-based; FBLogin later reaches the same Login path
                // with the Facebook email and profile id.
                mPresenter.SetFacebookSharedprefrences("yes");
                break;
            case R.id.LoginFr_RegisterTxt:
                Navigation.findNavController(view).navigate(R.id.action_fromLogin_to_Register);
                break;
            case R.id.backbtn:
                getActivity().onBackPressed();
                break;
            case R.id.nointernet_view:
                // Restarts the hosting activity with its own intent and suppresses the animation
                // on both the finish and the start; the casts require the fragment to sit inside a
                // JoinActivity.
                Intent intent = ((JoinActivity) view.getContext()).getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                ((JoinActivity) view.getContext()).finish();
                ((JoinActivity) view.getContext()).overridePendingTransition(0, 0);
                startActivity(intent);
                ((JoinActivity) view.getContext()).overridePendingTransition(0, 0);
                break;
        }
    }

    @Override
    protected LoginPresenter setPresenter() {
        return new LoginPresenter(this);
    }

    /**
     * Hides the form (INVISIBLE keeps its layout space) and shows the offline panel, whose click
     * restarts the activity.
     */
    @Override
    public void NointernetConnection() {
        LoginFrRoot.setVisibility(View.INVISIBLE);
        nointernetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void ShowMessage(String Message) {
        Toast.makeText(getContext(), Message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void HideProgressBar(boolean hide) {
        if (hide)
            LoginFrProgressBar.setVisibility(View.GONE);
        else
            LoginFrProgressBar.setVisibility(View.VISIBLE);
    }
    @Override
    public void SucessLogin() {
        startActivity(new Intent(getContext(), MainActivity.class));
        // finishAffinity closes this activity and the ones below it in the task, so Back from
        // MainActivity does not return to the login flow.
        getActivity().finishAffinity();
    }
}
