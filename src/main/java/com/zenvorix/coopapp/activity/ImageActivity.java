/*
 * Builds a ViewPager whose adapter creates an ImageView for each URL on demand and removes it when
 * the page leaves the pager's retained range. A page listener keeps the "n/total" title in step.
 */
package com.zenvorix.coopapp.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.defined.BaseActivity;
import com.zenvorix.coopapp.utils.CommonUtils;

import java.util.ArrayList;

/**
 * Pages through the images of extra imageList, one a page, starting at extra position; the title
 * tells which one is shown.
 */
public class ImageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        findViewById(R.id.back).setOnClickListener(v -> finishPage());
        ArrayList<String> images = getIntent().getStringArrayListExtra("imageList");
        TextView title = findViewById(R.id.title);
        ViewPager pager = findViewById(R.id.image_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its own ImageView, so an identity comparison matches a
                // view to its page.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(ImageActivity.this);
                image.setBackgroundColor(0xFF222222);
                CommonUtils.loadImage(ImageActivity.this, images.get(position), image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view that instantiateItem added, so the container keeps only
                // the pages near the current one.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the third of five images reads 3/5.
                title.setText((position + 1) + "/" + images.size());
            }
        });
        // ViewPager calls onPageSelected only when the page actually changes, which
        // setCurrentItem(0) does not do, so the title is also set here directly; position 0 gives
        // "1/" plus the count.
        int position = getIntent().getIntExtra("position", 0);
        pager.setCurrentItem(position);
        title.setText((position + 1) + "/" + images.size());
    }
}
