/*
 * Holds the single code parsed from a commodity's cpsType text; it starts empty, which matches no
 * platform.
 */
package com.zenvorix.coopapp.bean;

/**
 * The platform of a commodity, as the JSON text in CommodityDetails290.cpsType: code is tb, tm,
 * pdd, jd, jx, wph, kl or sn.
 */
public class CpsType {
    private String code = "";

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
