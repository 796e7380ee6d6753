/*
 * Holds one commodity of a recommend post: its prices, coupon, commission, sales, source and
 * several ids. Three fields are JSON text to be parsed separately: imageList into a list,
 * couponInfo into a Coupon and cpsType into a CpsType whose code names the platform. Every field
 * except jxFlags starts empty or false, so only jxFlags can be null when unset.
 */
package com.zenvorix.coopapp.bean;

/**
 * The commodity of a recommend post. imageList is the JSON array text of its images, couponInfo the
 * JSON text of its Coupon and cpsType that of its CpsType; jxFlags is null unless it is a jx item.
 */
public class CommodityDetails290 {
    private String id = "";
    private String name = "";
    private String imageUrl = "";
    /**
     * Starts as empty text, not "[]", so a caller that parses it must handle the empty case
     * itself.
     */
    private String imageList = "";
    /**
     * price, cost, coupon, discount, save, normalCommission and sales are all text; any arithmetic
     * needs them parsed first, and their empty defaults are not numbers.
     */
    private String price = "";
    private String cost = "";
    private String coupon = "";
    /**
     * Defaults to false and is set apart from couponInfo, so this class does not keep the two in
     * step.
     */
    private boolean hasCoupon;
    private String couponInfo = "";
    private String discount = "";
    private String save = "";
    private String normalCommission = "";
    /**
     * Holds the JSON text of a CpsType, not the code itself; it must be parsed before its code is
     * compared with tb, jd or the others.
     */
    private String cpsType = "";
    private String source = "";
    private String sourceId = "";
    private String sales = "";
    private String desc = "";
    private String pddGoodsId = "";
    private String jdJumpParam = "";
    /**
     * Left null by default, unlike every other field; a value other than null marks a jx item, so
     * it must be checked for null before it is read.
     */
    private String jxFlags;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageList() {
        return imageList;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public boolean getHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public String getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getSave() {
        return save;
    }

    public void setSave(String save) {
        this.save = save;
    }

    public String getNormalCommission() {
        return normalCommission;
    }

    public void setNormalCommission(String normalCommission) {
        this.normalCommission = normalCommission;
    }

    public String getCpsType() {
        return cpsType;
    }

    public void setCpsType(String cpsType) {
        this.cpsType = cpsType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPddGoodsId() {
        return pddGoodsId;
    }

    public void setPddGoodsId(String pddGoodsId) {
        this.pddGoodsId = pddGoodsId;
    }

    public String getJdJumpParam() {
        return jdJumpParam;
    }

    public void setJdJumpParam(String jdJumpParam) {
        this.jdJumpParam = jdJumpParam;
    }

    public String getJxFlags() {
        return jxFlags;
    }

    public void setJxFlags(String jxFlags) {
        this.jxFlags = jxFlags;
    }
}
