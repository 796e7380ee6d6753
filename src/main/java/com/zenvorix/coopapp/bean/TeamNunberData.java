/*
 * Wraps a response made of code, msg, msgstr and result strings plus one DataBean, which splits
 * into a contribution branch and a member branch. The contribution branch holds a total and two
 * row lists, one keyed by member type and one by layer; the member branch holds two totals and a
 * list of counts per time range. Every field is a plain getter/setter pair with no checks, and
 * unlike the other beans here nothing is initialised, so strings, lists and nested beans read as
 * null until set. Callers walking the tree must null-check each level, as in
 * getData().getTeamMemberVO().getMemberNumberVOList().
 */
package com.zenvorix.coopapp.bean;

import java.util.List;

public class TeamNunberData {

    /**
     * The status fields are all strings, so any numeric or boolean meaning has to be parsed by
     * whoever reads them.
     */
    private String code;
    /**
     * Null until setData runs; getData returns the stored reference, so changes to the returned
     * bean show up here.
     */
    private DataBean data;
    private String msg;
    private String msgstr;
    private String result;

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
     * Groups the two result branches; either may be null on its own, so check each before use.
     */
    public static class DataBean {

        private TeamContributionVOBean teamContributionVO;
        private TeamMemberVOBean teamMemberVO;

        public TeamContributionVOBean getTeamContributionVO() {
            return teamContributionVO;
        }

        public TeamMemberVOBean getTeamMemberVO() {
            return teamMemberVO;
        }

        public void setTeamContributionVO(TeamContributionVOBean teamContributionVO) {
            this.teamContributionVO = teamContributionVO;
        }

        public void setTeamMemberVO(TeamMemberVOBean teamMemberVO) {
            this.teamMemberVO = teamMemberVO;
        }

        /**
         * Contribution branch: a total string beside two row lists, one per member type and one
         * per layer; nothing here checks that the rows sum to the total.
         */
        public static class TeamContributionVOBean {

            /**
             * Setters store the list passed in, not a copy, so later edits through the getter or
             * by the original owner affect both.
             */
            private List<AreaMemberContributionVOListBean> areaMemberContributionVOList;
            private List<MemberContributionVOListBean> memberContributionVOList;
            /**
             * Held as text, so summing or comparing contributions needs parsing first; a null or
             * non-numeric value would make that parse fail.
             */
            private String totalContribution;

            public List<AreaMemberContributionVOListBean> getAreaMemberContributionVOList() {
                return areaMemberContributionVOList;
            }

            public List<MemberContributionVOListBean> getMemberContributionVOList() {
                return memberContributionVOList;
            }

            public String getTotalContribution() {
                return totalContribution;
            }

            public void setAreaMemberContributionVOList(List<AreaMemberContributionVOListBean> areaMemberContributionVOList) {
                this.areaMemberContributionVOList = areaMemberContributionVOList;
            }

            public void setMemberContributionVOList(List<MemberContributionVOListBean> memberContributionVOList) {
                this.memberContributionVOList = memberContributionVOList;
            }

            public void setTotalContribution(String totalContribution) {
                this.totalContribution = totalContribution;
            }

            /**
             * One row per member type: the type code and display name, a member count, its
             * contribution and an orderNum, all as strings.
             */
            public static class AreaMemberContributionVOListBean {

                private String contribution;
                private String memberNum;
                private String memberTypeCode;
                private String memberTypeName;
                /**
                 * orderNum is a string, so sorting rows by it as text puts "10" before "9" unless
                 * it is parsed first.
                 */
                private String orderNum;

                public String getContribution() {
                    return contribution;
                }

                public String getMemberNum() {
                    return memberNum;
                }

                public String getMemberTypeCode() {
                    return memberTypeCode;
                }

                public String getMemberTypeName() {
                    return memberTypeName;
                }

                public String getOrderNum() {
                    return orderNum;
                }

                public void setContribution(String contribution) {
                    this.contribution = contribution;
                }

                public void setMemberNum(String memberNum) {
                    this.memberNum = memberNum;
                }

                public void setMemberTypeCode(String memberTypeCode) {
                    this.memberTypeCode = memberTypeCode;
                }

                public void setMemberTypeName(String memberTypeName) {
                    this.memberTypeName = memberTypeName;
                }

                public void setOrderNum(String orderNum) {
                    this.orderNum = orderNum;
                }
            }

            /**
             * One row per layer: the layer and its name, a member count, a contribution and a
             * fullFlag.
             */
            public static class MemberContributionVOListBean {

                private String contribution;
                private String layer;
                private String layerName;
                private String memberNum;
                /**
                 * The only primitive in this tree, so it reads false rather than null when never
                 * set.
                 */
                private boolean fullFlag;

                public String getContribution() {
                    return contribution;
                }

                public String getLayer() {
                    return layer;
                }

                public String getLayerName() {
                    return layerName;
                }

                public String getMemberNum() {
                    return memberNum;
                }

                /**
                 * This boolean getter uses the is prefix rather than get, which matters to any
                 * tool that maps properties by accessor name.
                 */
                public boolean isFullFlag() {
                    return fullFlag;
                }

                public void setContribution(String contribution) {
                    this.contribution = contribution;
                }

                public void setFullFlag(boolean fullFlag) {
                    this.fullFlag = fullFlag;
                }

                public void setLayer(String layer) {
                    this.layer = layer;
                }

                public void setLayerName(String layerName) {
                    this.layerName = layerName;
                }

                public void setMemberNum(String memberNum) {
                    this.memberNum = memberNum;
                }
            }
        }

        /**
         * Member branch: a total and an effective total, both strings, beside a list of counts by
         * time range.
         */
        public static class TeamMemberVOBean {

            /**
             * Null until set rather than empty, so iterate it only after a null check.
             */
            private List<MemberNumberVOListBean> memberNumberVOList;
            private String totalEffectiveNum;
            private String totalNum;

            public List<MemberNumberVOListBean> getMemberNumberVOList() {
                return memberNumberVOList;
            }

            public String getTotalEffectiveNum() {
                return totalEffectiveNum;
            }

            public String getTotalNum() {
                return totalNum;
            }

            public void setMemberNumberVOList(List<MemberNumberVOListBean> memberNumberVOList) {
                this.memberNumberVOList = memberNumberVOList;
            }

            public void setTotalEffectiveNum(String totalEffectiveNum) {
                this.totalEffectiveNum = totalEffectiveNum;
            }

            public void setTotalNum(String totalNum) {
                this.totalNum = totalNum;
            }

            /**
             * One entry per time range, holding num, timeRange and timeRangeName as strings with
             * no format or range checks.
             */
            public static class MemberNumberVOListBean {

                private String num;
                private String timeRange;
                private String timeRangeName;

                public String getNum() {
                    return num;
                }

                public String getTimeRange() {
                    return timeRange;
                }

                public String getTimeRangeName() {
                    return timeRangeName;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public void setTimeRange(String timeRange) {
                    this.timeRange = timeRange;
                }

                public void setTimeRangeName(String timeRangeName) {
                    this.timeRangeName = timeRangeName;
                }
            }
        }
    }
}
