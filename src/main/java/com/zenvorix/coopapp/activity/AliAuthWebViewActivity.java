/*
 * The same web page screen as WebViewActivity, except that the title bar stays hidden unless the
 * intent sets isTitle.
 */
package com.zenvorix.coopapp.activity;

/**
 * Loads the page of extra AppConfig.EXTRA_URL (authorisation, rules, subsidy and promotion pages),
 * under a title bar with the page's title only when extra isTitle is true.
 */
public class AliAuthWebViewActivity extends WebViewActivity {

    public AliAuthWebViewActivity() {
        titleByDefault = false;
    }
}
