/*
 * Holds one string, couponstart, which starts empty and changes only through its setter.
 */
package com.zenvorix.coopapp.bean;

public class LimitCatalog {
    private String couponstart="";

    public String getCouponstart() {
        return couponstart;
    }

    public void setCouponstart(String couponstart) {
        this.couponstart = couponstart;
    }
}
