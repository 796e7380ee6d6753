/*
 * Sets up a WebView with JavaScript on and keeps link navigation inside it. Each title the page
 * reports is copied into the title bar, which is hidden when isTitle resolves to false.
 */
package com.zenvorix.coopapp.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.defined.BaseActivity;

/**
 * Loads the page at the extra AppConfig.EXTRA_URL, under a title bar with the page's title unless
 * the extra "isTitle" is false.
 */
public class WebViewActivity extends BaseActivity {

    /** Whether the title bar shows when the intent has no "isTitle". */
    protected boolean titleByDefault = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // A missing isTitle falls back to titleByDefault, which subclasses set in their
        // constructor, before onCreate runs.
        if (!getIntent().getBooleanExtra("isTitle", titleByDefault)) {
            findViewById(R.id.title_bar).setVisibility(View.GONE);
        }
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishPage();
            }
        });
        final TextView title = (TextView) findViewById(R.id.title);
        WebView webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A bare WebViewClient makes link clicks load in this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String text) {
                // The title is updated even when the bar is hidden; it simply stays invisible.
                title.setText(text);
            }
        });
        webView.loadUrl(getIntent().getStringExtra(AppConfig.EXTRA_URL));
    }
}
