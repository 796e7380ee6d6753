// Stands in for ConvenientBanner's page holder (not served).
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {

    /** Makes the page view. */
    View createView(Context context);

    /** Fills the page view with the item at this position. */
    void UpdateUI(Context context, int position, T data);
}
