/*
 * Runs once per process, before any activity: it stores the application context in a static field
 * for helpers that have none of their own, and records display metrics and the download folder
 * into AppConfig.
 */
package com.zenvorix.coopapp;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.util.DisplayMetrics;

import java.io.File;

/**
 * Keeps the application context for the static helpers (UserSession, CommonUtils) and fills in
 * the screen sizes and the download folder in AppConfig.
 */
public class CoopApplication extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        AppConfig.screenWidth = metrics.widthPixels;
        AppConfig.screenHeight = metrics.heightPixels;
        // getIdentifier returns 0 when no such resource exists, and then statusBarHeight keeps its
        // previous value.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            AppConfig.statusBarHeight = getResources().getDimensionPixelSize(id);
        }
        AppConfig.APK_DIR = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS).getPath() + "/";
    }
}
