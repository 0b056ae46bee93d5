/*
 * Process-wide singleton that reads and writes typed values in one private SharedPreferences file,
 * chosen on the first getInstance call. The cash* writers queue each change with apply. The two
 * removal methods that take a Context open a file by name and write with commit, which blocks
 * until the change is stored. Readers return the caller's default when the key is absent.
 */
package com.example.MallLine.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferenceHelper implements PreferenceHelper {

    /**
     * Both static fields are set together on the first getInstance call and never reassigned, so
     * every later caller shares the same instance and the same file.
     */
    private static AppPreferenceHelper AppPrefsInstance;
    private static SharedPreferences mSharedPreferences;





    private AppPreferenceHelper() {
    }

    /**
     * Only the first call uses context and Prefsname. Later calls ignore both, so asking for a
     * different file name still returns the helper bound to the first file.
     */
    public static PreferenceHelper getInstance(Context context, String Prefsname) {
        if (AppPrefsInstance == null) {

            AppPrefsInstance = new AppPreferenceHelper();
            mSharedPreferences = context.getApplicationContext().getSharedPreferences(Prefsname, Context.MODE_PRIVATE);
        }
        return AppPrefsInstance;
    }

    @Override
    public void cashBoolean(String cashkey, boolean cashValue) {
        mSharedPreferences.edit().putBoolean(cashkey, cashValue).apply();
    }

    @Override
    public void cashInt(String cashkey, int cashValue) {
        mSharedPreferences.edit().putInt(cashkey, cashValue).apply();
    }

    @Override
    public void cashFloat(String cashkey, float cashValue) {
        mSharedPreferences.edit().putFloat(cashkey, cashValue).apply();
    }

    @Override
    public void cashString(String cashkey, String cashValue) {
        mSharedPreferences.edit().putString(cashkey, cashValue).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return mSharedPreferences.getInt(key, defaultValue);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return mSharedPreferences.getFloat(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return mSharedPreferences.getString(key, defaultValue);
    }


    @Override
    public void clearSharedPreferences() {
        // Clears only the file picked by getInstance, not files opened through the Context-taking
        // methods.
        mSharedPreferences.edit().clear().apply();
    }

    @Override
    public void clearSpecialSHaredprefreces(Context context, String prefname) {
        SharedPreferences prefs = context.getSharedPreferences(prefname, Context.MODE_PRIVATE);
        final SharedPreferences.Editor mEditor = prefs.edit();
        mEditor.clear();
        mEditor.commit();
    }

    @Override
    public void removevalueinsharedprefences(String removedKey, Context context) {
        // Always targets the file named UserLanguge, whatever file getInstance opened. Removing a
        // key that is not present leaves the file unchanged.
        context.getSharedPreferences
                ("UserLanguge", Context.MODE_PRIVATE).edit().remove(removedKey).commit();
    }
}
