/*
 * Holds two string values behind plain getters and setters; both start empty rather than null
 * until a setter replaces them.
 */
package com.zenvorix.coopapp.bean;

public class Service {
    private String wxcode = "";
    private String wxqrcode = "";

    public String getWxcode() {
        return wxcode;
    }

    public String getWxqrcode() {
        return wxqrcode;
    }

    public void setWxcode(String wxcode) {
        this.wxcode = wxcode;
    }

    public void setWxqrcode(String wxqrcode) {
        this.wxqrcode = wxqrcode;
    }
}
