/*
 * Carries one page of the recommend feed as a list of posts; each post's fields are strings or
 * lists, plus the nested commodity bean. The list and every text field start empty, so a reply
 * that omits them still yields something to iterate or show. Only commodityDetails290 has no
 * default and is null until set.
 */
package com.zenvorix.coopapp.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the recommend feed.
 */
public class Recommend373 {
    /**
     * Starts as an empty list, so an empty page iterates zero times. setRecommendList replaces the
     * list rather than adding to it, and a null passed in is stored as null.
     */
    private List<RecommendList> recommendList = new ArrayList<>();

    public List<RecommendList> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<RecommendList> recommendList) {
        this.recommendList = recommendList;
    }

    /**
     * One post: who sent it and when, its text, the reasons to copy, its images, how often it was
     * shared, and the commodity it recommends with that commodity's platform code in cpsType.
     */
    public static class RecommendList {
        private String id = "";
        private String iconUrl = "";
        private String iconName = "";
        private String content = "";
        private String reasons = "";
        private String sendTime = "";
        /**
         * A count held as a string; parse it before any arithmetic or comparison.
         */
        private String shareNum = "";
        /**
         * The platform code as a plain string, unlike JDGoodsBean, whose cpsType is an untyped
         * object.
         */
        private String cpsType = "";
        /**
         * Empty by default, so iterating the images of a post that has none needs no null check.
         */
        private List<String> imgList = new ArrayList<>();
        /**
         * Has no default; check it for null before reading the commodity.
         */
        private CommodityDetails290 commodityDetails290;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getIconName() {
            return iconName;
        }

        public void setIconName(String iconName) {
            this.iconName = iconName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReasons() {
            return reasons;
        }

        public void setReasons(String reasons) {
            this.reasons = reasons;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getShareNum() {
            return shareNum;
        }

        public void setShareNum(String shareNum) {
            this.shareNum = shareNum;
        }

        public String getCpsType() {
            return cpsType;
        }

        public void setCpsType(String cpsType) {
            this.cpsType = cpsType;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public CommodityDetails290 getCommodityDetails290() {
            return commodityDetails290;
        }

        public void setCommodityDetails290(CommodityDetails290 commodityDetails290) {
            this.commodityDetails290 = commodityDetails290;
        }
    }
}
