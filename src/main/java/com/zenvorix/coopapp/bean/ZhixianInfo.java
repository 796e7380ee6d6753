/*
 * Stores one condition's progress as strings; finishNum and targetNum must be parsed before
 * comparing them or showing a ratio such as 3 of 5.
 */
package com.zenvorix.coopapp.bean;

/**
 * One condition of the line: its name and how many of the target are done. Text fields start
 * empty, not null.
 */
public class ZhixianInfo {
    private String conditionName = "";
    private String finishNum = "";
    /**
     * As strings, "10" sorts before "9", though as numbers it is larger, so parse before
     * comparing.
     */
    private String targetNum = "";

    public String getConditionName() {
        return conditionName;
    }

    public void setConditionName(String conditionName) {
        this.conditionName = conditionName;
    }

    public String getFinishNum() {
        return finishNum;
    }

    public void setFinishNum(String finishNum) {
        this.finishNum = finishNum;
    }

    public String getTargetNum() {
        return targetNum;
    }

    public void setTargetNum(String targetNum) {
        this.targetNum = targetNum;
    }
}
