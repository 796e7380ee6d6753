/*
 * Serializable holder for one category entry: fqCat and fqCatName strings starting empty, and an
 * int currentCheck starting at 0 that callers set; this class gives no meaning to any currentCheck
 * value.
 */
package com.zenvorix.coopapp.bean;

import java.io.Serializable;

public class VideoDeliverySort implements Serializable {
    private String fqCat="";
    private String fqCatName="";
    private int currentCheck=0;

    public int getCurrentCheck() {
        return currentCheck;
    }

    public String getFqCat() {
        return fqCat;
    }

    public String getFqCatName() {
        return fqCatName;
    }

    public void setCurrentCheck(int currentCheck) {
        this.currentCheck = currentCheck;
    }

    public void setFqCat(String fqCat) {
        this.fqCat = fqCat;
    }

    public void setFqCatName(String fqCatName) {
        this.fqCatName = fqCatName;
    }
}
