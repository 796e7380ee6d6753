/*
 * Keeps the signed-in user and small per-user values in the private SharedPreferences file
 * "user_session". Each accessor fetches the preferences again from CoopApplication's context.
 * Writes go through apply, which updates the values in memory at once and saves them to disk in
 * the background. A missing string reads as "" and a missing int as 0.
 */
package com.zenvorix.coopapp.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.zenvorix.coopapp.CoopApplication;
import com.zenvorix.coopapp.bean.Template;
import com.zenvorix.coopapp.bean.UserInfo;

/**
 * The signed-in user and the small settings kept with it, in SharedPreferences.
 */
public class UserSession {

    /**
     * Looked up on every call rather than cached; the application context must exist before any
     * method here runs.
     */
    private static SharedPreferences prefs() {
        return CoopApplication.getContext().getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    /**
     * A missing key gives "", so callers test for "" instead of null.
     */
    private static String getString(String key) {
        return prefs().getString(key, "");
    }

    private static void putString(String key, String value) {
        // apply returns before the disk write finishes, and a read right after still sees the new
        // value because the in-memory copy is updated first.
        prefs().edit().putString(key, value).apply();
    }

    /**
     * True once a user with an id has been saved.
     */
    public static boolean isLoggedIn() {
        UserInfo userInfo = getUserInfo();
        // Example: a saved user whose userid is "" counts as logged out, and so does one with a
        // null userid.
        return userInfo != null && userInfo.getUserid() != null && userInfo.getUserid().length() > 0;
    }

    /**
     * The saved user, or null when none is.
     */
    public static UserInfo getUserInfo() {
        String json = getString("userInfo");
        // Parsed afresh on each call, so changes to the returned object are kept only once they
        // are passed back to saveUserInfo.
        return json.length() == 0 ? null : JSON.parseObject(json, UserInfo.class);
    }

    public static void saveUserInfo(UserInfo userInfo) {
        // The user is stored as JSON text under "userInfo"; getUserInfo reads it back from there.
        putString("userInfo", JSON.toJSONString(userInfo));
    }

    public static String getToken() {
        return getString("token");
    }

    public static void setToken(String token) {
        putString("token", token);
    }

    public static String getMicroId() {
        return getString("microId");
    }

    public static void setMicroId(String microId) {
        putString("microId", microId);
    }

    public static String getWechatMicroId() {
        return getString("wechatMicroId");
    }

    public static void setWechatMicroId(String wechatMicroId) {
        putString("wechatMicroId", wechatMicroId);
    }

    /**
     * The key of the red-packet offer the user accepted, so it is not offered again.
     */
    public static String getRedPacketKey() {
        return getString("redPacketKey");
    }

    public static void setRedPacketKey(String key) {
        putString("redPacketKey", key);
    }

    /**
     * Not "" once the user asked not to see the tips again.
     */
    public static String getTipsChoice() {
        return getString("tipsChoice");
    }

    public static void setTipsChoice(String choice) {
        putString("tipsChoice", choice);
    }

    /**
     * The home page's picture template, kept as JSON under "template".
     */
    public static void setTemplate(Template template) {
        putString("template", JSON.toJSONString(template));
    }

    public static void setIgnoredVersion(String version) {
        putString("ignoredVersion", version);
    }

    // Alarm ids of the five takeout reminder slots; 0 or less means no alarm.

    public static int getSlot0AlarmId() {
        // Each slot has its own key, so the five ids are read and written independently; a slot
        // never set reads 0, which counts as no alarm.
        return prefs().getInt("slot0AlarmId", 0);
    }

    public static void setSlot0AlarmId(int id) {
        prefs().edit().putInt("slot0AlarmId", id).apply();
    }

    public static int getSlot1AlarmId() {
        // Same rule as slot 0, under the key "slot1AlarmId".
        return prefs().getInt("slot1AlarmId", 0);
    }

    public static void setSlot1AlarmId(int id) {
        prefs().edit().putInt("slot1AlarmId", id).apply();
    }

    public static int getSlot2AlarmId() {
        // Same rule as slot 0, under the key "slot2AlarmId".
        return prefs().getInt("slot2AlarmId", 0);
    }

    public static void setSlot2AlarmId(int id) {
        prefs().edit().putInt("slot2AlarmId", id).apply();
    }

    public static int getSlot3AlarmId() {
        // Same rule as slot 0, under the key "slot3AlarmId".
        return prefs().getInt("slot3AlarmId", 0);
    }

    public static void setSlot3AlarmId(int id) {
        prefs().edit().putInt("slot3AlarmId", id).apply();
    }

    public static int getSlot4AlarmId() {
        // Same rule as slot 0, under the key "slot4AlarmId".
        return prefs().getInt("slot4AlarmId", 0);
    }

    public static void setSlot4AlarmId(int id) {
        prefs().edit().putInt("slot4AlarmId", id).apply();
    }
}
