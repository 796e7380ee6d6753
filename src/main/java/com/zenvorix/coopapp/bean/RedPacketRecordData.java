/*
 * Stores one record under the reply's own snake_case names. The accessor names follow those keys,
 * so renaming them changes which key each maps to.
 */
package com.zenvorix.coopapp.bean;

/**
 * One red packet record. Text fields start empty, not null.
 */
public class RedPacketRecordData {
    private String type_name = "";
    private String create_time = "";
    /**
     * Amount and time stay as received strings; parse them before arithmetic or sorting.
     */
    private String amount = "";

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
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
