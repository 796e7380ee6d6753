/*
 * Groups order counts and a forecast earnings amount, all strings defaulting to "", with a list of
 * PlatformProfit entries that repeat those fields alongside an orderType. No code here sums the
 * entries or keeps them in step with the top-level values, so each is set on its own.
 */
package com.zenvorix.coopapp.bean;

import java.util.ArrayList;

public class ProfitListData {
    /**
     * Starts as an empty list, so getPlatformList can be iterated without a null check unless
     * setPlatformList stores null.
     */
    private ArrayList<PlatformProfit> platformList=new ArrayList<>();
    private String orderNum="";
    private String teamOrderNum="";
    private String forecastEarningsAmount="";

    public String getForecastEarningsAmount() {
        return forecastEarningsAmount;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public ArrayList<PlatformProfit> getPlatformList() {
        return platformList;
    }

    public String getTeamOrderNum() {
        return teamOrderNum;
    }

    public void setForecastEarningsAmount(String forecastEarningsAmount) {
        this.forecastEarningsAmount = forecastEarningsAmount;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPlatformList(ArrayList<PlatformProfit> platformList) {
        this.platformList = platformList;
    }

    public void setTeamOrderNum(String teamOrderNum) {
        this.teamOrderNum = teamOrderNum;
    }

    /**
     * Non-static inner class, so each entry needs an enclosing ProfitListData and is built with
     * outer.new PlatformProfit().
     */
    public class PlatformProfit{
        private String orderType="";
        private String orderNum="";
        private String teamOrderNum="";
        private String forecastEarningsAmount="";

        public String getForecastEarningsAmount() {
            return forecastEarningsAmount;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getTeamOrderNum() {
            return teamOrderNum;
        }

        public void setForecastEarningsAmount(String forecastEarningsAmount) {
            this.forecastEarningsAmount = forecastEarningsAmount;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setTeamOrderNum(String teamOrderNum) {
            this.teamOrderNum = teamOrderNum;
        }
    }
}
