/*
 * Thin wrappers over android.util.Log. d takes the caller's tag, while e always logs under the
 * fixed TAG.
 */
package com.galdelix.code.manager;

import android.util.Log;

public class LogManager {
    private static final String TAG = "galdelix";

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
