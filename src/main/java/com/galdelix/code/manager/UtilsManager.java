package com.galdelix.code.manager;

import android.app.Application;

/**
 * Holds the running Application for the library's helpers. The app hands itself over at start.
 */
public class UtilsManager {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
