package com.fast.code;

import android.app.Application;

import com.galdelix.code.manager.UtilsManager;

/**
 * The manifest's Application: hands itself to UtilsManager, which DataCenter and SpUtil read.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        UtilsManager.init(this);
    }
}
