/*
 * Drives TakeoutRemindActivity under Robolectric with StandIn running. It checks that the three
 * reminder rows show the user's saved times and repeats, and that switching or re-timing a row
 * saves it, confirms it in a toast and sets or cancels an alarm. It also checks that a fired alarm
 * posts a notification and schedules its next run, and that leaving with every reminder off asks
 * first. Each test calls open before anything else: open stores a user id in UserSession and
 * builds the activity with the takeout URL extra. The helpers then lay the list out by hand so
 * rows exist as children before they are read.
 */
package com.zenvorix.coopapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import com.alibaba.fastjson.JSON;
import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.StandIn;
import com.zenvorix.coopapp.bean.UserInfo;
import com.zenvorix.coopapp.dialog.TimePickerDialog;
import com.zenvorix.coopapp.session.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TakeoutRemindActivityTest {

    /**
     * Passed in as the takeOutUrl extra and expected again after a newline in the notification
     * text, so both uses must stay equal.
     */
    private static final String URL = "https://waimai.example/red";

    /**
     * Both fields are reassigned by every open, so a test that reopens reads the new activity and
     * its list, not the finished one.
     */
    private TakeoutRemindActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // Started before any activity is built, because open reads the reminders through it;
        // tearDown stops it so each test begins from the same data.
        StandIn.start();
        // Granted for every test so alarms can be scheduled;
        // withoutPermissionNothingIsScheduledAndItIsAskedFor denies it again before calling open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    /** Opens the screen for the user and waits for its three reminders. */
    private void open(String userid) throws Exception {
        // The user id is built into JSON and parsed into UserInfo, so the saved user carries only
        // userid. 10086 has row 0 on, while 10010 starts with every row off, which the back-key
        // and frequency tests rely on.
        UserSession.saveUserInfo(JSON.parseObject("{\"userid\":\"" + userid + "\"}", UserInfo.class));
        activity = Robolectric.buildActivity(TakeoutRemindActivity.class,
                new Intent().putExtra("takeOutUrl", URL)).setup().get();
        list = activity.findViewById(R.id.v_remider_list);
        // setup() returns before the reminders are loaded, so the test keeps idling until a forced
        // layout reports three child rows.
        StandIn.idleUntil(() -> relayout() == 3);
    }

    /**
     * RecyclerView only creates child views during layout, and nothing lays it out here on its
     * own. Measuring and laying out at a fixed 1080x1920 makes all three rows children; the method
     * returns that count and is called again after a picker change so rows rebind.
     */
    private int relayout() {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }

    /**
     * Child index matches adapter position only because the list has no header and all three rows
     * fit in the fixed layout.
     */
    private View row(int position) {
        return list.getChildAt(position);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private Switch switchOf(int position) {
        return row(position).findViewById(R.id.remind_switch);
    }

    /** Clicks, then waits for the save's toast and returns its text. */
    private String clickAndToast(View view) throws Exception {
        // Cleared first so the wait below ends only on a toast raised by this click, never on one
        // left from an earlier save.
        ShadowToast.reset();
        view.performClick();
        StandIn.idleUntil(() -> ShadowToast.getLatestToast() != null);
        View toast = ShadowToast.getLatestToast().getView();
        // The toast has a custom view whose second child holds the message, so this index ties the
        // helper to that layout.
        return ((TextView) ((android.view.ViewGroup) toast).getChildAt(1)).getText().toString();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Converts the alarm's trigger time into a local Calendar, so hour, minute and weekday can be
     * checked as the rows show them.
     */
    private Calendar trigger(ShadowAlarmManager.ScheduledAlarm alarm) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(alarm.getTriggerAtMs());
        return time;
    }

    private static boolean weekend(Calendar time) {
        int day = time.get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SATURDAY || day == Calendar.SUNDAY;
    }

    @Test
    public void showsTheUsersReminders() throws Exception {
        open("10086");
        assertEquals("11:00", text(row(0), R.id.time));
        assertEquals("每天", text(row(0), R.id.time_inter));
        assertTrue(switchOf(0).isChecked());
        assertEquals("17:00", text(row(1), R.id.time));
        assertEquals("周一至周五", text(row(1), R.id.time_inter));
        assertFalse(switchOf(1).isChecked());
        assertEquals("周末", text(row(2), R.id.time_inter));
    }

    @Test
    public void switchSavesAndSetsOrCancelsTheSlotsAlarm() throws Exception {
        open("10086");
        // Turning slot 1 on saves it, names 17:00 in the toast and schedules an alarm at hour 17.
        // UserSession then holds a positive alarm id for the slot, and -1 once the second click
        // cancels the alarm.
        assertEquals("设置成功,将在17:00提醒您", clickAndToast(switchOf(1)));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(17, trigger(alarm).get(Calendar.HOUR_OF_DAY));
        assertTrue(UserSession.getSlot1AlarmId() > 0);

        assertEquals("操作成功", clickAndToast(switchOf(1)));
        assertEquals(0, alarms().getScheduledAlarms().size());
        assertEquals(-1, UserSession.getSlot1AlarmId());

        // The saves reached the server: a new visit shows the reminder off again.
        activity.finish();
        // Reopening reloads the rows, so an unchecked switch here shows that the off state was
        // saved, not just shown locally.
        open("10086");
        assertFalse(switchOf(1).isChecked());
    }

    @Test
    public void pickedTimeAndRepeatAreShownSavedAndScheduled() throws Exception {
        open("10086");
        // An off reminder takes the new time and comes on: it is saved and scheduled.
        row(1).findViewById(R.id.delete_remind).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        TimePicker timePicker = picker.findViewById(R.id.time_picker);
        assertEquals(17, (int) timePicker.getCurrentHour());
        timePicker.setCurrentHour(18);
        // The weekend repeat is picked before confirming, so the row label, the switch and the
        // alarm's weekday must all follow it.
        picker.findViewById(R.id.repeat_weekend).performClick();
        clickAndToast(picker.findViewById(R.id.time_confirm));
        relayout();
        assertEquals("18:00", text(row(1), R.id.time));
        assertEquals("周末", text(row(1), R.id.time_inter));
        assertTrue(switchOf(1).isChecked());
        Calendar evening = trigger(alarms().peekNextScheduledAlarm());
        assertEquals(18, evening.get(Calendar.HOUR_OF_DAY));
        assertTrue(weekend(evening));

        row(0).findViewById(R.id.delete_remind).performClick();
        picker = ShadowDialog.getLatestDialog();
        timePicker = picker.findViewById(R.id.time_picker);
        timePicker.setCurrentHour(9);
        timePicker.setCurrentMinute(5);
        picker.findViewById(R.id.repeat_workday).performClick();
        assertEquals("设置成功,将在09:05提醒您", clickAndToast(picker.findViewById(R.id.time_confirm)));
        relayout();
        assertEquals("09:05", text(row(0), R.id.time));
        assertEquals("周一至周五", text(row(0), R.id.time_inter));
        // After the second confirm exactly two alarms exist. The loop picks out the one at hour 9
        // and requires minute 5 on a weekday; the 18:00 one was already checked above.
        assertEquals(2, alarms().getScheduledAlarms().size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            Calendar at = trigger(alarm);
            if (at.get(Calendar.HOUR_OF_DAY) == 9) {
                assertEquals(5, at.get(Calendar.MINUTE));
                assertFalse(weekend(at));
            }
        }

        // Both were saved: a new visit shows them so.
        activity.finish();
        open("10086");
        assertEquals("09:05", text(row(0), R.id.time));
        assertEquals("18:00", text(row(1), R.id.time));
        assertTrue(switchOf(1).isChecked());
    }

    @Test
    public void dueAlarmNotifiesAndComesBackOnTheNextAllowedDay() throws Exception {
        open("10086");
        // Turning row 2 on schedules its weekend alarm. Firing that alarm by hand must post one
        // notification built from AppConfig's title and text plus the URL.
        clickAndToast(switchOf(2));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        alarms().fireAlarm(alarm);
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        StandIn.idleUntil(() -> shadowOf(manager).getAllNotifications().size() == 1);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(AppConfig.takeoutRemindTitle, shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(AppConfig.takeoutRemindText + "\n" + URL, shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        Calendar next = trigger(alarms().peekNextScheduledAlarm());
        // The rescheduled trigger must come after the fired one, fall on a weekend again and keep
        // the 20:30 time.
        assertTrue(next.getTimeInMillis() > alarm.getTriggerAtMs());
        assertTrue(weekend(next));
        assertEquals(20, next.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, next.get(Calendar.MINUTE));
    }

    @Test
    public void leavingWithAllRemindersOffAsksFirst() throws Exception {
        open("10010");
        // User 10010 has every reminder off, so the back key shows a confirm dialog instead of
        // finishing; only confirm_ok finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ok).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLeavesAtOnceOnlyWhileOneReminderIsOn() throws Exception {
        open("10086");
        // Cleared so the null check below proves this press of back showed no dialog.
        ShadowDialog.reset();
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        // Reopening and switching row 0 off leaves all three off, so back now asks. Cancelling
        // closes the dialog and keeps the activity open.
        open("10086");
        clickAndToast(switchOf(0));
        activity.findViewById(R.id.back).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm_cancel).performClick();
        assertFalse(confirm.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutPermissionNothingIsScheduledAndItIsAskedFor() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.POST_NOTIFICATIONS");
        open("10086");
        // The save and its toast still happen without the permission, but no alarm is scheduled.
        // The slot id stays 0, which differs from the -1 left after a cancel, and the permission
        // is requested with code 1025.
        assertEquals("设置成功,将在17:00提醒您", clickAndToast(switchOf(1)));
        assertEquals(0, alarms().getScheduledAlarms().size());
        assertEquals(0, UserSession.getSlot1AlarmId());
        assertEquals(1025, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals("android.permission.POST_NOTIFICATIONS",
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void eachFrequencyIsScheduledAsTheRowShowsIt() throws Exception {
        // All three of 10010's reminders start off; each click turns one on. Alarms are matched to
        // rows by hour: 10 is row 0, 16 is row 1 and any other hour is row 2.
        open("10010");
        for (int i = 0; i < 3; i++) {
            clickAndToast(switchOf(i));
        }
        String[] tags = new String[3];
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            Calendar at = trigger(alarm);
            int row = at.get(Calendar.HOUR_OF_DAY) == 10 ? 0 : at.get(Calendar.HOUR_OF_DAY) == 16 ? 1 : 2;
            // Each PendingIntent's saved intent carries the repeat tag the receiver reads. Row 0
            // is daily, so its weekday is not checked.
            tags[row] = shadowOf(alarm.operation).getSavedIntent().getStringExtra("tag");
            if (row > 0) {
                assertEquals(row == 2, weekend(at));
            }
        }
        assertEquals(TimePickerDialog.dailyTag, tags[0]);
        assertEquals(TimePickerDialog.workdayTag, tags[1]);
        assertEquals(TimePickerDialog.weekendTag, tags[2]);
    }
}
