/*
 * Holds the three links returned for a commodity. Each starts as an empty string, so readers can
 * test its length without a null check, though a setter given null stores null.
 */
package com.zenvorix.coopapp.bean;

/**
 * The promotion links of a pdd, jd, wph, kl or sn commodity: a short link to share, a link that
 * opens the platform's app and the web page.
 */
public class PJWLink {
    private String shortUrl = "";
    private String schemaUrl = "";
    private String url = "";

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getSchemaUrl() {
        return schemaUrl;
    }

    public void setSchemaUrl(String schemaUrl) {
        this.schemaUrl = schemaUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
