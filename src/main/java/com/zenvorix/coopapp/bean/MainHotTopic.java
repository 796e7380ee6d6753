/*
 * Pairs a layoutStyle string with a list of ImageUrl entries, each wrapping one imgurl string;
 * every field starts empty rather than null.
 */
package com.zenvorix.coopapp.bean;

import java.util.ArrayList;

public class MainHotTopic {

    private String layoutStyle ="";

    private ArrayList<ImageUrl> imglist =new ArrayList<>();
    public ArrayList<ImageUrl> getImglist() {
        return imglist;
    }

    /**
     * Stores the given list reference itself, so later changes to the caller's list show through
     * getImglist.
     */
    public void setImglist(ArrayList<ImageUrl> imglist) {
        this.imglist = imglist;
    }

    public String getLayoutStyle() {
        return layoutStyle;
    }

    public void setLayoutStyle(String layoutStyle) {
        this.layoutStyle = layoutStyle;
    }

    public static class ImageUrl{
        private String  imgurl="";

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }
}
