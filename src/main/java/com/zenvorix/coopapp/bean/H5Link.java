/*
 * Carries one url, which stays null until setUrl is called.
 */
package com.zenvorix.coopapp.bean;

public class H5Link {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
