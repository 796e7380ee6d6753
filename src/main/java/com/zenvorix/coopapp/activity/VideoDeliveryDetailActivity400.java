/*
 * Looks up its video through static state, then shows the short title as the page title and the
 * full title as the text. The lookup takes the category at VideoDeliveryListActivity.selectedIndex
 * in OneFragment390's cached list, then the adapterPos extra. Both statics must be filled before
 * this page opens.
 */
package com.zenvorix.coopapp.activity;

import android.os.Bundle;

import com.zenvorix.coopapp.bean.VideoDeliveryData;
import com.zenvorix.coopapp.fragment.OneFragment390;

/**
 * A video of the video delivery list: the one at "adapterPos" of the selected category's cached
 * list (OneFragment390.videoSortListData); "fq_cat" and "page_num" are the category and page it
 * was loaded from.
 */
public class VideoDeliveryDetailActivity400 extends PlainPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoDeliveryData video = OneFragment390.videoSortListData.get(VideoDeliveryListActivity.selectedIndex)
                .getVideoDeliveryDataList().get(getIntent().getIntExtra("adapterPos", 0));
        showPage(video.getItemShortTitle(), video.getItemTitle());
    }
}
