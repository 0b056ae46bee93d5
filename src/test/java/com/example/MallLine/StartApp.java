package com.example.MallLine;

import com.example.MallLine.ui.activity.Main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The start command: launches the app against the store stand-in, prints the home screen and saves a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        AppRun.setUp();
        MainActivity main = AppRun.launch();
        AppRun.runFor(3000);
        System.out.println(AppRun.texts(main.getWindow().getDecorView()));
        AppRun.screenshot(main, new File("target/start.png"));
        System.out.println("screenshot: target/start.png");
    }
}
