/*
 * Mirrors a response for a list of members, with msgstr, result, code and msg strings and data as
 * a List of DataBean rows. Every field starts null, including the list, so an absent data field
 * leaves getData returning null rather than an empty list. Each row holds a member's identifiers,
 * display strings, invite count and membership type, all as strings.
 */
package com.zenvorix.coopapp.bean;

import java.util.List;

/**
 * 会员列表
 */
public class MemberListBean{

    /**
     * msgstr :
     * data : [{"memberNum":"","extensionId":"","userPicUrl":"","userName":"","contribution":""}]
     * result :
     * code :
     * msg :
     */

    private String msgstr;
    private String result;
    private String code;
    private String msg;
    /**
     * setData stores the caller's list itself, so later changes to that list are seen through
     * getData.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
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

    public void setData(List<DataBean> data) {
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
     * A row type distinct from MemberDetailBean.DataBean even where field names overlap; it has no
     * phone or income fields but adds inviteNum, memberType, memberTypeName, merchantId, userId
     * and registerTime.
     */
    public static class DataBean {
        /**
         * memberNum :
         * extensionId :
         * userPicUrl :
         * userName :
         * contribution :
         * inviteNum :
         * memberType :
         * memberTypeName :
         * merchantId :
         * userId :
         * registerTime :
         */

        private String memberNum;
        private String extensionId;
        private String userPicUrl;
        private String userName;
        /**
         * contribution is text, so comparing rows by it as strings puts "9" after "10".
         */
        private String contribution;
        /**
         * inviteNum is a string, so counting or sorting members by it needs the caller to parse it
         * first.
         */
        private String inviteNum;
        /*会员身份*/
        private String memberType;
        /**
         * Nothing here keeps memberTypeName consistent with memberType; setting one does not
         * update the other.
         */
        private String memberTypeName;
        private String merchantId;
        private String userId;
        /**
         * registerTime is kept as raw text with no date parsing.
         */
        private String registerTime;

        public String getMemberNum() {
            return memberNum;
        }

        public String getExtensionId() {
            return extensionId;
        }

        public String getUserPicUrl() {
            return userPicUrl;
        }

        public String getUserName() {
            return userName;
        }

        public String getContribution() {
            return contribution;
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

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setContribution(String contribution) {
            this.contribution = contribution;
        }
        public String getInviteNum() {
            return inviteNum;
        }

        public String getMemberType() {
            return memberType;
        }

        public String getMemberTypeName() {
            return memberTypeName;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getUserId() {
            return userId;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public void setInviteNum(String inviteNum) {
            this.inviteNum = inviteNum;
        }

        public void setMemberType(String memberType) {
            this.memberType = memberType;
        }

        public void setMemberTypeName(String memberTypeName) {
            this.memberTypeName = memberTypeName;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }
    }
}
