/*
 * Answers the account settings screen's queries from two preference stores, "UserLanguge" for the
 * language and "UserFile" for login state and account type. Both stores are opened in onAttach
 * with the view's Activity, so the view must already return a usable Activity when the constructor
 * runs. onDestroy drops the view but keeps the stores.
 */
package com.example.MallLine.ui.activity.AccountSetting;

import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;

public class AccountSettingPresenter  implements AccountSettingContract.AccountSettingPresenter {

    private PreferenceHelper userSharedprefrecnes;
    private PreferenceHelper preferenceHelper;
    private AccountSettingContract.AccountSettingView  accountSettingView;


    // attach the view so the presenter can reach its methods
    public AccountSettingPresenter(AccountSettingContract.AccountSettingView accountSettingView ) {
        super();
        onAttach(accountSettingView);

    }

    @Override
    public void onAttach(AccountSettingContract.AccountSettingView accountSettingView) {
        this.accountSettingView=accountSettingView;
        // The null checks open each store only once, even if onAttach runs again with another
        // view.
        if (preferenceHelper==null) {
            preferenceHelper = AppPreferenceHelper.getInstance(this.accountSettingView.getActivity(), "UserLanguge");
        }
        if (userSharedprefrecnes==null){
            userSharedprefrecnes = AppPreferenceHelper.getInstance(this.accountSettingView.getActivity(), "UserFile");

        }
    }

    @Override
    public void onDestroy() {
        accountSettingView=null;

    }

    @Override
    public String GetLangugage() {
        // The "lang" key falls back to "ar" when nothing has been saved.
        String lang=preferenceHelper.getString("lang","ar");
        if (lang.equals("ar"))
        {
            return "ar";
        }else {
            return lang;
        }
    }

    @Override
    public boolean amiFacebookAccount() {
        // Reopens the "UserFile" store when it is missing, using the attached view's Activity.
        if (userSharedprefrecnes==null){
            userSharedprefrecnes=AppPreferenceHelper.getInstance(accountSettingView.getActivity(),"UserFile");
        }

        // Only the exact string "yes" counts; a missing key yields "" and so false.
        String am_i_facebook=userSharedprefrecnes.getString("am_i_facebook","");
        if (am_i_facebook.equals("yes"))
        {
            return true;
        }

        return false;
    }

    @Override
    public boolean CheckUserAccess(){
        // A missing "useraccess" key reads as false, so a user with no stored flag is treated as
        // having no access.
        if (userSharedprefrecnes.getBoolean("useraccess",false)){

            return true;
        }
      else {
            return false;
        }

    }

}
