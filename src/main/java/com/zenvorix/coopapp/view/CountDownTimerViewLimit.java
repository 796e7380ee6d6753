/*
 * Holds the remaining seconds. setTime sets them and redraws the boxes, and start posts tick to
 * the view's message queue. Each tick takes off one second, redraws and posts itself again one
 * second later. At zero nothing more is posted, so the count stops there.
 */
package com.zenvorix.coopapp.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * A countdown shown as "HH:mm:ss" in three boxes, going down by one every second once started and
 * stopping at 00:00:00.
 */
public class CountDownTimerViewLimit extends LinearLayout {

    private final TextView[] boxes = new TextView[3];
    private long seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (seconds > 0) {
                seconds--;
                show();
                // The tick is posted again only while time is left, which stops the loop at
                // 00:00:00.
                postDelayed(this, 1000);
            }
        }
    };

    public CountDownTimerViewLimit(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < boxes.length; i++) {
            if (i > 0) {
                TextView colon = new TextView(context);
                colon.setText(":");
                addView(colon);
            }
            boxes[i] = new TextView(context);
            boxes[i].setTextColor(Color.WHITE);
            boxes[i].setBackgroundColor(Color.parseColor("#FD1D15"));
            boxes[i].setPadding(4, 0, 4, 0);
            addView(boxes[i]);
        }
        show();
    }

    /** The time left; hours may be above 23. */
    public void setTime(String hours, String minutes, String seconds) {
        // "25", "3", "7" give 90187 seconds, shown as 25:03:07. A part that is not a whole number
        // throws NumberFormatException. A new time set while the count runs is where the next tick
        // continues from.
        this.seconds = Long.parseLong(hours) * 3600 + Long.parseLong(minutes) * 60 + Long.parseLong(seconds);
        show();
    }

    public void start() {
        // Removing the pending tick first keeps a second call to start from doubling the rate.
        removeCallbacks(tick);
        postDelayed(tick, 1000);
    }

    public void cancel() {
        removeCallbacks(tick);
    }

    private void show() {
        // Hours are not wrapped, so 100 hours shows as "100" in the first box.
        long[] parts = {seconds / 3600, seconds / 60 % 60, seconds % 60};
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setText(String.format(Locale.US, "%02d", parts[i]));
        }
    }
}
