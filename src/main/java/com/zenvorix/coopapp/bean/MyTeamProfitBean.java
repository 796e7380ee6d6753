/*
 * Mirrors the team profit reply, with everything under one data object whose three lists are
 * nested beans. Nothing is computed here: setters store what the parser hands over. Every field,
 * lists included, stays null when the reply omits it, so readers must check data and each list
 * before iterating.
 */
package com.zenvorix.coopapp.bean;

import java.util.List;

/**
 * 我的团队利润 of one time range: totals per commission type, the team list's column titles and
 * rows per platform, and the area team rows per platform.
 */
public class MyTeamProfitBean {

    /**
     * Null until set; a reply without data leaves all four lists out of reach.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * One entry per commission type, each a label and its total.
         */
        private List<TotalProfitVOListBean> totalProfitVOList;
        /**
         * With titles [T0, T1, T2], each team row's profitList has two values: the first belongs
         * to T1 and the second to T2.
         */
        private List<String> titleList;
        private List<TeamProfitVOListBean> teamProfitVOList;
        /**
         * Rows for area teams, kept apart from teamProfitVOList; each carries a single total
         * instead of a list.
         */
        private List<AreaTeamProfitVOListBean> areaTeamProfitVOList;

        public List<TotalProfitVOListBean> getTotalProfitVOList() {
            return totalProfitVOList;
        }

        public void setTotalProfitVOList(List<TotalProfitVOListBean> totalProfitVOList) {
            this.totalProfitVOList = totalProfitVOList;
        }

        public List<String> getTitleList() {
            return titleList;
        }

        public void setTitleList(List<String> titleList) {
            this.titleList = titleList;
        }

        public List<TeamProfitVOListBean> getTeamProfitVOList() {
            return teamProfitVOList;
        }

        public void setTeamProfitVOList(List<TeamProfitVOListBean> teamProfitVOList) {
            this.teamProfitVOList = teamProfitVOList;
        }

        public List<AreaTeamProfitVOListBean> getAreaTeamProfitVOList() {
            return areaTeamProfitVOList;
        }

        public void setAreaTeamProfitVOList(List<AreaTeamProfitVOListBean> areaTeamProfitVOList) {
            this.areaTeamProfitVOList = areaTeamProfitVOList;
        }

        public static class TotalProfitVOListBean {
            private String commissionTypeName;
            /**
             * Kept as the string the server sends, so summing totals means parsing each one first.
             */
            private String totalProfit;

            public String getCommissionTypeName() {
                return commissionTypeName;
            }

            public void setCommissionTypeName(String commissionTypeName) {
                this.commissionTypeName = commissionTypeName;
            }

            public String getTotalProfit() {
                return totalProfit;
            }

            public void setTotalProfit(String totalProfit) {
                this.totalProfit = totalProfit;
            }
        }

        /** profitList holds the row's values in the order of the titles after the first. */
        public static class TeamProfitVOListBean {
            /**
             * Labels the row, one row per platform.
             */
            private String platformTypeName;
            /**
             * Strings in the titles' order; null when the reply has no list for this platform.
             */
            private List<String> profitList;

            public String getPlatformTypeName() {
                return platformTypeName;
            }

            public void setPlatformTypeName(String platformTypeName) {
                this.platformTypeName = platformTypeName;
            }

            public List<String> getProfitList() {
                return profitList;
            }

            public void setProfitList(List<String> profitList) {
                this.profitList = profitList;
            }
        }

        public static class AreaTeamProfitVOListBean {
            private String platformTypeName;
            /**
             * An int, so it reads 0 rather than null when the reply omits it.
             */
            private int orderNum;
            /**
             * A string like the other totals; parse it before any arithmetic.
             */
            private String totalProfit;

            public String getPlatformTypeName() {
                return platformTypeName;
            }

            public void setPlatformTypeName(String platformTypeName) {
                this.platformTypeName = platformTypeName;
            }

            public int getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(int orderNum) {
                this.orderNum = orderNum;
            }

            public String getTotalProfit() {
                return totalProfit;
            }

            public void setTotalProfit(String totalProfit) {
                this.totalProfit = totalProfit;
            }
        }
    }
}
