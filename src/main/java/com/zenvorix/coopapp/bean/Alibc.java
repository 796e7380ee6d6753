/*
 * Holds what is needed to open a promoted commodity: the link and pid to open it with, the short
 * link and password for sharing it, and a Tips object. Every text field starts empty and tips
 * starts as a new Tips, so an unset field reads as empty text, not null.
 */
package com.zenvorix.coopapp.bean;

/**
 * The promotion of a tb or tm commodity: the coupon link and pid that open it, the share short
 * link and password, and the tip to show before opening it.
 */
public class Alibc {
    private String couponlink = "";
    private String pid = "";
    private String shareshortlink = "";
    private String pwd = "";
    /**
     * Starts as an empty Tips, with type empty and data "[]", so getTips returns null only after
     * setTips(null).
     */
    private Tips tips = new Tips();

    public String getCouponlink() {
        return couponlink;
    }

    public void setCouponlink(String couponlink) {
        this.couponlink = couponlink;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getShareshortlink() {
        return shareshortlink;
    }

    public void setShareshortlink(String shareshortlink) {
        this.shareshortlink = shareshortlink;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public Tips getTips() {
        return tips;
    }

    public void setTips(Tips tips) {
        this.tips = tips;
    }

    /**
     * type "hb" is a red-packet offer known by its key; any other type is a notice whose lines are
     * the JSON array text in data, with its rules at ruleurl.
     */
    public static class Tips {
        /**
         * type decides whether key or data and ruleurl matter; it starts empty, which is not "hb",
         * so an unset Tips reads as a notice.
         */
        private String type = "";
        private String key = "";
        private String title = "";
        /**
         * Starts as "[]", the empty JSON array, so parsing an unset notice yields no lines.
         */
        private String data = "[]";
        private String ruleurl = "";

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getRuleurl() {
            return ruleurl;
        }

        public void setRuleurl(String ruleurl) {
            this.ruleurl = ruleurl;
        }
    }
}
