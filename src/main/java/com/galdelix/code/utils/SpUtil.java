/*
 * Reads and writes string values in the "config" preferences file, which it opens through the
 * Application held by UtilsManager.
 */
package com.galdelix.code.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galdelix.code.manager.UtilsManager;

/**
 * String values in the application's SharedPreferences.
 */
public class SpUtil {
    private static final String NAME = "config";

    private static SharedPreferences getSp() {
        // UtilsManager.init must have run first; otherwise getApplication returns null and this
        // line throws NullPointerException.
        return UtilsManager.getApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveValue(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // Returns "" rather than null for a missing key.
        return getSp().getString(key, "");
    }
}
