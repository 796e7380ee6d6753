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
 * Loads the page of extra AppConfig.EXTRA_URL (authorisation, rules, subsidy and promotion pages),
 * under a title bar with the page's title when extra isTitle is true.
 */
public class AliAuthWebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ali_auth_web);
        findViewById(R.id.back).setOnClickListener(v -> finishPage());
        findViewById(R.id.title_bar).setVisibility(getIntent().getBooleanExtra("isTitle", false) ? View.VISIBLE : View.GONE);
        TextView title = findViewById(R.id.title);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String text) {
                title.setText(text);
            }
        });
        webView.loadUrl(getIntent().getStringExtra(AppConfig.EXTRA_URL));
    }
}
