/*
 * Mirrors a response for one member's details, with msgstr, result, code and msg strings around a
 * nested DataBean, matching the JSON sketch in the class comment. Unlike beans that default to
 * empty strings, every field here starts null, so a caller reading an unset value gets null.
 * DataBean carries the member's figures and profile strings.
 */
package com.zenvorix.coopapp.bean;

/**
 * 会员详情
 */
public class MemberDetailBean {

    /**
     * msgstr :
     * data : {"memberNum":"","extensionId":"","userPicUrl":"","accumulatedIncome":"","userName":"","contribution":"","thisMonthPrediction":""}
     * result :
     * code :
     * msg :
     */

    private String msgstr;
    /**
     * Null until setData runs, so a caller must check it before reading any member field.
     */
    private DataBean data;
    private String result;
    private String code;
    /**
     * code, result, msg and msgstr are plain strings; nothing here interprets them or checks that
     * they agree.
     */
    private String msg;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsgstr() {
        return msgstr;
    }

    public String getResult() {
        return result;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgstr(String msgstr) {
        this.msgstr = msgstr;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Holds every member field as a String, so amounts such as accumulatedIncome and contribution
     * stay as text and any arithmetic needs parsing by the caller.
     */
    public static class DataBean {
        /**
         * memberNum :
         * extensionId :
         * userPicUrl :
         * accumulatedIncome :
         * userName :
         * contribution :
         * thisMonthPrediction :
         */

        private String memberNum;
        private String extensionId;
        private String userPicUrl;
        private String accumulatedIncome;
        private String userName;
        private String contribution;
        private String thisMonthPrediction;
        /**
         * userPhone through isShowCompletePhone are absent from the sample above but are read and
         * written the same way as the listed fields.
         */
        private String userPhone;
        private String wxCode;
        /**
         * Both times are kept as raw strings with no parsing here, so their format is whatever the
         * setter was given.
         */
        private String lastOrderTime;
        private String lastLoginTime;

        private String inviterExtensionId;
        /**
         * Kept as a String rather than a boolean, so callers decide which value means the full
         * phone number is shown.
         */
        private String isShowCompletePhone;


        /**
         * wxCode's accessors sit apart from the others but behave like them: a plain read and
         * write with no default.
         */
        public String getWxCode() {
            return wxCode;
        }

        public void setWxCode(String wxCode) {
            this.wxCode = wxCode;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public String getLastOrderTime() {
            return lastOrderTime;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public void setLastOrderTime(String lastOrderTime) {
            this.lastOrderTime = lastOrderTime;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getMemberNum() {
            return memberNum;
        }

        public String getExtensionId() {
            return extensionId;
        }

        public String getUserPicUrl() {
            return userPicUrl;
        }

        public String getAccumulatedIncome() {
            return accumulatedIncome;
        }

        public String getUserName() {
            return userName;
        }

        public String getContribution() {
            return contribution;
        }

        public String getThisMonthPrediction() {
            return thisMonthPrediction;
        }

        public void setMemberNum(String memberNum) {
            this.memberNum = memberNum;
        }

        public void setExtensionId(String extensionId) {
            this.extensionId = extensionId;
        }

        public void setUserPicUrl(String userPicUrl) {
            this.userPicUrl = userPicUrl;
        }

        public void setAccumulatedIncome(String accumulatedIncome) {
            this.accumulatedIncome = accumulatedIncome;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setContribution(String contribution) {
            this.contribution = contribution;
        }

        public void setThisMonthPrediction(String thisMonthPrediction) {
            this.thisMonthPrediction = thisMonthPrediction;
        }

        public String getInviterExtensionId() {
            return inviterExtensionId;
        }

        public String getIsShowCompletePhone() {
            return isShowCompletePhone;
        }

        public void setInviterExtensionId(String inviterExtensionId) {
            this.inviterExtensionId = inviterExtensionId;
        }

        public void setIsShowCompletePhone(String isShowCompletePhone) {
            this.isShowCompletePhone = isShowCompletePhone;
        }
    }
}
