/*
 * Only nests beans: Recommend and RecommendList carry no fields, so the item data sits in
 * RecommendData, reached as Recommend.RecommendList.RecommendData.
 */
package com.zenvorix.coopapp.bean;

/**
 * Recommendations; RecommendData is one item of a grid: its image, money and status. Text fields
 * start empty, not null.
 */
public class Recommend {
    public static class RecommendList {
        public static class RecommendData {
            private String id = "";
            private String image = "";
            /**
             * Money and status are kept as received strings. A field the reply lacks stays empty
             * rather than null, while a setter passed null stores null.
             */
            private String money = "";
            private String status = "";

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
