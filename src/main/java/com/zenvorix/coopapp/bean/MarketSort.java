/*
 * Describes one product category entry as a title, a key and an int isSelect flag, starting as
 * empty strings and zero.
 */
package com.zenvorix.coopapp.bean;

/**
 * 商品分类
 */
public class MarketSort {

    /**
     * title :
     * key :
     * isSelect :
     */

    private String title ="";
    private String key ="";
    /**
     * isSelect is an int, not a boolean, and an entry whose setter never ran reports 0.
     */
    private int isSelect =0;

    public int getIsSelect() {
        return isSelect;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
