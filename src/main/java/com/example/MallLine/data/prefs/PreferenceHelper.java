/*
 * Contract for typed key-value storage: cash* methods store a value under a key, get* methods
 * return the stored value or the given default, and the remaining three clear all or part of a
 * store.
 */
package com.example.MallLine.data.prefs;

import android.content.Context;

public interface PreferenceHelper {
    void cashBoolean(String cashkey, boolean cashValue);

    void cashInt(String cashkey, int cashValue);

    void cashFloat(String cashkey, float cashValue);

    void cashString(String cashkey, String cashValue);

    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key, int defaultValue);

    float getFloat(String key, float defaultValue);

    String getString(String key, String defaultValue);


    void clearSharedPreferences();

    void clearSpecialSHaredprefreces(Context context, String pref_name);

    void removevalueinsharedprefences(String removedKey, Context context);
}
