/*
 * Static wrapper over the app's default SharedPreferences that stores strings, ints and booleans
 * by key; init must run first, because every getter and setter goes through the shared static
 * field it sets.
 */
package com.evravex.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.evravex.SmartApplication;

public class SPUtils {
    public static SharedPreferences mPreferences;

    public static void init() {
        mPreferences = PreferenceManager
                .getDefaultSharedPreferences(SmartApplication.getApp());
    }

    /**
     * Save a String value
     */
    public static void setStringValue(String key, String value) {
        // apply writes to disk in the background, while the new value is visible to reads at once.
        mPreferences.edit().putString(key, value).apply();
    }

    /**
     * Obtain a String value
     */
    public static String getStringValue(String key) {
        // Missing keys read back as an empty string, 0 or false, so a stored default cannot be
        // told apart from an absent key.
        return mPreferences.getString(key, "");
    }

    /**
     * Save an int value
     */
    public static void setIntValue(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    /**
     * Get int value
     */
    public static int getIntValue(String key) {
        return mPreferences.getInt(key,0);
    }

    /**
     * Save a bool value
     */
    public static void setBoolValue(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Obtain a bool value
     */
    public static boolean getBoolValue(String key) {
        return mPreferences.getBoolean(key, false);
    }
}
