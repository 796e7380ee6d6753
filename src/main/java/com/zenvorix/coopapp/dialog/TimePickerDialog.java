/*
 * Builder holding a listener and a time string; create returns a new Picker each call. Picker
 * presets a 24-hour TimePicker from the string. On confirm it reads the hour, minute and checked
 * repeat button into the shared TakeOutTimeData and reports them. The cancel button calls
 * cancel(), which fires the OnCancelListener set in initView.
 */
package com.zenvorix.coopapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TimePicker;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.bean.TakeOutTimeData;
import com.zenvorix.coopapp.defined.ActionDialog;

import java.util.Locale;

/**
 * Builds the dialog that picks a reminder's hour and minute, preset from "HH:mm", and its repeat:
 * every day (type 0, dailyTag), Monday to Friday (1, workdayTag) or the weekend (2, weekendTag).
 */
public class TimePickerDialog {

    public static String dailyTag = "daily";
    public static String workdayTag = "workday";
    public static String weekendTag = "weekend";

    private final Context context;
    private final String time;
    /**
     * One instance is shared by every Picker this builder creates and is overwritten on each
     * confirm.
     */
    private final TakeOutTimeData timeData = new TakeOutTimeData();
    private OnTimeSetListener listener;

    public TimePickerDialog(Context context, String time) {
        this.context = context;
        this.time = time;
    }

    public void setOnTimeSetListener(OnTimeSetListener listener) {
        this.listener = listener;
    }

    public Dialog create() {
        return new Picker();
    }

    private class Picker extends ActionDialog<String> {

        Picker() {
            super(TimePickerDialog.this.context, R.layout.dialog_time_picker, time, true, true);
        }

        @Override
        protected void initView(ActionDialog<String>.ViewHolder viewHolder) {
            TimePicker timePicker = viewHolder.getView(R.id.time_picker);
            timePicker.setIs24HourView(true);
            // time must be "HH:mm" with numeric parts, e.g. "08:30" gives hour 8 and minute 30. A
            // string without ':' makes split[1] throw, and non-digits make parseInt throw.
            String[] split = data.split(":");
            timePicker.setCurrentHour(Integer.parseInt(split[0]));
            timePicker.setCurrentMinute(Integer.parseInt(split[1]));
            viewHolder.setOnClickListener(R.id.time_cancel, this);
            viewHolder.setOnClickListener(R.id.time_confirm, this);
            // Registered here because the cancel button's cancel() call, unlike dismiss(), fires
            // this listener.
            setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.time_cancel) {
                cancel();
                return;
            }
            // Confirm dismisses instead of cancelling, so onCancel is not reported for it.
            dismiss();
            TimePicker timePicker = findViewById(R.id.time_picker);
            RadioGroup repeatGroup = findViewById(R.id.repeat_group);
            RadioButton repeat = findViewById(repeatGroup.getCheckedRadioButtonId());
            timeData.setHour(timePicker.getCurrentHour());
            timeData.setMinute(timePicker.getCurrentMinute());
            // %02d pads to two digits, e.g. hour 7 becomes "07".
            timeData.setHourShow(String.format(Locale.CHINA, "%02d", timeData.getHour()));
            timeData.setMinuteShow(String.format(Locale.CHINA, "%02d", timeData.getMinute()));
            // The type is the checked button's index in the group, so the layout's button order
            // must match types 0, 1 and 2. With no button checked, the index is -1 and the tag
            // lookup throws.
            timeData.setCycleType(repeatGroup.indexOfChild(repeat));
            // The tag is chosen by type, e.g. type 1 gives workdayTag. It is read at confirm time,
            // so changes to the static tags apply.
            timeData.setRule(new String[]{dailyTag, workdayTag, weekendTag}[timeData.getCycleType()]);
            if (listener != null) {
                listener.onTimeSet(timeData.getHour(), timeData.getMinute(), timeData.getHourShow(),
                        timeData.getMinuteShow(), timeData.getCycleType(), repeat.getText().toString(), timeData.getRule());
            }
        }
    }

    public interface OnTimeSetListener {

        /**
         * @param type  0 every day, 1 Monday to Friday, 2 the weekend
         * @param title the repeat's label
         * @param tag   the repeat's tag
         */
        void onTimeSet(int hour, int minute, String hourStr, String minuteStr, int type, String title, String tag);

        void onCancel();
    }
}
