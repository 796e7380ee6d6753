/*
 * Holds one reminder setting: an event id, the hour and minute as ints with their own display
 * strings, and a cycle type and rule.
 */
package com.zenvorix.coopapp.bean;

public class TakeOutTimeData {
    private String eventId = "";
    private int hour = 0;
    private int minute = 0;
    /**
     * The display strings are stored apart from hour and minute, so setHour and setMinute leave
     * them unchanged and callers must keep both in step.
     */
    private String hourShow = "00";
    private String minuteShow = "00";
    private int cycleType = 3; // 提醒周期类型.
    private String rule = ""; // 提醒周期规则.

    public int getCycleType() {
        return cycleType;
    }

    public String getEventId() {
        return eventId;
    }

    public int getHour() {
        return hour;
    }

    public String getHourShow() {
        return hourShow;
    }

    public int getMinute() {
        return minute;
    }

    public String getMinuteShow() {
        return minuteShow;
    }

    public String getRule() {
        return rule;
    }

    public void setCycleType(int cycleType) {
        this.cycleType = cycleType;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * No range check is made; any int is stored as given.
     */
    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setHourShow(String hourShow) {
        this.hourShow = hourShow;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setMinuteShow(String minuteShow) {
        this.minuteShow = minuteShow;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
