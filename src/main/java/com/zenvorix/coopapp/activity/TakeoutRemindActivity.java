/*
 * Shows the user's takeout reminder entries, loaded from the server, and lets each entry be
 * switched on or off or given a new time and frequency. A change goes through onRemindAction to
 * applyRemindTime or applyRemindFrequency, which update the entry in remiderList and post it with
 * saveRemindToServer. From Android M on, when permission was granted, they also replace the device
 * alarm whose id UserSession keeps for list positions 0 to 4. The save reply comes back in
 * handleSuccessMessage, which reads flag and remidertime to choose the toast. Leaving by the back
 * key or the back button shows a confirm dialog when the list has entries but none is on.
 */
package com.zenvorix.coopapp.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.adapter.TakeOutRemindAdapter;
import com.zenvorix.coopapp.bean.TakeOutTimeOnlineData;
import com.zenvorix.coopapp.defined.BaseActivity;
import com.zenvorix.coopapp.dialog.ConfirmDialog;
import com.zenvorix.coopapp.dialog.TimePickerDialog;
import com.zenvorix.coopapp.session.UserSession;
import com.zenvorix.coopapp.network.ApiClient;
import com.zenvorix.coopapp.network.ApiUrls;
import com.zenvorix.coopapp.event.MessageCodes;
import com.zenvorix.coopapp.utils.AlarmScheduler;
import com.zenvorix.coopapp.utils.CommonUtils;
import com.zenvorix.coopapp.utils.LayoutManagerFactory;
import com.zenvorix.coopapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 外卖提醒
 */
public class TakeoutRemindActivity extends BaseActivity implements  TakeOutRemindAdapter.OnRemindActionListener{

    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.bar)
    View bar;
    @Bind(R.id.v_remider_list)
    RecyclerView remider_recycler;
    /**
     * Entries from the server. A list position is also the alarm slot index, and only positions 0
     * to 4 have a slot in UserSession.
     */
    private ArrayList<TakeOutTimeOnlineData> remiderList;
    private String takeOut_url;
    /**
     * Body of every scheduled alarm: the configured reminder text, a newline, then the takeOutUrl
     * extra.
     */
    private String remidermessage;

    TimePickerDialog timePickerDialog;

    TakeOutRemindAdapter adapter;

    /**
     * Created once in onCreate. getInterval only moves its hour, minute and second, so its date
     * stays the day the screen opened.
     */
    Calendar calendar= null;
    ConfirmDialog confirmDialog;


    private int year;
    private int month;
    private int day;
    /**
     * Result of the permission check with request code 1025. Alarms are scheduled or cancelled
     * only while it is true.
     */
    private boolean alarmData = false;
    /**
     * Chooses the save toast: "1" names the time, anything else shows the plain success text. Only
     * applyRemindFrequency changes it, so after a time pick it still holds its earlier value.
     */
    String flag = "1";
    /**
     * Time of the entry last sent by saveRemindToServer, shown in the "1" toast.
     */
    String remidertime ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_reminder);
        ButterKnife.bind(this);
        // The spacer is hidden below Lollipop. Whenever a status bar height is known, the spacer
        // takes that height.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            bar.setVisibility(View.GONE);
        }
        if (AppConfig.statusBarHeight > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bar
                    .getLayoutParams();
            layoutParams.height = AppConfig.statusBarHeight;
            bar.setLayoutParams(layoutParams);
        }
        takeOut_url = getIntent().getStringExtra("takeOutUrl");
        remidermessage = AppConfig.takeoutRemindText+"\n"+takeOut_url;
        calendar = Calendar.getInstance();
        remider_recycler.setLayoutManager(LayoutManagerFactory.getInstance().createLinearLayoutManager(this,false));
        adapter = new TakeOutRemindAdapter(this);
        adapter.setListener(this);
        remider_recycler.setAdapter(adapter);
        params.clear();
        // params, userInfo and handler are inherited. params is shared with saveRemindToServer and
        // is cleared before each request, so no key from an earlier request is sent.
        params.put("userid", userInfo.getUserid());
        // The list arrives in handleSuccessMessage as takeoutRemindLoaded.
        ApiClient.getInstance().request(handler, params,"UserTakeoutRemind", ApiUrls.userTakeoutRemind);
        // Only stored here; the apply methods run the check again before touching alarms.
        alarmData = CommonUtils.checkPermission(this, 1025,true,true);

    }

    @Override
    public void handleSuccessMessage(Message msg) {
        // Until this reply arrives remiderList is null, which checkUnsavedAndExit treats as an
        // empty list. Exceptions in the cast or setNewData are swallowed without a message.
        if (msg.what == MessageCodes.takeoutRemindLoaded) {
            try {
                remiderList= (ArrayList<TakeOutTimeOnlineData>)msg.obj;
                adapter.setNewData(remiderList);
            }catch (Exception e){}
        }
        // Example: flag "1" and remidertime "08:30" give a toast naming 08:30, while flag "0"
        // gives the plain success text.
        if (msg.what==(MessageCodes.takeoutRemindSaved)){
            try {
                if (flag.equals("1")) {
            ToastUtils.showToast(TakeoutRemindActivity.this, "设置成功,将在" + remidertime + "提醒您", R.mipmap.ic_toast);
                }else {
                    ToastUtils.showToast(TakeoutRemindActivity.this, "操作成功", R.mipmap.ic_toast);
                }

            }catch (Exception e){}

        }
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }
    @Override
    public void onEventNotice(Message eventMsg) {

    }

    @Override
    public void handleOtherMessage(Message msg) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and goes through the same exit check as the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            checkUnsavedAndExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Example: statuses "0","0" show the confirm dialog, statuses "0","1" close at once, and a
     * null or empty list closes at once. The dialog is built once and reused, and only its confirm
     * closes the page.
     */
    private void checkUnsavedAndExit() {
        if (remiderList != null && remiderList.size() > 0) {
            boolean isOnLine = false;
            for (int i = 0; i < remiderList.size(); i++) {
                if (remiderList.get(i).getStatus().equals("1")) {
                    isOnLine = true;
                    break;
                }
            }
            if (isOnLine) {
                finishPage();
            } else {
                if (confirmDialog == null)
                    confirmDialog = new ConfirmDialog(this, "");
                confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finishPage();
                    }
                });
                confirmDialog.show();
            }
        } else {
            finishPage();
        }
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                checkUnsavedAndExit();
                break;
        }
    }

    /**
     * 把 calendar 当天的时分设为用户选择的时间，返回该时刻的毫秒值
     *
     * @param hour   用户选择的小时
     * @param minute 用户选择的分钟
     * @return 提醒时刻的毫秒值，calendar 为空时返回 0
     */
    private long getInterval(int hour, int minute) {
        if (calendar != null) {
            year = 0;
            month = 0;
            day = 0;
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DATE);
            // The date parts are read back from the same calendar, so the day never changes and
            // seconds become 0. Example: 8 and 5 give the calendar's day at 08:05:00, whether or
            // not that time has passed.
            calendar.set(year,month,day,hour,minute,0);
            return calendar.getTimeInMillis();
        } else {
            return 0;
        }
    }

    @Override
    public void onRemindAction(final TakeOutTimeOnlineData timeOnlineData, final int position, final boolean isOnloine, int actionType) {
        if (actionType == 1) {
            timePickerDialog = new TimePickerDialog(this,timeOnlineData.getRemindtime());
            timePickerDialog.setOnTimeSetListener(new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(int hour, int minute, String hourStr, String minuteStr, int type, String title,String tag) {
                    // The picker's type becomes the frequency, and its tag is passed on as the
                    // alarm tag. A picked time switches the entry on, so it is saved and
                    // scheduled even when it was off.
                    applyRemindTime(position,true,type,  hourStr,minuteStr,tag);
                    adapter.notifyDataSetChanged();
                    // Dropping the reference after either outcome means the next action builds a
                    // fresh picker.
                    timePickerDialog = null;
                }

                @Override
                public void onCancel() {
                    timePickerDialog = null;
                }
            });
            timePickerDialog.create().show();
        } else {
            // remiderList must already be loaded here, because position indexes it directly.
            applyRemindFrequency(position,isOnloine, remiderList.get(position).getFrequency());
        }

    }

    /**
     * Sends id, remindtime, frequency and status of one entry. The reply triggers the toast in
     * handleSuccessMessage.
     */
    private void saveRemindToServer(TakeOutTimeOnlineData remindTime) {
        // Stored for the toast that the save reply shows.
        this.remidertime = remindTime.getRemindtime();
        params.clear();
        params.put("userid", userInfo.getUserid());
        params.put("id", remindTime.getId());
        params.put("remindtime", remindTime.getRemindtime());
        params.put("frequency", remindTime.getFrequency());
        params.put("status", remindTime.getStatus());
        ApiClient.getInstance().request(handler, params,"SaveUserTakeoutRemind", ApiUrls.saveUserTakeoutRemind);
    }


    /**
     * Only called from the time picker with isOnline true, so it always saves, and it forces
     * status "1". Example: hourStr "08", minuteStr "05" and remindfrequency 1 store "08:05" and
     * "1", and the alarm time later splits back to 8 and 5.
     */
    private void applyRemindTime(final int position, boolean isOnline,  int remindfrequency, String hourStr, String minuteStr,String alarmTag) {
        alarmData = CommonUtils.checkPermission(TakeoutRemindActivity.this, 1025,true,false);
        remiderList.get(position).setRemindtime(hourStr + ":" + minuteStr);
        remiderList.get(position).setStatus("1");
        remiderList.get(position).setFrequency(remindfrequency+"");
        // Stays -1 for positions above 4, which have no slot.
        int alarmdatekey = -1;
        switch (position){
            case 0:
                alarmdatekey = UserSession.getSlot0AlarmId();
                break;
            case 1:
                alarmdatekey = UserSession.getSlot1AlarmId();
                break;
            case 2:
                alarmdatekey = UserSession.getSlot2AlarmId();
                break;
            case 3:
                alarmdatekey = UserSession.getSlot3AlarmId();
                break;
            case 4:
                alarmdatekey = UserSession.getSlot4AlarmId();
                break;
        }
        if (isOnline) {
            // The server save comes first and happens even when no alarm is set, below Android M
            // or without permission.
            saveRemindToServer(remiderList.get(position));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (alarmData) {
                    // The old alarm is cancelled only when its stored id is positive. The id
                    // returned by scheduleAlarm then replaces it, so the slot holds the newest id.
                    if (alarmdatekey>0){
                        AlarmScheduler.cancelAlarm(this, alarmdatekey);
                    }
            String[] split = remiderList.get(position).getRemindtime().split(":");
                    int alarmtype = 2;
                    int datakey = AlarmScheduler.scheduleAlarm(this,  AppConfig.takeoutRemindTitle, remidermessage, getInterval(Integer.parseInt(split[0]), Integer.parseInt(split[1])),alarmtype,alarmTag);
                    switch (position){
                        case 0:
                            UserSession.setSlot0AlarmId(datakey);
                            break;
                        case 1:
                            UserSession.setSlot1AlarmId(datakey);
                            break;
                        case 2:
                            UserSession.setSlot2AlarmId(datakey);
                            break;
                        case 3:
                            UserSession.setSlot3AlarmId(datakey);
                            break;
                        case 4:
                            UserSession.setSlot4AlarmId(datakey);
                            break;
                    }
                }
            }

        }
    }

    /**
     * Toggles an entry. Turning it on reschedules its alarm at the stored time with the tag for
     * its frequency, and turning it off cancels the alarm and resets its slot to -1. In both cases
     * status is set to flag and the entry is saved last, so the toast reads the flag set here.
     */
    private void applyRemindFrequency(final int position, boolean isOnline, String freq) {
        alarmData = CommonUtils.checkPermission(TakeoutRemindActivity.this, 1025,true,false);
        // Overwritten in both branches below: it ends as "1" for on and "0" for off.
        flag = "0";
        int alarmdatekey = -1;
        switch (position){
            case 0:
                alarmdatekey = UserSession.getSlot0AlarmId();
                break;
            case 1:
                 alarmdatekey = UserSession.getSlot1AlarmId();
                break;
            case 2:
                alarmdatekey = UserSession.getSlot2AlarmId();
                break;
            case 3:
                alarmdatekey = UserSession.getSlot3AlarmId();
                break;
            case 4:
                alarmdatekey = UserSession.getSlot4AlarmId();
                break;
        }
        int freqType = -1;
        // Frequencies "0", "1" and "2" map to the daily, workday and weekend tags. Any other value
        // leaves the tag "".
        switch (freq) {
            case "0":
                freqType = 0;
                break;
            case "1":
                freqType = 1;
                break;
            case "2":
                freqType = 2;
                break;
        }
        String alarmTag = "";
        switch (freqType) {

            case 0:
                alarmTag = TimePickerDialog.dailyTag;
                break;
            case 1:
                alarmTag = TimePickerDialog.workdayTag;
                break;
            case 2:
                alarmTag = TimePickerDialog.weekendTag;
                break;
        }
            // Turning on reuses the entry's saved remindtime, which must have the form hour:minute
            // for the split and parse to work. Example: "21:00" gives 21 and 0.
            if (isOnline) {
            flag = "1";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (alarmData) {
                    if (alarmdatekey > 0){
                        AlarmScheduler.cancelAlarm(this, alarmdatekey);
                    }
                    String[] split = remiderList.get(position).getRemindtime().split(":");
                    int alarmtype = 2;
                    int datakey = AlarmScheduler.scheduleAlarm(this, AppConfig.takeoutRemindTitle, remidermessage, getInterval(Integer.parseInt(split[0]), Integer.parseInt(split[1])),alarmtype, alarmTag);
                    switch (position){
                        case 0:
                            UserSession.setSlot0AlarmId(datakey);
                            break;
                        case 1:
                            UserSession.setSlot1AlarmId(datakey);
                            break;
                        case 2:
                            UserSession.setSlot2AlarmId(datakey);
                            break;
                        case 3:
                            UserSession.setSlot3AlarmId(datakey);
                            break;
                        case 4:
                            UserSession.setSlot4AlarmId(datakey);
                            break;
                    }
                }
            }

        } else {
            // Turning off cancels only when a positive id is stored. The slot is then set to -1,
            // so a later turn-on has nothing to cancel.
            flag = "0";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (alarmData) {
                    if (alarmdatekey>0){
                        AlarmScheduler.cancelAlarm(TakeoutRemindActivity.this, alarmdatekey);
                        switch (position){
                            case 0:
                                UserSession.setSlot0AlarmId(-1);
                                break;
                            case 1:
                                UserSession.setSlot1AlarmId(-1);
                                break;
                            case 2:
                                UserSession.setSlot2AlarmId(-1);
                                break;
                            case 3:
                                UserSession.setSlot3AlarmId(-1);
                                break;
                            case 4:
                                UserSession.setSlot4AlarmId(-1);
                                break;
                        }
                    }
                }
            }
        }
        // Runs after the alarm work. Below Android M or without permission only the server copy
        // changes.
        remiderList.get(position).setStatus(flag);
            saveRemindToServer(remiderList.get(position));
    }

}
