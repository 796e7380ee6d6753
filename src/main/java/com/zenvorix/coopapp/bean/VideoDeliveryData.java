/*
 * Holds one video-linked item as twenty-five String fields, each with a plain getter and setter.
 * The fields cover item details, coupon, commission, shop, video link, source, images, collect
 * state and like state. Every field starts as empty text, so a fresh instance returns "" rather
 * than null. Values that look numeric, such as sale, prices, coupon money and like count, stay
 * text, and nothing here parses, validates or links them.
 */
package com.zenvorix.coopapp.bean;

public class VideoDeliveryData{

    /**
     * id and itemId are independent, since no setter copies one into the other. equals is not
     * overridden, so two instances with identical field values still compare unequal.
     */
    private String id="";
    private String itemId="";
    private String itemSale="";
    private String itemTitle="";
    private String itemShortTitle="";
    private String itemDesc="";
    private String itemPic="";
    /**
     * Both prices are kept as given; the class neither subtracts couponMoney nor computes buySave.
     * A price after coupon must therefore come from the data or from caller arithmetic, for
     * example parsing "29.9" and "10" to get 19.9.
     */
    private String itemPrice="";
    private String itemEndPrice="";
    private String couponMoney="";
    private String couponUrl="";
    private String couponid="";
    private String preCommission="";
    private String shopType="";
    private String dyVideoUrl="";
    private String buySave="";
    private String source="";
    private String sourceId="";
    /**
     * imageList is one String, not a collection, and any separators inside it are left for callers
     * to split.
     */
    private String imageList="";
    private String shopTrillUser="";
    private String collectid="";
    /**
     * iscollection, collectid, likeCount and likeStatus are also text, and this class gives no
     * meaning to any particular value, so readers must compare the exact strings the data uses.
     */
    private String iscollection="";
    private String firstFrame="";
    private String likeCount="";
    private String likeStatus="";

    /**
     * Setters assign directly with no trimming or null guard, so setId(null) makes getId return
     * null despite the "" default.
     */
    public void setId(String id) {
        this.id = id;
    }


    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemSale(String itemSale) {
        this.itemSale = itemSale;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setItemShortTitle(String itemShortTitle) {
        this.itemShortTitle = itemShortTitle;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public void setItemPic(String itemPic) {
        this.itemPic = itemPic;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemEndPrice(String itemEndPrice) {
        this.itemEndPrice = itemEndPrice;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public void setCouponid(String couponid) {
        this.couponid = couponid;
    }

    public void setPreCommission(String preCommission) {
        this.preCommission = preCommission;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public void setDyVideoUrl(String dyVideoUrl) {
        this.dyVideoUrl = dyVideoUrl;
    }

    public void setBuySave(String buySave) {
        this.buySave = buySave;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }



    public void setShopTrillUser(String shopTrillUser) {
        this.shopTrillUser = shopTrillUser;
    }

    public void setCollectid(String collectid) {
        this.collectid = collectid;
    }

    public void setIscollection(String iscollection) {
        this.iscollection = iscollection;
    }

    public void setFirstFrame(String firstFrame) {
        this.firstFrame = firstFrame;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeStatus(String likeStatus) {
        this.likeStatus = likeStatus;
    }

    public String getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemSale() {
        return itemSale;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getItemShortTitle() {
        return itemShortTitle;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public String getItemPic() {
        return itemPic;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getItemEndPrice() {
        return itemEndPrice;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public String getCouponid() {
        return couponid;
    }

    public String getPreCommission() {
        return preCommission;
    }

    public String getShopType() {
        return shopType;
    }

    public String getDyVideoUrl() {
        return dyVideoUrl;
    }

    public String getBuySave() {
        return buySave;
    }

    public String getSource() {
        return source;
    }

    public String getSourceId() {
        return sourceId;
    }


    public String getImageList() {
        return imageList;
    }

    public String getShopTrillUser() {
        return shopTrillUser;
    }

    public String getCollectid() {
        return collectid;
    }

    public String getIscollection() {
        return iscollection;
    }

    public String getFirstFrame() {
        return firstFrame;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getLikeStatus() {
        return likeStatus;
    }
    public void setImageList(String imageList) {
        this.imageList = imageList;
    }


}
