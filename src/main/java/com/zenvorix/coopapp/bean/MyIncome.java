/*
 * Holds two strings, usercommission and accumulatedincome, both starting empty so the getters
 * return "" until set; the amounts stay text and need parsing before any sum.
 */
package com.zenvorix.coopapp.bean;

public class MyIncome {
    private String usercommission ="";
    private String accumulatedincome ="";

    public String getAccumulatedincome() {
        return accumulatedincome;
    }

    public String getUsercommission() {
        return usercommission;
    }

    public void setAccumulatedincome(String accumulatedincome) {
        this.accumulatedincome = accumulatedincome;
    }

    public void setUsercommission(String usercommission) {
        this.usercommission = usercommission;
    }
}
