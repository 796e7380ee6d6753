/*
 * Seeds two date pickers from the intent. On confirm, it writes both dates into OrderActivity's
 * static fields and then broadcasts a change code. Back and confirm both close the page, but only
 * confirm writes anything.
 */
package com.zenvorix.coopapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.defined.BaseActivity;
import com.zenvorix.coopapp.event.MessageBus;
import com.zenvorix.coopapp.event.MessageCodes;

/**
 * Picks the orders' date range, starting from the extras "startTime" and "endTime"
 * ("yyyy-MM-dd", or "" for today). The pick goes to OrderActivity and is announced on MessageBus
 * as "orderDateChanged".
 */
public class CalendarActivity extends BaseActivity implements View.OnClickListener {
    private DatePicker startPicker;
    private DatePicker endPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        ((TextView) findViewById(R.id.title)).setText("选择日期");
        startPicker = (DatePicker) findViewById(R.id.calendar_start);
        endPicker = (DatePicker) findViewById(R.id.calendar_end);
        showDate(startPicker, getIntent().getStringExtra("startTime"));
        showDate(endPicker, getIntent().getStringExtra("endTime"));
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.calendar_sure).setOnClickListener(this);
    }

    /**
     * Splits "yyyy-MM-dd" on "-". DatePicker months are zero-based, so a month field of 3 is
     * passed as 2. A null or empty string leaves the picker on its starting date.
     */
    private static void showDate(DatePicker picker, String time) {
        if (time != null && !time.isEmpty()) {
            String[] date = time.split("-");
            picker.updateDate(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
        }
    }

    /**
     * Pads the year to four digits and the month and day to two, and adds 1 back to the zero-based
     * month. So year 5, month index 0, day 9 gives "0005-01-09", the format showDate reads.
     */
    private static String dateOf(DatePicker picker) {
        return String.format("%04d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
    }

    @Override
    public void onClick(View v) {
        // The back control also lands here and only closes the page.
        if (v.getId() == R.id.calendar_sure) {
            OrderActivity.startTime = dateOf(startPicker);
            OrderActivity.endTime = dateOf(endPicker);
            // The fields are set before the message is sent, so receivers that read
            // OrderActivity.startTime see the new range.
            MessageBus.getInstance().sendMessage(MessageCodes.codeOf("orderDateChanged"), null, 0);
        }
        finishPage();
    }
}
