/*
 * Hosts the app's navigation graph inside a side drawer and fills the drawer's header and menu
 * from saved user preferences. Startup runs in a fixed order: the presenter's GetUserData feeds
 * SideNavBar, which also creates the preferenceHelper field that SetUpMenu reads right after.
 * SetUpMenu then wires the menu one way for a logged-in user and another way for a guest. Each
 * time the drawer opens, the presenter refreshes cached id lists from the network. Logout clears
 * the stored user data and restarts this activity, so the drawer is rebuilt in guest form.
 */
package com.example.MallLine.ui.activity.Main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.MallLine.R;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.ui.Fragment.Home.dialogs.LoginDialog;
import com.example.MallLine.ui.activity.JoinActivity;
import com.example.MallLine.ui.activity.Main.dialogs.LogoutDialog;
import com.example.MallLine.utils.AppUtils;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.MainView, MainCallback {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.nav_view)
    NavigationView navView;
    private PreferenceHelper preferenceHelper;
    boolean change = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Applies the stored language before the presenter fills any localized header text.
        AppUtils.CheckLanguage(this);

        // fill the side menu header with the saved user data [FROM SHARED PREF]
        mPresenter.GetUserData();
        // The navigation view is bound to the host fragment's controller, so plain menu taps
        // navigate to the matching destinations.
        NavController navController = Navigation.findNavController(this, R.id.host_fragment);
        NavigationUI.setupWithNavController(navView, navController);
        // This must run after GetUserData, because preferenceHelper is only assigned inside
        // SideNavBar.
        SetUpMenu();
        // Every time the drawer opens, the cached id lists are fetched again, so they stay current
        // while the activity lives.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                mPresenter.Retriveid();
            }
        });

        // A missing "change" extra makes getStringExtra return null, so equals throws and the
        // empty catch keeps the default start destination; only the exact text "true" switches it.
        try {
            if (getIntent().getStringExtra("change").equals("true"))
                changeDestination();
        } catch (Exception e) {

        }
    }

    /**
     * Re-inflates the main graph with My Orders as its start destination and installs it. The
     * navigation view is then bound again so its checked item follows the new graph.
     */
    public void changeDestination() {

        NavHostFragment fragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.host_fragment);
        NavGraph navGraph = fragment.getNavController().getNavInflater().inflate(R.navigation.navigation_main);
        navGraph.setStartDestination(R.id.myOrdersFragment);
        fragment.getNavController().setGraph(navGraph);
        NavigationUI.setupWithNavController(navView, fragment.getNavController());
    }

    /**
     * When the drawer is open, back only closes it; otherwise back gets its normal handling.
     */
    @Override
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    public void OpenSideMenu() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
    }

    @Override
    protected MainPresenter setPresenter() {
        return new MainPresenter(this);
    }

    /**
     * With "useraccess" true, the header shows the welcome text and the name, and Glide loads the
     * image URL into the round avatar. Otherwise the header shows the login/register text, and
     * tapping it closes the drawer and opens JoinActivity. The helper is created lazily here, and
     * SetUpMenu depends on that.
     */
    @Override
    public void SideNavBar(String image, String name) {
        if (preferenceHelper == null)
            preferenceHelper = AppPreferenceHelper.getInstance(this, "UserFile");
        if (preferenceHelper.getBoolean("useraccess", false)) {
            CircleImageView imageView = navView.getHeaderView(0).findViewById(R.id.SideMenu_Header_UserImage);
            TextView textView = navView.getHeaderView(0).findViewById(R.id.SideMenu_Header_UserName);
            textView.setText(getString(R.string.welcome) + " " + name);
            Glide.with(getApplicationContext()).load(image).into(imageView);
        } else {
            TextView textView = navView.getHeaderView(0).findViewById(R.id.SideMenu_Header_UserName);
            textView.setText(getString(R.string.login_register));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DrawerLayout drawer = findViewById(R.id.drawer_layout);
                    if (drawer.isDrawerOpen(GravityCompat.START)) {
                        drawer.closeDrawer(GravityCompat.START);
                    }
                    startActivity(new Intent(MainActivity.this, JoinActivity.class));
                }
            });
        }
    }

    /**
     * Both branches inflate the same drawer menu and differ only in their item listeners. Each
     * listener returns false, which leaves the click unconsumed so the menu's own handling still
     * runs.
     */
    @Override
    public void SetUpMenu() {
        if (preferenceHelper.getBoolean("useraccess", false)) {
            navView.inflateMenu(R.menu.activity_main_drawer); //inflate new items
            // For a logged-in user, the Logout item opens LogoutDialog with this activity as its
            // MainCallback.
            navView.getMenu().findItem(R.id.Logout).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    LogoutDialog logoutDialog = new LogoutDialog();
                    logoutDialog.setMainCallback(MainActivity.this);
                    logoutDialog.show(getSupportFragmentManager(), "logout");
                    return false;
                }
            });
            navView.getMenu().findItem(R.id.menu_accountsetting).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    // Account settings and My Orders navigate through the host controller and then
                    // close the drawer if it is open.
                    NavController navController = Navigation.findNavController(getActivity(), R.id.host_fragment);
                    navController.navigate(R.id.accountSettingActivity);
                    DrawerLayout drawer = findViewById(R.id.drawer_layout);
                    if (drawer.isDrawerOpen(GravityCompat.START)) {
                        drawer.closeDrawer(GravityCompat.START);
                    }
                    return false;
                }
            });
            navView.getMenu().findItem(R.id.menu_myorders).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    NavController navController = Navigation.findNavController(getActivity(), R.id.host_fragment);
                    navController.navigate(R.id.myOrdersFragment);
                    DrawerLayout drawer = findViewById(R.id.drawer_layout);
                    if (drawer.isDrawerOpen(GravityCompat.START)) {
                        drawer.closeDrawer(GravityCompat.START);
                    }
                    return false;
                }
            });

        } else {
           navView.inflateMenu(R.menu.activity_main_drawer);
            if (!preferenceHelper.getBoolean("useraccess", false)) {
                // For a guest, the Logout item is relabeled as login with a sign-in icon.
                // finishAffinity clears this task before JoinActivity starts, so back does not
                // return here.
                navView.getMenu().findItem(R.id.Logout).setTitle(getString(R.string.login_menu)).setIcon(R.mipmap.sign_in).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        finishAffinity();
                        startActivity(new Intent(MainActivity.this, JoinActivity.class));
                        return false;
                    }
                });
                navView.getMenu().findItem(R.id.menu_accountsetting).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        NavController navController = Navigation.findNavController(getActivity(), R.id.host_fragment);
                        navController.navigate(R.id.accountSettingActivity);
                        DrawerLayout drawer = findViewById(R.id.drawer_layout);
                        if (drawer.isDrawerOpen(GravityCompat.START)) {
                            drawer.closeDrawer(GravityCompat.START);
                        }
                        return false;
                    }
                });
                // A guest tapping My Orders gets LoginDialog instead of navigating.
                navView.getMenu().findItem(R.id.menu_myorders).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        LoginDialog loginDialog = new LoginDialog();
                        loginDialog.setCheck(0, MainActivity.this);
                        loginDialog.show(getSupportFragmentManager(), "checkFragment");
                        return false;
                    }
                });
            }
        }

    }

    @Override
    public void CloseDrawer() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * The presenter clears the user keys, and the cart table is wiped on a background thread. This
     * activity then restarts from its own intent, with animations suppressed on both sides. The
     * intent keeps any "change" extra, so a restart opened with "change" set to "true" again
     * begins at My Orders.
     */
    @Override
    public void Logout() {
        mPresenter.Logout();
        mPresenter.DeleteCartDatabase();
        Intent intent = getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
