/*
 * Sets reminder alarms and sets the repeating ones again. scheduleAlarm takes a new id from shared
 * preferences, packs the reminder into an Intent for Receiver and passes it to set with the first
 * allowed time. When the alarm fires, Receiver posts the notification and, for the daily, workday
 * and weekend tags, calls set again with the next allowed time. The id is both the PendingIntent
 * request code and the notification id, so each alarm keeps its own pending broadcast and its own
 * notification.
 */
package com.zenvorix.coopapp.utils;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.dialog.TimePickerDialog;

import java.util.Calendar;

/**
 * Reminder alarms set with the system's AlarmManager. When an alarm is due, Receiver shows its
 * notification and, for a repeat tag of TimePickerDialog, sets it again for the next day the tag
 * allows.
 */
public class AlarmScheduler {

    private static final String CHANNEL = "takeout_remind";

    /**
     * Sets an alarm at the first moment from atMillis on, a day later each time, that is still to
     * come and falls on a day tag allows. type: 0 vibrates, 1 rings, 2 does both.
     *
     * @return the alarm's id (above 0), for cancelAlarm
     */
    public static int scheduleAlarm(Context context, String title, String msg, long atMillis, int type, String tag) {
        SharedPreferences prefs = context.getSharedPreferences("alarm_scheduler", Context.MODE_PRIVATE);
        // Ids start at 1 and go up by one per alarm, and the counter is kept in preferences across
        // app runs, so alarms set one after another get different request codes.
        int id = prefs.getInt("lastId", 0) + 1;
        prefs.edit().putInt("lastId", id).apply();
        Intent intent = new Intent(context, Receiver.class).putExtra("id", id).putExtra("title", title)
                .putExtra("msg", msg).putExtra("type", type).putExtra("tag", tag);
        set(context, intent, nextTime(atMillis, System.currentTimeMillis(), tag));
        return id;
    }

    public static void cancelAlarm(Context context, int id) {
        // PendingIntent matching ignores extras, so a bare Intent for Receiver with the same
        // request code finds the alarm; FLAG_NO_CREATE returns null instead of creating one when
        // no such alarm is pending.
        PendingIntent operation = PendingIntent.getBroadcast(context, id, new Intent(context, Receiver.class),
                PendingIntent.FLAG_NO_CREATE | immutable());
        if (operation != null) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(operation);
            operation.cancel();
        }
    }

    private static void set(Context context, Intent intent, long at) {
        // The planned time travels in the Intent so Receiver can work out the next repeat from it
        // rather than from the moment of delivery.
        intent.putExtra("at", at);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with this id, so
        // setting the alarm again updates "at" in place.
        PendingIntent operation = PendingIntent.getBroadcast(context, intent.getIntExtra("id", 0), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | immutable());
        // A ten-minute window needs no exact-alarm permission.
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .setWindow(AlarmManager.RTC_WAKEUP, at, 10 * 60 * 1000, operation);
    }

    private static int immutable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
    }

    /** The first of atMillis and the same time on the days after it that is past after and allowed by tag. */
    private static long nextTime(long atMillis, long after, String tag) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(atMillis);
        // Example with the workday tag: an alarm at 08:00 on a Friday, checked at 09:00 that
        // Friday, moves on to Saturday, then Sunday, then Monday 08:00. Adding a day keeps the
        // clock time, and when after equals atMillis that starting moment itself never qualifies.
        while (time.getTimeInMillis() <= after || !allows(tag, time.get(Calendar.DAY_OF_WEEK))) {
            time.add(Calendar.DATE, 1);
        }
        return time.getTimeInMillis();
    }

    private static boolean allows(String tag, int day) {
        boolean weekend = day == Calendar.SATURDAY || day == Calendar.SUNDAY;
        if (TimePickerDialog.workdayTag.equals(tag)) {
            return !weekend;
        }
        // The weekend tag allows only Saturday and Sunday; any other tag, daily or one-off, allows
        // every day.
        return !TimePickerDialog.weekendTag.equals(tag) || weekend;
    }

    /**
     * Shows a due alarm's notification and sets the alarm again when its tag repeats.
     */
    public static class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL, intent.getStringExtra("title"),
                        NotificationManager.IMPORTANCE_HIGH));
            }
            // A missing type falls back to 2, sound and vibration together.
            int type = intent.getIntExtra("type", 2);
            String msg = intent.getStringExtra("msg");
            manager.notify(intent.getIntExtra("id", 0), new NotificationCompat.Builder(context, CHANNEL)
                    .setSmallIcon(R.mipmap.ic_toast)
                    .setContentTitle(intent.getStringExtra("title"))
                    .setContentText(msg)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                    .setDefaults(type == 0 ? NotificationCompat.DEFAULT_VIBRATE : type == 1 ? NotificationCompat.DEFAULT_SOUND
                            : NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .build());
            String tag = intent.getStringExtra("tag");
            // Any other tag fires once and is not set again.
            if (TimePickerDialog.dailyTag.equals(tag) || TimePickerDialog.workdayTag.equals(tag)
                    || TimePickerDialog.weekendTag.equals(tag)) {
                // The bound is the later of the fired time and now, so the moment just fired is
                // never chosen again and days missed while the alarm waited are skipped.
                long at = intent.getLongExtra("at", 0);
                set(context, intent, nextTime(at, Math.max(at, System.currentTimeMillis()), tag));
            }
        }
    }
}
