/*
 * Pairs a template id with its picture link. Both start empty, and the one-line accessors store
 * and return them unchanged.
 */
package com.zenvorix.coopapp.bean;

/**
 * The picture template of the home page, kept in UserSession.
 */
public class Template {
    private String templateid = "";
    private String templateurl = "";

    public String getTemplateid() { return templateid; }
    public void setTemplateid(String templateid) { this.templateid = templateid; }
    public String getTemplateurl() { return templateurl; }
    public void setTemplateurl(String templateurl) { this.templateurl = templateurl; }
}
