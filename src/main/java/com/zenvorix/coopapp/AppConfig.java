/*
 * Holds process-wide static values that the rest of the app reads and writes directly, plus
 * isFastClick, which debounces taps through one timestamp shared by every caller.
 */
package com.zenvorix.coopapp;

import android.os.SystemClock;

/**
 * App-wide settings and shared flags. The screen sizes, the status bar height and APK_DIR are
 * filled in by CoopApplication at startup.
 */
public class AppConfig {

    /**
     * Base URL of the app's server; ApiClient appends the ApiUrls paths to it. Tests point it at
     * the backend stand-in.
     */
    public static String apiBaseUrl = "http://127.0.0.1:8080/";

    /** Intent extra that carries the URL a web page is to load. */
    public static final String EXTRA_URL = "url";
    public static final String WX_AUTH_STATE = "coopapp_wx_auth";
    /** Folder, with a trailing "/", that downloaded APKs are saved in: the device's Download folder. */
    public static String APK_DIR = "/sdcard/Download/";

    /**
     * These stay 0 until CoopApplication.onCreate sets them; statusBarHeight stays 0 if the
     * platform has no status_bar_height dimension.
     */
    public static int statusBarHeight;
    public static int screenWidth;
    public static int screenHeight;

    public static String commissionLabel = "分享赚";
    public static String takeoutRemindTitle = "外卖提醒";
    public static String takeoutRemindText = "外卖红包可以领取了";

    public static int scaleSetting;
    public static int bannerWidth;
    public static int bannerHeight;
    public static String leftLogoUrl;
    public static String rightLogoUrl;

    public static boolean wxLoginRequested;
    public static boolean wxLoginFromDialog;
    public static boolean wxBindRequested;
    public static boolean wxRebindRequested;
    public static boolean adTipsHandled;
    public static boolean homeFirstLoad;
    public static boolean homeFirstShow;
    public static boolean emptyViewCreated;

    /**
     * Shared by every caller of isFastClick, so a tap on one control right after a tap on another
     * also counts as fast.
     */
    private static long lastClickTime;

    /**
     * True when called again within 500 ms of the last call, so a double tap acts once.
     */
    public static boolean isFastClick() {
        // elapsedRealtime is monotonic and ignores wall-clock changes. Example: calls at 1000 and
        // 1300 ms give 300 < 500, so true; the stamp moves on every call, so taps 400 ms apart
        // keep reading fast.
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }
}
