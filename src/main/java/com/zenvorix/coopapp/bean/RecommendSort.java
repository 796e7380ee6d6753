/*
 * One entry of a sort choice: a name plus a selection flag.
 */
package com.zenvorix.coopapp.bean;

/**
 * A sort category; isSelect 1 marks the chosen one. Text fields start empty, not null.
 */
public class RecommendSort {
    private String itemname = "";
    /**
     * An int, so it reads 0 when the reply omits it, which is not the chosen value 1.
     */
    private int isSelect;

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
