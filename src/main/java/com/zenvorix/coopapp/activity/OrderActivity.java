/*
 * Holds only static state, so a type or range set by one screen stays in effect for every order
 * screen until it is overwritten.
 */
package com.zenvorix.coopapp.activity;

import com.zenvorix.coopapp.defined.BaseActivity;

/**
 * The order screens' shared state: the order type being shown and the date range the lists are
 * limited to, as "yyyy-MM-dd" ("" for no limit), which CalendarActivity sets.
 */
public class OrderActivity extends BaseActivity {
    public static int orderType;
    public static String startTime = "";
    public static String endTime = "";
}
