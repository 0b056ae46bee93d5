package com.example.MallLine;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.example.MallLine.ui.activity.Main.MainActivity;
import com.example.MallLine.ui.activity.Splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/** The start command: launches the app against the store stand-in, prints the home screen and saves a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        AppRun.setUp();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        MainActivity main = AppRun.next(splash, MainActivity.class);
        long end = System.currentTimeMillis() + 3000;
        AppRun.waitUntil(() -> System.currentTimeMillis() > end);
        System.out.println(AppRun.texts(main.getWindow().getDecorView()));
        AppRun.screenshot(main, new File("target/start.png"));
        System.out.println("screenshot: target/start.png");
    }
}
