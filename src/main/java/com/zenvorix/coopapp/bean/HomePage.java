/*
 * Holds every home-page section: Banner lists for backgrounds, banners, ad slots and nav rows,
 * category pages of JGQSort, topic lists, limit-time slots, wire reports, hot sell goods, video
 * delivery items and categories, live rooms and the xianbao link. Adapters such as NavAdapter take
 * these lists directly, since each getter returns the field itself rather than a copy. A setter
 * replaces a list outright, so setting null undoes the empty default and the matching getter then
 * returns null.
 */
package com.zenvorix.coopapp.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The home page's sections, as the server sends them. Every list starts empty, so a section the
 * reply leaves out reads as empty.
 */
public class HomePage {

    /**
     * searchBgList through advList hold plain Banners, each one a picture with its jump.
     */
    private ArrayList<Banner> searchBgList = new ArrayList<>();
    private ArrayList<Banner> bannerBgList = new ArrayList<>();
    private ArrayList<Banner> bannerList = new ArrayList<>();
    private ArrayList<Banner> timeBannerList = new ArrayList<>();
    private ArrayList<Banner> advList = new ArrayList<>();
    private ArrayList<Banner> JGQBgList = new ArrayList<>();
    /**
     * Each JGQSort is one page whose icons are still JSON text in keyjson, so they must be parsed
     * into JGQAppIcons before they are shown.
     */
    private ArrayList<JGQSort> JGQSortList = new ArrayList<>();
    private ArrayList<Banner> hotBgList = new ArrayList<>();
    private ArrayList<Banner> hotPartOneList = new ArrayList<>();
    private ArrayList<Banner> hotPartTwoList = new ArrayList<>();
    /**
     * Spelled hotPartTthreeList in the field, the getter and the setter alike; the three must stay
     * in step if it is ever renamed.
     */
    private ArrayList<Banner> hotPartTthreeList = new ArrayList<>();
    /**
     * A middle-banner page is drawn by MiddleBannerHolder as wide as the screen less the
     * spacing_large_x11 dimension and 100/355 of that high.
     */
    private ArrayList<Banner> middleBannerList = new ArrayList<>();
    private ArrayList<Banner> timeMiddleBannerList = new ArrayList<>();
    /**
     * topicListOne and topicListTwo hold JGQAppIcons, the entry type that TopicVerticalAdapter
     * shows by name and picture.
     */
    private ArrayList<JGQAppIcon> topicListOne = new ArrayList<>();
    private ArrayList<JGQAppIcon> topicListTwo = new ArrayList<>();
    /** Filled by the home page from the limit-time children, two each. */
    private ArrayList<HotSell> topicListThree = new ArrayList<>();
    /**
     * Like topicListThree, holds HotSells, the type that TopicBannerAdapter shows with title, ¥
     * price and picture.
     */
    private ArrayList<HotSell> topicListFour = new ArrayList<>();
    /**
     * Each LimitTimeList is a named, timed slot with its own goods list.
     */
    private ArrayList<LimitTimeList> limitTimeParentList = new ArrayList<>();
    /**
     * Wire reports are Serializable on their own, so one can be passed as a single object although
     * HomePage itself is not Serializable.
     */
    private ArrayList<WireReportData> wireReportList = new ArrayList<>();
    /**
     * The only text field of HomePage; it starts empty, not null.
     */
    private String xianbaoUrl = "";
    /**
     * Hot sell goods, held as HotSells like the limit-time children.
     */
    private ArrayList<HotSell> hotSellList = new ArrayList<>();
    /**
     * Items bound by VideoDeliveyAdapter, which shows each one's first frame, short title and end
     * price; the spelling Delivey is the same in the getter and setter.
     */
    private ArrayList<VideoDeliveryData> videoDeliveyList = new ArrayList<>();
    /**
     * Categories of video delivery, held as VideoDeliverySort.
     */
    private ArrayList<VideoDeliverySort> videoDeliveyCategoryList = new ArrayList<>();
    /**
     * Rooms bound by MainRoomAdapter, with the name in item_name and the picture in item_image.
     */
    private ArrayList<Room> roomList = new ArrayList<>();
    /**
     * NavAdapter hands this list to its BaseQuickAdapter constructor as the row data, one row per
     * Banner.
     */
    private ArrayList<Banner> navList = new ArrayList<>();

    /**
     * None of these getters or setters copies or checks for null: a getter returns the field
     * itself and a setter stores whatever it is given.
     */
    public ArrayList<Banner> getSearchBgList() { return searchBgList; }
    public void setSearchBgList(ArrayList<Banner> searchBgList) { this.searchBgList = searchBgList; }
    public ArrayList<Banner> getBannerBgList() { return bannerBgList; }
    public void setBannerBgList(ArrayList<Banner> bannerBgList) { this.bannerBgList = bannerBgList; }
    public ArrayList<Banner> getBannerList() { return bannerList; }
    public void setBannerList(ArrayList<Banner> bannerList) { this.bannerList = bannerList; }
    public ArrayList<Banner> getTimeBannerList() { return timeBannerList; }
    public void setTimeBannerList(ArrayList<Banner> timeBannerList) { this.timeBannerList = timeBannerList; }
    public ArrayList<Banner> getAdvList() { return advList; }
    public void setAdvList(ArrayList<Banner> advList) { this.advList = advList; }
    public ArrayList<Banner> getJGQBgList() { return JGQBgList; }
    public void setJGQBgList(ArrayList<Banner> JGQBgList) { this.JGQBgList = JGQBgList; }
    public ArrayList<JGQSort> getJGQSortList() { return JGQSortList; }
    public void setJGQSortList(ArrayList<JGQSort> JGQSortList) { this.JGQSortList = JGQSortList; }
    public ArrayList<Banner> getHotBgList() { return hotBgList; }
    public void setHotBgList(ArrayList<Banner> hotBgList) { this.hotBgList = hotBgList; }
    public ArrayList<Banner> getHotPartOneList() { return hotPartOneList; }
    public void setHotPartOneList(ArrayList<Banner> hotPartOneList) { this.hotPartOneList = hotPartOneList; }
    public ArrayList<Banner> getHotPartTwoList() { return hotPartTwoList; }
    public void setHotPartTwoList(ArrayList<Banner> hotPartTwoList) { this.hotPartTwoList = hotPartTwoList; }
    public ArrayList<Banner> getHotPartTthreeList() { return hotPartTthreeList; }
    public void setHotPartTthreeList(ArrayList<Banner> hotPartTthreeList) { this.hotPartTthreeList = hotPartTthreeList; }
    public ArrayList<Banner> getMiddleBannerList() { return middleBannerList; }
    public void setMiddleBannerList(ArrayList<Banner> middleBannerList) { this.middleBannerList = middleBannerList; }
    public ArrayList<Banner> getTimeMiddleBannerList() { return timeMiddleBannerList; }
    public void setTimeMiddleBannerList(ArrayList<Banner> timeMiddleBannerList) { this.timeMiddleBannerList = timeMiddleBannerList; }
    public ArrayList<JGQAppIcon> getTopicListOne() { return topicListOne; }
    public void setTopicListOne(ArrayList<JGQAppIcon> topicListOne) { this.topicListOne = topicListOne; }
    public ArrayList<JGQAppIcon> getTopicListTwo() { return topicListTwo; }
    public void setTopicListTwo(ArrayList<JGQAppIcon> topicListTwo) { this.topicListTwo = topicListTwo; }
    public ArrayList<HotSell> getTopicListThree() { return topicListThree; }
    public void setTopicListThree(ArrayList<HotSell> topicListThree) { this.topicListThree = topicListThree; }
    public ArrayList<HotSell> getTopicListFour() { return topicListFour; }
    public void setTopicListFour(ArrayList<HotSell> topicListFour) { this.topicListFour = topicListFour; }
    public ArrayList<LimitTimeList> getLimitTimeParentList() { return limitTimeParentList; }
    public void setLimitTimeParentList(ArrayList<LimitTimeList> limitTimeParentList) { this.limitTimeParentList = limitTimeParentList; }
    public ArrayList<WireReportData> getWireReportList() { return wireReportList; }
    public void setWireReportList(ArrayList<WireReportData> wireReportList) { this.wireReportList = wireReportList; }
    public String getXianbaoUrl() { return xianbaoUrl; }
    public void setXianbaoUrl(String xianbaoUrl) { this.xianbaoUrl = xianbaoUrl; }
    public ArrayList<HotSell> getHotSellList() { return hotSellList; }
    public void setHotSellList(ArrayList<HotSell> hotSellList) { this.hotSellList = hotSellList; }
    public ArrayList<VideoDeliveryData> getVideoDeliveyList() { return videoDeliveyList; }
    public void setVideoDeliveyList(ArrayList<VideoDeliveryData> videoDeliveyList) { this.videoDeliveyList = videoDeliveyList; }
    public ArrayList<VideoDeliverySort> getVideoDeliveyCategoryList() { return videoDeliveyCategoryList; }
    public void setVideoDeliveyCategoryList(ArrayList<VideoDeliverySort> videoDeliveyCategoryList) { this.videoDeliveyCategoryList = videoDeliveyCategoryList; }
    public ArrayList<Room> getRoomList() { return roomList; }
    public void setRoomList(ArrayList<Room> roomList) { this.roomList = roomList; }
    public ArrayList<Banner> getNavList() { return navList; }
    public void setNavList(ArrayList<Banner> navList) { this.navList = navList; }

    /**
     * A picture with the jump it opens (see CommonUtils.handleJump); banners, backgrounds, ad
     * slots, grid cells and nav rows all have this form.
     */
    public static class Banner {
        /**
         * Every field is text, including jumptype and needlogin, and starts empty; NavAdapter
         * passes six of them unchanged to CommonUtils.handleJump, so their meaning is decided
         * there.
         */
        private String advertisementpic = "";
        private String jumptype = "";
        private String advertisementlink = "";
        private String needlogin = "";
        /**
         * Spelled advertisemenid, with the getter and setter to match.
         */
        private String advertisemenid = "";
        private String sharetitle = "";
        private String sharedesc = "";

        public String getAdvertisementpic() { return advertisementpic; }
        public void setAdvertisementpic(String advertisementpic) { this.advertisementpic = advertisementpic; }
        public String getJumptype() { return jumptype; }
        public void setJumptype(String jumptype) { this.jumptype = jumptype; }
        public String getAdvertisementlink() { return advertisementlink; }
        public void setAdvertisementlink(String advertisementlink) { this.advertisementlink = advertisementlink; }
        public String getNeedlogin() { return needlogin; }
        public void setNeedlogin(String needlogin) { this.needlogin = needlogin; }
        public String getAdvertisemenid() { return advertisemenid; }
        public void setAdvertisemenid(String advertisemenid) { this.advertisemenid = advertisemenid; }
        public String getSharetitle() { return sharetitle; }
        public void setSharetitle(String sharetitle) { this.sharetitle = sharetitle; }
        public String getSharedesc() { return sharedesc; }
        public void setSharedesc(String sharedesc) { this.sharedesc = sharedesc; }
    }

    /** A named entry (topic, category icon) with its picture and jump. */
    public static class JGQAppIcon extends Banner {
        /**
         * Starts empty; the picture and jump come from the inherited Banner fields.
         */
        private String name = "";

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }

    /** One page of category icons: keyjson is the JSON array of its JGQAppIcons. */
    public static class JGQSort {
        private String name = "";
        /**
         * Defaults to "[]", the empty JSON array, so a page with no icons parses to an empty list
         * without a special case.
         */
        private String keyjson = "[]";

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getKeyjson() { return keyjson; }
        public void setKeyjson(String keyjson) { this.keyjson = keyjson; }
    }

    /** A goods item: hot sell entries and limit-time children. */
    public static class HotSell {
        private String title = "";
        private String pic = "";
        /**
         * Price is text, and TopicBannerAdapter puts ¥ before it unchanged.
         */
        private String price = "";

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
    }

    /** A limit-time slot; time is "yyyy-MM-dd HH:mm". */
    public static class LimitTimeList {
        private String name = "";
        /**
         * The form is fixed-width, so two such strings sort in the same order as the times they
         * name, as long as every value keeps that exact form.
         */
        private String time = "";
        /**
         * Starts empty, so a slot without children still gives an empty list and needs no null
         * check.
         */
        private ArrayList<HotSell> limitTimeChildList = new ArrayList<>();

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }
        public ArrayList<HotSell> getLimitTimeChildList() { return limitTimeChildList; }
        public void setLimitTimeChildList(ArrayList<HotSell> limitTimeChildList) { this.limitTimeChildList = limitTimeChildList; }
    }

    /** One wire-report page. */
    public static class WireReportData implements Serializable {
        /**
         * Both fields are Strings starting empty, so the whole report can be written out as one
         * Serializable object.
         */
        private String title = "";
        private String pic = "";

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
    }

    /** A live inspection room. */
    public static class Room {
        /**
         * Both fields start empty, so a room without a picture gives loadImage an empty address
         * rather than null.
         */
        private String name = "";
        private String pic = "";

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
    }
}
