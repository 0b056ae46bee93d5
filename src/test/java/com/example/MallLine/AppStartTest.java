/*
 * Checks the launch path: the package's launcher intent must name SplashActivity. After its delay,
 * SplashActivity finishes and starts MainActivity on the home destination, and the home screen
 * must then show text served by the store.
 */
package com.example.MallLine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.navigation.Navigation;

import com.example.MallLine.ui.activity.Main.MainActivity;
import com.example.MallLine.ui.activity.Splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Before
    public void setUp() throws Exception {
        // Needed here too, so the app reads the store URL and fresh singletons before the splash
        // starts.
        AppRun.setUp();
    }

    @Test
    public void launcherHandsOverToTheHomeScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Advances the main looper clock by 1.5 seconds, so the splash's delayed hand-over runs
        // without real waiting.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        MainActivity main = AppRun.next(splash, MainActivity.class);
        assertEquals(R.id.homeFragment, Navigation.findNavController(main, R.id.host_fragment).getCurrentDestination().getId());
        // Polled for up to ten seconds because the home text appears only after the store's reply
        // has been shown.
        AppRun.waitUntil(() -> AppRun.texts(main.getWindow().getDecorView()).contains("إلكترونيات"));
    }
}
