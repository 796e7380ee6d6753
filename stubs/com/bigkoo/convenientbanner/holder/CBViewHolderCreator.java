// Stands in for ConvenientBanner's holder creator (not served).
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator {

    /** Makes a new page holder, a Holder. */
    Object createHolder();
}
