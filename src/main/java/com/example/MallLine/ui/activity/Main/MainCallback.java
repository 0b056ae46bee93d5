/*
 * Callback handed to LogoutDialog so it can close this drawer or log out.
 */
package com.example.MallLine.ui.activity.Main;

public interface MainCallback {
    void CloseDrawer();

    void Logout();
}
