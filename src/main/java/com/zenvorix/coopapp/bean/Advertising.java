/*
 * Adds to HomePage.Banner's picture and jump fields what an advertisement needs: whether one
 * exists, its image and its size.
 */
package com.zenvorix.coopapp.bean;

/**
 * An advertisement: the floating side ad of the home page or a popup. isexit "1" means there is
 * one to show; width and height are percentages of the screen (see AdvertisingDialog).
 */
public class Advertising extends HomePage.Banner {
    /**
     * A string held against "1"; it starts empty, which is not "1".
     */
    private String isexit = "";
    private String advimg = "";
    /**
     * Width and height both default to 0 when never set.
     */
    private int width;
    private int height;

    public String getIsexit() { return isexit; }
    public void setIsexit(String isexit) { this.isexit = isexit; }
    public String getAdvimg() { return advimg; }
    public void setAdvimg(String advimg) { this.advimg = advimg; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
}
