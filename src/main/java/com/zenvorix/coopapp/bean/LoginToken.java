/*
 * Holds three strings, microId, token and wechatMicroId, each starting as an empty string, so the
 * getters return "" rather than null until a setter runs.
 */
package com.zenvorix.coopapp.bean;

public class LoginToken {
    private String microId = "";
    private String token = "";
    private String wechatMicroId = "";

    public String getMicroId() {
        return microId;
    }

    public String getToken() {
        return token;
    }

    public String getWechatMicroId() {
        return wechatMicroId;
    }

    public void setMicroId(String microId) {
        this.microId = microId;
    }

    /**
     * No check is made here, so passing null replaces the empty default with null.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setWechatMicroId(String wechatMicroId) {
        this.wechatMicroId = wechatMicroId;
    }
}
