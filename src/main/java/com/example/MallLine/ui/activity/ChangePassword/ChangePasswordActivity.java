/*
 * Shows a two-field form for choosing a new password and hands a matching entry to
 * ChangePasswordPresenter, which reports back through the view methods here. The bound fields are
 * usable only after ButterKnife.bind in onCreate. The presenter then toggles the progress bar,
 * shows toasts, swaps in the no-internet view, or opens MainActivity on success. Tapping the
 * no-internet view relaunches this screen to retry.
 */
package com.example.MallLine.ui.activity.ChangePassword;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.ui.activity.Main.MainActivity;
import com.example.MallLine.utils.AppUtils;
import com.example.MallLine.utils.UserUtils;

public class ChangePasswordActivity extends BaseActivity<ChangePasswordPresenter> implements ChangePasswordContract.ChangePasswordView {

    @BindView(R.id.nointernet_IV)
    ImageView nointernetIV;
    @BindView(R.id.nointernet_view)
    RelativeLayout nointernetView;
    @BindView(R.id.ResetPass2Fr_LogoIv)
    ImageView ResetPass2FrLogoIv;
    @BindView(R.id.ResetPass2Fr_Txt)
    TextView ResetPass2FrTxt;
    @BindView(R.id.ResetPass2Fr_newPasswprdEt)
    EditText ResetPass2FrNewPasswprdEt;
    @BindView(R.id.ResetPass2Fr_ConfirmnewPasswprdEt)
    EditText ResetPass2FrConfirmnewPasswprdEt;
    @BindView(R.id.ResetPass2Fr_ResetBtn)
    Button ResetPass2FrResetBtn;
    @BindView(R.id.resetPass2Fr_ProgressBar)
    ProgressBar resetPass2FrProgressBar;
    @BindView(R.id.resetpass2Fr_Root)
    ScrollView resetpass2FrRoot;
    String ImFacebook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_reset_password2);
        ButterKnife.bind(this);
        AppUtils.CheckLanguage(this);
        // The button label is set from code, so it does not depend on the text in the layout.
        ResetPass2FrResetBtn.setText(getString(R.string.change_password));
    }

    @Override
    protected ChangePasswordPresenter setPresenter() {
        // The new presenter attaches to this view in its constructor and immediately calls
        // getActivity() to open its preferences.
        return new ChangePasswordPresenter(this);
    }

    @Override
    public void ShowMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void HideProgressBar(boolean isHide) {
        if (isHide)
            resetPass2FrProgressBar.setVisibility(View.GONE);
        else if (!isHide)
            resetPass2FrProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void NoInternetConnection() {
        // Hiding the whole form root leaves the no-internet view as the only tap target, and
        // tapping it triggers the retry below.
        resetpass2FrRoot.setVisibility(View.GONE);
        nointernetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void SucessResponse() {
        ShowMessage(getString(R.string.password_changed));
        // Success only opens MainActivity and does not finish this activity, so it stays on the
        // back stack.
        startActivity(new Intent(this, MainActivity.class));
    }

    @OnClick({R.id.ResetPass2Fr_ResetBtn, R.id.backbtn, R.id.nointernet_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nointernet_view:
                // Restart this activity without animation to retry
                Intent intent = getIntent();
                // The same Intent is relaunched, so any extras this screen was started with come
                // back. Passing 0,0 after finish suppresses the exit animation, and after
                // startActivity the enter animation, so the retry looks like an in-place reload.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(0, 0);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.backbtn:
                onBackPressed();
                break;
            case R.id.ResetPass2Fr_ResetBtn:
                // The check runs only when UserUtils.CheckEpmtyFileds returns true for both
                // fields. The comparison is exact with no trimming, so "abc" and "abc " count as a
                // mismatch, and the error goes on the confirm field.
                if (UserUtils.CheckEpmtyFileds(new EditText[]{ResetPass2FrNewPasswprdEt, ResetPass2FrConfirmnewPasswprdEt}, this)) {
                    if (ResetPass2FrNewPasswprdEt.getText().toString().equals(ResetPass2FrConfirmnewPasswprdEt.getText().toString())) {
                        // Only the new-password text is sent; the confirm field serves just this
                        // local check.
                        mPresenter.ChangePassword(ResetPass2FrNewPasswprdEt.getText().toString());
                    } else {
                        ResetPass2FrConfirmnewPasswprdEt.requestFocus();
                        ResetPass2FrConfirmnewPasswprdEt.setError(getString(R.string.password_notmatch));
                    }
                }
                break;
        }
    }

    @Override
    public Activity getActivity() {
        // Gives the presenter a Context for its preference store without tying it to this concrete
        // class.
        return this;
    }
}
