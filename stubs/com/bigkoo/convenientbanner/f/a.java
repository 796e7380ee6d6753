// Stands in for ConvenientBanner's holder creator (CBViewHolderCreator) under the obfuscated name the app calls.
package com.bigkoo.convenientbanner.f;

public interface a {

    /** Makes a new page holder, an f.b. */
    Object d();
}
