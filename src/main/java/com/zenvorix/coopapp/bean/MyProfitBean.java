/*
 * Mirrors a profit-summary response, with msgstr, result, code and msg strings around a DataBean
 * holding four int money totals and a list of per-commission-type rows. The totals are ints while
 * each row's profit is a String, so a caller combining them must parse the row values. Fields
 * start null except the int totals, which start at zero.
 */
package com.zenvorix.coopapp.bean;

import java.util.List;

/**
 * 我的收益
 */
public class MyProfitBean {

    /**
     * msgstr :
     * data : {"cumulativeMoney":0,"canExtractMoney":0,"extractedMoney":0,"waitToClearMoney":0,"profitDetailVOList":[{"commissionType":"","commissionTypeName":"","profit":""}]}
     * result :
     * code :
     * msg :
     */

    private String msgstr;
    /**
     * Null until setData runs, so reading the totals needs a null check on this first.
     */
    private DataBean data;
    private String result;
    private String code;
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

    public static class DataBean {
        /**
         * cumulativeMoney : 0
         * canExtractMoney : 0
         * extractedMoney : 0
         * waitToClearMoney : 0
         * profitDetailVOList : [{"commissionType":"","commissionTypeName":"","profit":""}]
         */

        private int cumulativeMoney;
        /**
         * The money totals are ints, so they hold whole numbers only, and an unset total reads as
         * 0, which looks the same as a real zero.
         */
        private int canExtractMoney;
        private int extractedMoney;
        /**
         * Nothing here enforces any relation among the four totals, such as cumulativeMoney
         * matching the others combined; each is set on its own.
         */
        private int waitToClearMoney;
        /**
         * Null until set, not an empty list, so iterating it without a check fails when the list
         * was never supplied.
         */
        private List<ProfitDetailVOListBean> profitDetailVOList;

        public int getCanExtractMoney() {
            return canExtractMoney;
        }

        public int getCumulativeMoney() {
            return cumulativeMoney;
        }

        public int getExtractedMoney() {
            return extractedMoney;
        }

        public List<ProfitDetailVOListBean> getProfitDetailVOList() {
            return profitDetailVOList;
        }

        public int getWaitToClearMoney() {
            return waitToClearMoney;
        }

        public void setCanExtractMoney(int canExtractMoney) {
            this.canExtractMoney = canExtractMoney;
        }

        public void setCumulativeMoney(int cumulativeMoney) {
            this.cumulativeMoney = cumulativeMoney;
        }

        public void setExtractedMoney(int extractedMoney) {
            this.extractedMoney = extractedMoney;
        }

        public void setProfitDetailVOList(List<ProfitDetailVOListBean> profitDetailVOList) {
            this.profitDetailVOList = profitDetailVOList;
        }

        public void setWaitToClearMoney(int waitToClearMoney) {
            this.waitToClearMoney = waitToClearMoney;
        }

        /**
         * One row per commission type, with commissionTypeName as its display text and profit as
         * text.
         */
        public static class ProfitDetailVOListBean {
            /**
             * commissionType :
             * commissionTypeName :
             * profit :
             */

            private String commissionType;
            private String commissionTypeName;
            /**
             * profit is a String while the totals are ints, so summing rows "12" and "30" to
             * compare with cumulativeMoney means parsing each first to reach 42.
             */
            private String profit;

            public String getCommissionType() {
                return commissionType;
            }

            public String getCommissionTypeName() {
                return commissionTypeName;
            }

            public String getProfit() {
                return profit;
            }

            public void setCommissionType(String commissionType) {
                this.commissionType = commissionType;
            }

            public void setCommissionTypeName(String commissionTypeName) {
                this.commissionTypeName = commissionTypeName;
            }

            public void setProfit(String profit) {
                this.profit = profit;
            }
        }
    }
}
