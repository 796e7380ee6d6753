/*
 * Holds one picture address, starting empty; unlike HomePage.Banner it has no jump fields.
 */
package com.zenvorix.coopapp.bean;

/**
 * A red packet banner: the picture it shows. Text fields start empty, not null.
 */
public class Banner {
    private String advertisementpic = "";

    public String getAdvertisementpic() {
        return advertisementpic;
    }

    public void setAdvertisementpic(String advertisementpic) {
        this.advertisementpic = advertisementpic;
    }
}
