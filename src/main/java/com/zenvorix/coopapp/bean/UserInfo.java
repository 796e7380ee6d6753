/*
 * Holds the user's ids and types as strings with no defaults, so a field the reply omits reads as
 * null.
 */
package com.zenvorix.coopapp.bean;

/**
 * The signed-in user, as the server sends it and as UserSession keeps it.
 */
public class UserInfo {

    private String userid;
    /**
     * The types are strings, so any comparison against them is a string comparison, not a numeric
     * one.
     */
    private String memberType;
    private String merchantid;
    private String usertype;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getMerchantid() {
        return merchantid;
    }

    public void setMerchantid(String merchantid) {
        this.merchantid = merchantid;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }
}
