/*
 * Holds one receiver of a red packet as the reply sends it: picture link, name, time and amount,
 * all strings.
 */
package com.zenvorix.coopapp.bean;

/**
 * One entry of a red packet's detail: who got how much, when. Text fields start empty, not null.
 */
public class RedPacketdetailHourData {
    /**
     * A link to the receiver's picture; when the reply omits it, readers get an empty string, not
     * null.
     */
    private String userpicurl = "";
    private String username = "";
    private String create_time = "";
    /**
     * Kept as a string, so a total over several entries needs each amount parsed first.
     */
    private String amount = "";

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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
