/*
 * Pairs the main screen's view with its presenter. The view renders the drawer header and menu and
 * exposes its Activity as a context. The presenter reads and clears stored user data, caches
 * language and id lists, and wipes the cart.
 */
package com.example.MallLine.ui.activity.Main;

import android.app.Activity;

import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

public interface MainContract {
    interface MainView extends BaseView {

        void SideNavBar(String image, String name);

        void SetUpMenu();

        Activity getActivity();
    }

    interface MainPresenter extends BasePresenter<MainView> {
        void GetUserData();

        void Logout();

        String GetLanguage();

        void SetLanugage(String lang);

        void DeleteCartDatabase();

        void Retriveid();

        boolean userlogged();

    }
}
