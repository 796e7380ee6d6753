/*
 * Holds one share-page image, its address and whether it is chosen; because it is Serializable, a
 * list of them can be passed as one object.
 */
package com.zenvorix.coopapp.adapter;

import java.io.Serializable;

/**
 * An image offered on a share page; checked is 1 for the images chosen to share, else 0.
 */
public class ShareImageItem implements Serializable {
    private String imageUrl = "";
    /**
     * Defaults to 0, so a new item starts unchosen, while imageUrl starts empty, not null.
     */
    private int checked;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }
}
