/*
 * Gathers the three parts of a share as plain strings. Nothing checks them, so an empty title,
 * content or url is passed on as it is.
 */
package com.zenvorix.coopapp.bean;

/**
 * What is shared: a title, a text and a link. Text fields start empty, not null.
 */
public class ShareParams {
    private String title = "";
    private String content = "";
    /**
     * Empty by default; setting null replaces that default with null.
     */
    private String url = "";

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
