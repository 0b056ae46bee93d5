/*
 * Hosts the join navigation graph and forwards activity results to the Facebook login callback.
 * onCreate inflates the graph itself so that a static one-shot flag can change its start
 * destination before setGraph. attachBaseContext wraps the base context with an Arabic Locale.
 */
package com.example.MallLine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.example.MallLine.R;
import com.example.MallLine.utils.AppUtils;
import com.facebook.CallbackManager;

import java.util.Locale;

public class JoinActivity  extends AppCompatActivity {

    /**
     * Read once in onCreate and reset there, so only the next creation of this activity starts at
     * the reset-password screen.
     */
    public static boolean ChangeStartDestination = false;
    /**
     * Set by the registration presenter's Facebook flow; it must be set before any activity result
     * reaches onActivityResult below.
     */
    public static CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.CheckLanguage(this);
        setContentView(R.layout.activity_join);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.join_host_fragment);
        NavController navController = navHostFragment.getNavController();
        // Inflating the graph by hand lets the start destination change before the graph is
        // installed; setGraph has to come after that change.
        NavGraph navGraph = navController.getNavInflater().inflate(R.navigation.navigation_join);
        if(ChangeStartDestination){
            navGraph.setStartDestination(R.id.resetPassword2Fragment);
            ChangeStartDestination = false;
        }

        navController.setGraph(navGraph);


    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook login returns through this activity result, and forwarding it lets the
        // registered FacebookCallback fire.
        JoinActivity.callbackManager.onActivityResult(requestCode, resultCode, data);

    }
    @Override
    protected void attachBaseContext(Context base) {

        super.attachBaseContext(AppUtils.ContextWrapper.wrap(base, new Locale("ar")));
    }
}
