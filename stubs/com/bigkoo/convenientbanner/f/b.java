// Stands in for ConvenientBanner's page holder (Holder<T>) under the obfuscated name the app calls.
package com.bigkoo.convenientbanner.f;

import android.content.Context;
import android.view.View;

public interface b<T> {

    /** Makes the page view. */
    View a(Context context);

    /** Fills the page view with the item at this position. */
    void a(Context context, int position, T data);
}
