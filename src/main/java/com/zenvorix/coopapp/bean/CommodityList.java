/*
 * Wraps the commodities of a search result: the outer class has no fields, and CommodityData holds
 * one commodity's title, main picture, discount, sales, commission, seller, price, money and two
 * flags.
 */
package com.zenvorix.coopapp.bean;

/**
 * A commodity list; CommodityData is one commodity of a search result. Text fields start empty,
 * not null.
 */
public class CommodityList {
    public static class CommodityData {
        /**
         * An int that defaults to 0 when never set.
         */
        private int isFirstNetwork;
        private String title = "";
        private String shopmainpic = "";
        private String discount = "";
        /**
         * Sales, discount, commission, price and money are text; they must be parsed before any
         * sum or comparison, and they start empty, not null.
         */
        private String shopmonthlysales = "";
        private String precommission = "";
        private String sellername = "";
        private String shopprice = "";
        private String money = "";
        /**
         * Defaults to false and is read through isCheck, the boolean getter form, unlike the
         * String getters beside it; setCheck turns it on or off for one commodity.
         */
        private boolean check;

        public int getIsFirstNetwork() {
            return isFirstNetwork;
        }

        public void setIsFirstNetwork(int isFirstNetwork) {
            this.isFirstNetwork = isFirstNetwork;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getShopmainpic() {
            return shopmainpic;
        }

        public void setShopmainpic(String shopmainpic) {
            this.shopmainpic = shopmainpic;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getShopmonthlysales() {
            return shopmonthlysales;
        }

        public void setShopmonthlysales(String shopmonthlysales) {
            this.shopmonthlysales = shopmonthlysales;
        }

        public String getPrecommission() {
            return precommission;
        }

        public void setPrecommission(String precommission) {
            this.precommission = precommission;
        }

        public String getSellername() {
            return sellername;
        }

        public void setSellername(String sellername) {
            this.sellername = sellername;
        }

        public String getShopprice() {
            return shopprice;
        }

        public void setShopprice(String shopprice) {
            this.shopprice = shopprice;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
