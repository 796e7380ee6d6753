/*
 * Holds a list of commodity entries, each a CommodityData. An entry has String fields for ids,
 * names, picture, prices, commission, monthly sales and store name, plus a float coupon amount, a
 * discount string and an untyped cpsType. The outer list starts empty and most entry strings start
 * as empty text, so reads before any set return "" rather than null. getTitle is the only member
 * that does more than store or return one field.
 */
package com.zenvorix.coopapp.bean;

import java.util.ArrayList;

public class ThemeGoods {
    /**
     * Starts empty rather than null, but setShopdata stores whatever reference it receives,
     * including null. getShopdata returns that same list for callers to modify.
     */
    private ArrayList<CommodityData> shopdata = new ArrayList<>();


    public ArrayList<CommodityData> getShopdata() {
        return shopdata;
    }

    public void setShopdata(ArrayList<CommodityData> shopdata) {
        this.shopdata = shopdata;
    }

    public static class CommodityData {
        private String id = "";
        private String shopid = "";
        private String shopname = "";
        private String shortname = "";
        private String shopmainpic = "";
        private String shopprice = "";
        private String price = "";
        private String precommission = "";
        private String shopmonthlysales = "";
        /**
         * coupondenomination is a float defaulting to 0.0f, while the prices beside it are Strings
         * that callers must parse themselves.
         */
        private float coupondenomination = 0.0f;
        private String storename = "";
        /**
         * discount and cpsType have no initialiser, so unlike the other fields they read as null
         * until set; cpsType is an Object, so readers must check its runtime type.
         */
        private String discount;
        private Object cpsType;


        public float getCoupondenomination() {
            return coupondenomination;
        }

        public String getStorename() {
            return storename;
        }

        /**
         * Prefers the short name and falls back to shopname only when shortname is exactly empty.
         * Shortname "" with shopname "Red Mug" gives "Red Mug", while a shortname of " " is
         * returned as is. Shortname must not be null here, since equals is called on it.
         */
        public String getTitle() {
            return shortname.equals("") ? shopname : shortname;
        }

        public void setCoupondenomination(float coupondenomination) {
            this.coupondenomination = coupondenomination;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public Object getCpsType() {
            return cpsType;
        }

        public String getDiscount() {
            return discount;
        }

        public String getId() {
            return id;
        }


        public String getPrecommission() {
            return precommission;
        }

        public String getPrice() {
            return price;
        }

        public String getShopid() {
            return shopid;
        }


        public String getShopmainpic() {
            return shopmainpic;
        }

        public String getShopmonthlysales() {
            return shopmonthlysales;
        }

        public String getShopname() {
            return shopname;
        }

        public String getShopprice() {
            return shopprice;
        }

        public String getShortname() {
            return shortname;
        }

        public void setCpsType(Object cpsType) {
            this.cpsType = cpsType;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setId(String id) {
            this.id = id;
        }


        public void setPrecommission(String precommission) {
            this.precommission = precommission;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }


        public void setShopmainpic(String shopmainpic) {
            this.shopmainpic = shopmainpic;
        }

        public void setShopmonthlysales(String shopmonthlysales) {
            this.shopmonthlysales = shopmonthlysales;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public void setShopprice(String shopprice) {
            this.shopprice = shopprice;
        }

        public void setShortname(String shortname) {
            this.shortname = shortname;
        }
    }
}
