/*
 * Holds one team-order summary as plain mutable fields. The top level has code, msg, msgstr and
 * result strings plus a DataBean. That DataBean in turn carries order totals, two int flags, a
 * prediction total and two lists of per-platform rows. Nothing here computes or checks a value:
 * each getter returns exactly what its setter last stored. No field has an initialiser, so
 * strings, the DataBean and both lists read as null and numbers as 0 or 0.0 until set.
 */
package com.zenvorix.coopapp.bean;

import java.util.List;

public class TeamOrderBean {

    private String code;
    /**
     * getData() stays null until setData runs, so the path to the totals and rows through
     * getData() needs a null check first.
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
     * Summary payload whose six ints and one double are stored as given. No field is derived from
     * another, so the totals need not equal sums over the rows in either list.
     */
    public static class DataBean {

        private int areaOrderTotalNum;
        /**
         * isAreaService and isRecommendAreaService are ints, not booleans; this class attaches no
         * meaning to any value and does no range check on them.
         */
        private int isAreaService;
        private int isRecommendAreaService;
        private int myOrderTotalNum;
        private int recommendOrderTotalNum;
        private int teamOrderTotalNum;
        /**
         * totalPrediction is a double, so it can hold fractions such as 12.5, and nothing here
         * rounds it.
         */
        private double totalPrediction;
        /**
         * Both list fields keep the reference passed to their setter, so later changes the caller
         * makes to that list show through the getter, and the getter hands out the same list for
         * in-place edits.
         */
        private List<AreaTeamOrderVOListBean> areaTeamOrderVOList;
        private List<MyTeamOrderVOListBean> myTeamOrderVOList;

        public int getAreaOrderTotalNum() {
            return areaOrderTotalNum;
        }

        public List<AreaTeamOrderVOListBean> getAreaTeamOrderVOList() {
            return areaTeamOrderVOList;
        }

        public int getIsAreaService() {
            return isAreaService;
        }

        public int getIsRecommendAreaService() {
            return isRecommendAreaService;
        }

        public int getMyOrderTotalNum() {
            return myOrderTotalNum;
        }

        public List<MyTeamOrderVOListBean> getMyTeamOrderVOList() {
            return myTeamOrderVOList;
        }

        public int getRecommendOrderTotalNum() {
            return recommendOrderTotalNum;
        }

        public int getTeamOrderTotalNum() {
            return teamOrderTotalNum;
        }

        public double getTotalPrediction() {
            return totalPrediction;
        }

        public void setAreaOrderTotalNum(int areaOrderTotalNum) {
            this.areaOrderTotalNum = areaOrderTotalNum;
        }

        public void setAreaTeamOrderVOList(List<AreaTeamOrderVOListBean> areaTeamOrderVOList) {
            this.areaTeamOrderVOList = areaTeamOrderVOList;
        }

        public void setIsAreaService(int isAreaService) {
            this.isAreaService = isAreaService;
        }

        public void setIsRecommendAreaService(int isRecommendAreaService) {
            this.isRecommendAreaService = isRecommendAreaService;
        }

        public void setMyOrderTotalNum(int myOrderTotalNum) {
            this.myOrderTotalNum = myOrderTotalNum;
        }

        public void setMyTeamOrderVOList(List<MyTeamOrderVOListBean> myTeamOrderVOList) {
            this.myTeamOrderVOList = myTeamOrderVOList;
        }

        public void setRecommendOrderTotalNum(int recommendOrderTotalNum) {
            this.recommendOrderTotalNum = recommendOrderTotalNum;
        }

        public void setTeamOrderTotalNum(int teamOrderTotalNum) {
            this.teamOrderTotalNum = teamOrderTotalNum;
        }

        public void setTotalPrediction(double totalPrediction) {
            this.totalPrediction = totalPrediction;
        }

        /**
         * Row type for the area list with platformTypeCode, platformTypeName and prediction in
         * common with MyTeamOrderVOListBean, plus areaOrderNum. The two row types share no parent,
         * so code reading both lists must handle each class separately.
         */
        public static class AreaTeamOrderVOListBean {

            private int areaOrderNum;
            private int platformTypeCode;
            private String platformTypeName;
            private double prediction;

            public int getAreaOrderNum() {
                return areaOrderNum;
            }

            public int getPlatformTypeCode() {
                return platformTypeCode;
            }

            public String getPlatformTypeName() {
                return platformTypeName;
            }

            public double getPrediction() {
                return prediction;
            }

            public void setAreaOrderNum(int areaOrderNum) {
                this.areaOrderNum = areaOrderNum;
            }

            public void setPlatformTypeCode(int platformTypeCode) {
                this.platformTypeCode = platformTypeCode;
            }

            public void setPlatformTypeName(String platformTypeName) {
                this.platformTypeName = platformTypeName;
            }

            public void setPrediction(double prediction) {
                this.prediction = prediction;
            }
        }

        /**
         * Row type for the other list with the same code, name and prediction fields as the area
         * row, plus three separate int counts. Nothing ties myOrderNum, recommendOrderNum and
         * teamOrderNum together, and no sum of them is held anywhere.
         */
        public static class MyTeamOrderVOListBean {

            private int myOrderNum;
            private int platformTypeCode;
            private String platformTypeName;
            private double prediction;
            private int recommendOrderNum;
            private int teamOrderNum;

            public int getMyOrderNum() {
                return myOrderNum;
            }

            public int getPlatformTypeCode() {
                return platformTypeCode;
            }

            public String getPlatformTypeName() {
                return platformTypeName;
            }

            public double getPrediction() {
                return prediction;
            }

            public int getRecommendOrderNum() {
                return recommendOrderNum;
            }

            public int getTeamOrderNum() {
                return teamOrderNum;
            }

            public void setMyOrderNum(int myOrderNum) {
                this.myOrderNum = myOrderNum;
            }

            public void setPlatformTypeCode(int platformTypeCode) {
                this.platformTypeCode = platformTypeCode;
            }

            public void setPlatformTypeName(String platformTypeName) {
                this.platformTypeName = platformTypeName;
            }

            public void setPrediction(double prediction) {
                this.prediction = prediction;
            }

            public void setRecommendOrderNum(int recommendOrderNum) {
                this.recommendOrderNum = recommendOrderNum;
            }

            public void setTeamOrderNum(int teamOrderNum) {
                this.teamOrderNum = teamOrderNum;
            }
        }
    }
}
