/*
 * Carries profit figures as strings: available, accumulated, extracted, unsettled and settled
 * amounts, each with a matching explanation text, plus a list of time entries. Four fields are
 * bound to JSON keys that differ from their Java names through fastjson annotations, and the rest
 * use their own names. No arithmetic happens here, so amounts keep whatever text form was stored.
 */
package com.zenvorix.coopapp.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class ProfitData {

    /**
     * fastjson reads and writes this field under the key availableAmt, not canWithraw; the next
     * three annotations rename their fields the same way.
     */
    @JSONField(name="availableAmt")
    private String canWithraw="";
    @JSONField(name="accumulatedAmt")
    private String accumulatedIncome="";
    @JSONField(name="extractedAmt")
    private String hasWithdrawn="";
    @JSONField(name="unsettledAmt")
    private String unsettlement="";
    /**
     * These unannotated fields use their own names as JSON keys and default to "", so getters
     * return an empty string unless a setter or parser stores null.
     */
    private String hasSettlement="";
    private String availableAmtExplain="";
    private String extractedAmtExplain="";
    private String accumulatedAmtExplain="";
    private String unsettledAmtExplain="";
    private String settledAmtExplain="";

    /**
     * Unlike the other strings, settledAmt has no default, so getSettledAmt returns null until it
     * is set.
     */
    private String settledAmt;
    /**
     * Public as well as exposed by getter and setter; it starts as an empty list, but setTimeList
     * can replace it with any list, including null.
     */
    public ArrayList<timeListData> timeList=new ArrayList<>();

    public String getAccumulatedAmtExplain() {
        return accumulatedAmtExplain;
    }

    public String getAccumulatedIncome() {
        return accumulatedIncome;
    }

    public String getAvailableAmtExplain() {
        return availableAmtExplain;
    }

    public String getCanWithraw() {
        return canWithraw;
    }

    public String getExtractedAmtExplain() {
        return extractedAmtExplain;
    }

    public String getHasSettlement() {
        return hasSettlement;
    }

    public String getHasWithdrawn() {
        return hasWithdrawn;
    }

    public String getSettledAmt() {
        return settledAmt;
    }

    public String getSettledAmtExplain() {
        return settledAmtExplain;
    }

    public ArrayList<timeListData> getTimeList() {
        return timeList;
    }

    public String getUnsettledAmtExplain() {
        return unsettledAmtExplain;
    }

    public String getUnsettlement() {
        return unsettlement;
    }

    public void setAccumulatedAmtExplain(String accumulatedAmtExplain) {
        this.accumulatedAmtExplain = accumulatedAmtExplain;
    }

    public void setAccumulatedIncome(String accumulatedIncome) {
        this.accumulatedIncome = accumulatedIncome;
    }

    public void setAvailableAmtExplain(String availableAmtExplain) {
        this.availableAmtExplain = availableAmtExplain;
    }

    public void setCanWithraw(String canWithraw) {
        this.canWithraw = canWithraw;
    }

    public void setExtractedAmtExplain(String extractedAmtExplain) {
        this.extractedAmtExplain = extractedAmtExplain;
    }

    public void setHasSettlement(String hasSettlement) {
        this.hasSettlement = hasSettlement;
    }

    public void setHasWithdrawn(String hasWithdrawn) {
        this.hasWithdrawn = hasWithdrawn;
    }

    public void setSettledAmt(String settledAmt) {
        this.settledAmt = settledAmt;
    }

    public void setSettledAmtExplain(String settledAmtExplain) {
        this.settledAmtExplain = settledAmtExplain;
    }

    public void setTimeList(ArrayList<timeListData> timeList) {
        this.timeList = timeList;
    }

    public void setUnsettledAmtExplain(String unsettledAmtExplain) {
        this.unsettledAmtExplain = unsettledAmtExplain;
    }

    public void setUnsettlement(String unsettlement) {
        this.unsettlement = unsettlement;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing ProfitData and is created
     * with outer.new timeListData(); both its strings default to "".
     */
    public class timeListData{
        private String timeTitle="";
        private String timeType="";

        public String getTimeTitle() {
            return timeTitle;
        }

        public String getTimeType() {
            return timeType;
        }

        public void setTimeTitle(String timeTitle) {
            this.timeTitle = timeTitle;
        }

        public void setTimeType(String timeType) {
            this.timeType = timeType;
        }
    }


}
