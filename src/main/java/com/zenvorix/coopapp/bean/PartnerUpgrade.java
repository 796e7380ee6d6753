/*
 * Holds two strings, franchisercnt and activitydesc, behind plain getters and setters; both start
 * as "", so reads return an empty string rather than null until set.
 */
package com.zenvorix.coopapp.bean;

public class PartnerUpgrade {
    private String franchisercnt="";
    private String activitydesc="";

    public String getActivitydesc() {
        return activitydesc;
    }

    public String getFranchisercnt() {
        return franchisercnt;
    }

    public void setActivitydesc(String activitydesc) {
        this.activitydesc = activitydesc;
    }

    public void setFranchisercnt(String franchisercnt) {
        this.franchisercnt = franchisercnt;
    }
}
