/*
 * Describes one order type by its code and shown name, with a flag marking the current one.
 */
package com.zenvorix.coopapp.bean;

/**
 * A peripheral order type; currentCheck is 1 for the type shown in the type picker as current.
 */
public class ZhouBianOrderType {
    /**
     * The type code, kept separately from typeName.
     */
    private String type;
    private String typeName;
    /**
     * An int, so it reads 0 when omitted; any value other than 1 means not current.
     */
    private int currentCheck;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getCurrentCheck() {
        return currentCheck;
    }

    public void setCurrentCheck(int currentCheck) {
        this.currentCheck = currentCheck;
    }
}
