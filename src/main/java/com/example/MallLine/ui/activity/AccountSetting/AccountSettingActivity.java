/*
 * Shows the account settings screen and routes its taps: the profile, password and address rows
 * open their own screens only when the presenter reports user access, and otherwise a login dialog
 * appears. onCreate binds the views with ButterKnife, sets the title, then asks the presenter
 * through amiFacebookAccount whether to hide the password row and its divider. mPresenter comes
 * from setPresenter via the base class and is used right after super.onCreate, so it is expected
 * to be ready by then. Back, the toolbar arrow and Save all lead to MainActivity.
 */
package com.example.MallLine.ui.activity.AccountSetting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.ui.Fragment.Home.dialogs.LoginDialog;
import com.example.MallLine.ui.activity.ChangePassword.ChangePasswordActivity;
import com.example.MallLine.ui.activity.Main.MainActivity;
import com.example.MallLine.ui.activity.MyAddress.MyAddressActivity;
import com.example.MallLine.ui.activity.MyProfile.MyProfileActivity;
import com.example.MallLine.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountSettingActivity extends BaseActivity<AccountSettingPresenter> implements AccountSettingContract.AccountSettingView {


    @BindView(R.id.Toolbar_TitleTv)
    TextView ToolbarTitleTv;
    @BindView(R.id.Toolbar_Back)
    RelativeLayout ToolbarBack;
    @BindView(R.id.accountsettiong_useriv)
    CircleImageView accountsettiongUseriv;
    @BindView(R.id.accountsetting_goChangeProfile)
    ImageView accountsettingGoChangeProfile;
    @BindView(R.id.accountsetting_editmyprofile)
    RelativeLayout accountsettingEditmyprofile;
    @BindView(R.id.accountsettiong_changepassiv)
    CircleImageView accountsettiongChangepassiv;
    @BindView(R.id.accountsetting_goChangePassword)
    ImageView accountsettingGoChangePassword;
    @BindView(R.id.accountsetting_changepasswordroot)
    RelativeLayout accountsettingChangepasswordroot;
    @BindView(R.id.accountsetting_passwordline)
    View accountsettingPasswordline;
    @BindView(R.id.accountsettiong_myaddressiv)
    CircleImageView accountsettiongMyaddressiv;
    @BindView(R.id.accountsetting_goMyAddress)
    ImageView accountsettingGoMyAddress;
    @BindView(R.id.accountsetting_myaddressroot)
    RelativeLayout accountsettingMyaddressroot;


    /**
     * Store opened under the "UserLanguge" name, the same one the presenter reads in GetLangugage;
     * Save writes the "lang" key into it.
     */
    PreferenceHelper preferenceHelper;
    /**
     * Value that Save writes under the "lang" key: the saved language, read in onCreate.
     */
    String SelectedLanguage;
    @BindView(R.id.accountsetting_saveBtn)
    Button accountsettingSaveBtn;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_setting);
        // Binding has to run before any bound field is touched, such as ToolbarTitleTv on the next
        // line, or those fields are still null.
        ButterKnife.bind(this);
        ToolbarTitleTv.setText(getString(R.string.account_setting));
        AppUtils.CheckLanguage(this);
        ChangeLanguage();

        // The null check keeps an already obtained helper, and the store name matches the
        // presenter's so Save and GetLangugage work on the same "lang" value.
        if (preferenceHelper==null){
            preferenceHelper= AppPreferenceHelper.getInstance(this,"UserLanguge");
        }
        SelectedLanguage=mPresenter.GetLangugage();


        // When the stored "am_i_facebook" flag is "yes", the password row and its divider are set
        // to GONE so they take no space in the layout.
        if (mPresenter.amiFacebookAccount())
        {
            accountsettingChangepasswordroot.setVisibility(View.GONE);
            accountsettingPasswordline.setVisibility(View.GONE);
        }

    }

    @Override
    public void ChangeLanguage() {



    }

    @Override
    protected AccountSettingPresenter setPresenter() {
        return new AccountSettingPresenter(this);
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * One handler serves all five clickable views, and the switch picks the action from the tapped
     * view's id.
     */
    @OnClick({R.id.Toolbar_Back,  R.id.accountsetting_editmyprofile, R.id.accountsetting_changepasswordroot, R.id.accountsetting_myaddressroot,R.id.accountsetting_saveBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Toolbar_Back:
                // The settings screen is closed and MainActivity is started as a new screen.
                finish();
                startActivity(new Intent(AccountSettingActivity.this, MainActivity.class));
                break;
            case R.id.accountsetting_editmyprofile:
                // Without the "useraccess" flag the user gets a LoginDialog tagged "checkFragment"
                // instead of the profile screen; the same guard repeats for the password and
                // address rows.
                if (mPresenter.CheckUserAccess()==true){
                startActivity(new Intent(AccountSettingActivity.this,MyProfileActivity.class));

                }else{
                    new LoginDialog().show(getSupportFragmentManager(),"checkFragment");

                }
                break;
            case R.id.accountsetting_changepasswordroot:
                if (mPresenter.CheckUserAccess()==true){
                    Intent intent = new Intent(AccountSettingActivity.this, ChangePasswordActivity.class);
                    // Sends "True" under the "am_i_facebook" extra whenever the row is tapped; the
                    // row itself is shown only when amiFacebookAccount returned false in onCreate.
                    intent.putExtra("am_i_facebook", "True");
                    startActivity(intent);
                }else{
                    new LoginDialog().show(getSupportFragmentManager(),"checkFragment");

                }
                break;
            case R.id.accountsetting_myaddressroot:
                if (mPresenter.CheckUserAccess()==true){
                    startActivity(new Intent(AccountSettingActivity.this,MyAddressActivity.class));

                }else{
                    new LoginDialog().show(getSupportFragmentManager(),"checkFragment");

                }
                break;
            case R.id.accountsetting_saveBtn:
            // Stores the language under "lang", then opens MainActivity; unlike the back arrow,
            // this screen is not finished here.
            preferenceHelper.cashString("lang",SelectedLanguage);
                startActivity(new Intent(this, MainActivity.class));

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, finish and a new MainActivity make the system Back key
        // behave like the toolbar arrow.
        super.onBackPressed();
                        finish();
         startActivity(new Intent(AccountSettingActivity.this, MainActivity.class));

    }
}
