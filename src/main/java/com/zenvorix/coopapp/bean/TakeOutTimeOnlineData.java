/*
 * Holds one reminder record as four strings, id, remindtime, frequency and status, each starting
 * empty rather than null.
 */
package com.zenvorix.coopapp.bean;

public class TakeOutTimeOnlineData {
    private String id = "";
    /**
     * The time is kept as a single string, unlike the separate int hour and minute fields of
     * TakeOutTimeData.
     */
    private String remindtime = "";
    private String frequency = "";
    private String status = "";

    public String getFrequency() {
        return frequency;
    }

    public String getId() {
        return id;
    }

    public String getRemindtime() {
        return remindtime;
    }

    public String getStatus() {
        return status;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemindtime(String remindtime) {
        this.remindtime = remindtime;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
