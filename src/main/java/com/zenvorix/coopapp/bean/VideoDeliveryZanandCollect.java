/*
 * Serializable holder pairing an itemId with hasZan and hascollect, all Strings starting empty;
 * the flags are text, not booleans, and this class attaches no meaning to their values.
 */
package com.zenvorix.coopapp.bean;

import java.io.Serializable;

public class VideoDeliveryZanandCollect implements Serializable {
    private String itemId="";
    private String hasZan="";
    private String hascollect="";

    public String getHasZan() {
        return hasZan;
    }

    public String getHascollect() {
        return hascollect;
    }

    public String getItemId() {
        return itemId;
    }

    public void setHasZan(String hasZan) {
        this.hasZan = hasZan;
    }

    public void setHascollect(String hascollect) {
        this.hascollect = hascollect;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
