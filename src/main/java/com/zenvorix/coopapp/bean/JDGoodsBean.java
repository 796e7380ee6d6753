/*
 * Holds one goods entry parsed from the server's reply. The getters and setters only store and
 * return values, with no checks or defaults, so every field is null until it is set.
 */
package com.zenvorix.coopapp.bean;

/**
 * One goods of a ranking list. cpsType is the goods' platform as the server sends it, an object
 * with its "code", which fastjson hands over as a JSONObject.
 */
public class JDGoodsBean {
    private String id;
    private String title;
    private String pic;
    private String price;
    /**
     * Kept untyped, so a reader must check its type and cast it before reading the code; it stays
     * null when the reply omits it.
     */
    private Object cpsType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Object getCpsType() {
        return cpsType;
    }

    public void setCpsType(Object cpsType) {
        this.cpsType = cpsType;
    }
}
