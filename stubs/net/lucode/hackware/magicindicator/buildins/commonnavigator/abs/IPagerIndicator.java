// Stands in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator, not served).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * An indicator, implemented by a View laid over the title row, so the titles' left and right are
 * in its own coordinates.
 */
public interface IPagerIndicator {

    /** The pager stands positionOffset of the way from page position to the next one. */
    void onPageScrolled(List<View> titles, int position, float positionOffset);
}
