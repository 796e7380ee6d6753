/*
 * The banner calls getView once for its single reused view and setItem whenever it changes item.
 * setAdapter fills the package-private banner field, so that setData can restart it.
 */
package com.zenvorix.coopapp.defined.VerticalBanner;

import android.view.View;

import java.util.List;

/**
 * The items of a VerticalBannerView and how one of them is shown.
 */
public abstract class BaseBannerAdapter<T> {

    private List<T> data;
    VerticalBannerView banner;

    public BaseBannerAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        // A null list counts as empty, which makes the banner's show return without binding
        // anything.
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** New items; the banner starts again from the first. */
    public void setData(List<T> data) {
        this.data = data;
        if (banner != null) {
            banner.show(0);
        }
    }

    /** The view an item is shown in. */
    public abstract View getView(VerticalBannerView parent);

    public abstract void setItem(View view, T item);
}
