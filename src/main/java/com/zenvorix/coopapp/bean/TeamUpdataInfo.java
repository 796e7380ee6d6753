/*
 * Holds four strings of the superior's profile. Unlike most beans here it has no defaults, so
 * every field is null until the reply sets it.
 */
package com.zenvorix.coopapp.bean;

/**
 * The superior (the user who invited the signed-in user), as the team screens' card shows it.
 */
public class TeamUpdataInfo {

    private String userpicurl;
    private String username;
    /**
     * Kept as received; nothing here checks its form.
     */
    private String wxcode;
    /**
     * An id string; it is null when the reply lacks it.
     */
    private String extensionid;

    public String getUserpicurl() {
        return userpicurl;
    }

    public void setUserpicurl(String userpicurl) {
        this.userpicurl = userpicurl;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getWxcode() {
        return wxcode;
    }

    public void setWxcode(String wxcode) {
        this.wxcode = wxcode;
    }

    public String getExtensionid() {
        return extensionid;
    }

    public void setExtensionid(String extensionid) {
        this.extensionid = extensionid;
    }
}
