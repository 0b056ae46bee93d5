/*
 * Static helpers used across screens. They apply the saved language, wrap a context in a locale,
 * build OkHttp request bodies and multipart parts, open the image picker and hide the soft
 * keyboard. CheckLanguage changes the process default locale and the activity's resources. The
 * other helpers keep no state of their own.
 */
package com.example.MallLine.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AppUtils {

    /**
     * Applies the language saved under "lang" ("ar" when none) to the activity's resources.
     */
    public static void CheckLanguage(Activity activity) {
        String lang = AppPreferenceHelper.getInstance(activity, "UserLanguge").getString("lang", "ar");
        Locale locale = new Locale(lang);
        // Setting the process default as well makes locale-sensitive formatting follow the saved
        // language, not only resource lookup.
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // This changes the resources the activity already holds, so it must run before views are
        // inflated for their strings to follow.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static class ContextWrapper extends android.content.ContextWrapper {

        public ContextWrapper(Context base) {
            super(base);
        }

        /**
         * Returns a wrapper whose resources use the given locale. The original context's
         * configuration is copied, not modified.
         */
        public static ContextWrapper wrap(Context context, Locale locale) {
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            return new ContextWrapper(context.createConfigurationContext(configuration));
        }
    }

    /**
     * Basic authorization value of the store API key pair.
     */
    public static String getAuthToken() {
        return Credentials.basic("mallline_key", "mallline_secret");
    }

    public static RequestBody convertToRequestBody(String value) {
        // Wraps a string as a text/plain body, for example a form field sent next to a file in a
        // multipart request.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    public static MultipartBody.Part convertFileToMultipart(File file, String partName) {
        // The part uses the file's own name as its filename and is always labelled image/jpeg,
        // whatever the file contains.
        return MultipartBody.Part.createFormData(partName, file.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), file));
    }

    /**
     * Lets the user pick up to count pictures; the action gets the picked files.
     */
    public static void openAlbum(int count, Activity activity, ArrayList<AlbumFile> checkedFiles, Action<ArrayList<AlbumFile>> action) {
        Album.image(activity, count, action);
    }

    public static void hidesoftkeyboard(Activity activity) {
        // Marking the soft input state as hidden keeps the keyboard from reopening when focus
        // returns, and the call below closes one that is already open.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        hideKeyboardFrom(activity, activity.getWindow().getDecorView());
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // A null view is skipped, so nothing happens. Otherwise the keyboard attached to that
        // view's window is closed.
        if (view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
