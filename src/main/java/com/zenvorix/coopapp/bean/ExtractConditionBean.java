/*
 * Wraps a data object whose isShow and content hold the notice's flag and its text.
 */
package com.zenvorix.coopapp.bean;

/**
 * 提现提示: whether the withdrawal notice shows ("1") and its text.
 */
public class ExtractConditionBean {

    /**
     * Nothing here or in DataBean has a default, so data, isShow and content are null when unset;
     * data must be checked before it is read, and a null isShow is not "1".
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String isShow;
        private String content;

        public String getIsShow() {
            return isShow;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
