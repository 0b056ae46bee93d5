/*
 * Pairs the account settings screen with its presenter: the view supplies its Activity for
 * context, and the presenter answers the access, account-type and language queries the screen
 * makes.
 */
package com.example.MallLine.ui.activity.AccountSetting;

import android.app.Activity;

import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

public interface AccountSettingContract {

    interface AccountSettingView extends BaseView {
        void ChangeLanguage();
        Activity getActivity();
    }
    interface AccountSettingPresenter extends BasePresenter<AccountSettingView> {

        boolean CheckUserAccess();
        boolean amiFacebookAccount();
        String GetLangugage();
}
}
