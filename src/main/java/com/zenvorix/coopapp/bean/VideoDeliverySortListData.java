/*
 * Serializable holder for one category's paged list state: a position starting at 0, a page number
 * starting at 1, and the loaded VideoDeliveryData entries.
 */
package com.zenvorix.coopapp.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoDeliverySortListData implements Serializable {
    private int currentpos =0;
    private int page_num=1;


    /**
     * Package-private and starts empty. getVideoDeliveryDataList returns this live list, so
     * callers appending items change this object directly.
     */
    ArrayList<VideoDeliveryData> videoDeliveryDataList = new ArrayList<>();

    public int getCurrentpos() {
        return currentpos;
    }



    public int getPage_num() {
        return page_num;
    }

    public ArrayList<VideoDeliveryData> getVideoDeliveryDataList() {
        return videoDeliveryDataList;
    }

    public void setCurrentpos(int currentpos) {
        this.currentpos = currentpos;
    }



    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setVideoDeliveryDataList(ArrayList<VideoDeliveryData> videoDeliveryDataList) {
        this.videoDeliveryDataList = videoDeliveryDataList;
    }
}
