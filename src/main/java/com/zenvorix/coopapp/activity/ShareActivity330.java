/*
 * Reads everything from intent extras. It inflates one ImageView per ShareImageItem into
 * share_images and shows the commission line. It then builds the share text: the name, followed by
 * one labelled line for each non-empty extra, in a fixed order.
 */
package com.zenvorix.coopapp.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.adapter.ShareImageItem;
import com.zenvorix.coopapp.defined.BaseActivity;
import com.zenvorix.coopapp.utils.CommonUtils;

import java.util.ArrayList;

/**
 * The share page of a goods: its images (extra image, the chosen ones checked) and the text to
 * share, made of the goods' name, prices, coupon, sales, recommendation, password and link.
 */
public class ShareActivity330 extends BaseActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        findViewById(R.id.back).setOnClickListener(v -> finishPage());
        ((TextView) findViewById(R.id.title)).setText("分享");
        LinearLayout images = findViewById(R.id.share_images);
        // The extra is cast unchecked, so the sender must put an ArrayList of ShareImageItem under
        // "image".
        for (ShareImageItem item : (ArrayList<ShareImageItem>) getIntent().getSerializableExtra("image")) {
            ImageView image = (ImageView) getLayoutInflater().inflate(R.layout.item_share_image, images, false);
            // The images chosen to share show in full, the others faded.
            image.setAlpha(item.getChecked() == 1 ? 1f : 0.4f);
            CommonUtils.loadImage(this, item.getImageUrl(), image);
            images.addView(image);
        }
        ((TextView) findViewById(R.id.share_commission)).setText("预估收益 ¥" + getIntent().getStringExtra("commission"));
        // The name comes first, with no label; every later part starts with a newline, so the name
        // stays alone on the first line.
        StringBuilder text = new StringBuilder(getIntent().getStringExtra("name"));
        line(text, "原价 ¥", "shopprice");
        line(text, "券后价 ¥", "money");
        line(text, "优惠券 ¥", "discount");
        line(text, "已售 ", "sales");
        // recommend has an empty label, so its line holds the value alone.
        line(text, "", "recommend");
        line(text, "口令 ", "countersign");
        line(text, "链接 ", "shortLink");
        ((TextView) findViewById(R.id.share_text)).setText(text);
    }

    /** Adds the extra under key on a line of its own, unless it is missing or empty. */
    private void line(StringBuilder text, String label, String key) {
        String value = getIntent().getStringExtra(key);
        if (value != null && value.length() > 0) {
            // Example: shopprice "59.9" with an empty discount gives the line "原价 ¥59.9" and no
            // coupon line at all.
            text.append('\n').append(label).append(value);
        }
    }
}
