/*
 * Holds the coupon parsed from a commodity's couponInfo text: its id, its price as text and its
 * link, each empty until set.
 */
package com.zenvorix.coopapp.bean;

/**
 * A commodity's coupon, as the JSON text in CommodityDetails290.couponInfo.
 */
public class Coupon {
    private String id = "";
    private String price = "";
    /**
     * Starts empty, so a caller must check it before opening it.
     */
    private String link = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
