package com.example.MallLine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.MallLine.data.db.AppDatabase;
import com.example.MallLine.data.network.NetworkClient;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.ui.activity.JoinActivity;
import com.example.MallLine.ui.activity.Main.MainActivity;
import com.example.MallLine.ui.activity.Splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import com.sun.net.httpserver.HttpServer;
import store.StoreServer;

/** Test support: the store stand-in, fresh app singletons, and driving the main looper. */
public final class AppRun {
    public static StoreServer store;

    /** Starts the store stand-in once and points the app at it; forgets the previous test's prefs and database. */
    public static void setUp() throws Exception {
        if (store == null) store = StoreServer.start(0);
        System.setProperty("mallline.store.url", store.url());
        // The shared client may still point where an earlier test sent it.
        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient();
        // An installed app is signed; SplashActivity logs its key hash.
        String app = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(app).signatures =
                new Signature[]{new Signature("0123456789abcdef")};
        set(AppPreferenceHelper.class, "AppPrefsInstance", null);
        set(AppDatabase.class, "RoomManger", null);
        // ButterKnife drops clicks until a posted runnable re-enables them; a test that ended
        // before the looper ran it would leave clicks off for the next one.
        set(DebouncingOnClickListener.class, "enabled", true);
    }

    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** A loopback server that answers every request with status and an empty body; returns its base URL. */
    public static String failing(int status) throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", x -> { x.sendResponseHeaders(status, -1); x.close(); });
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public interface Steps { void run() throws Exception; }

    /** Runs steps with the app pointed at url, then points it back at the store stand-in. */
    public static void atStore(String url, Steps steps) throws Exception {
        System.setProperty("mallline.store.url", url);
        try {
            steps.run();
        } finally {
            System.setProperty("mallline.store.url", store.url());
        }
    }

    /** Runs the main looper until done holds, for ten seconds at most. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Runs the main looper for ms of real time, where no view shows when the work is done. */
    public static void runFor(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Starts the app from its launcher, as a device does: SplashActivity hands over to MainActivity. */
    public static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        return next(splash, MainActivity.class);
    }

    /** Starts the activity that from asked for last, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs in on the login screen and returns the MainActivity it opens. */
    public static MainActivity logIn(JoinActivity join, String login, String password) throws InterruptedException {
        ((EditText) join.findViewById(R.id.LoginFr_PhoneNumberEt)).setText(login);
        ((EditText) join.findViewById(R.id.LoginFr_PasswprdEt)).setText(password);
        // ButterKnife takes one click per frame: let the main looper run first.
        shadowOf(Looper.getMainLooper()).idle();
        join.findViewById(R.id.LoginFr_LoginBtn).performClick();
        waitUntil(join::isFinishing);
        return next(join, MainActivity.class);
    }

    /** The texts of the shown views, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
