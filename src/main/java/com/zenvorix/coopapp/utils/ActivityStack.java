/*
 * Holds one shared list of the app's open activities in the order they were added; an activity
 * stays referenced here until it is removed, and remove drops only its first occurrence.
 */
package com.zenvorix.coopapp.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities; BaseActivity adds each one on create and removes it on destroy.
 */
public class ActivityStack {

    private static final ActivityStack instance = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
