/*
 * Declares a single-method callback that receives the tapped page's position.
 */
package com.zenvorix.coopapp.defined.CB400;

/** A tap on the page at position of a ConvenientBanner400. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
