/*
 * Holds a seller name and a list of ShopInfoData rows, each row carrying three strings; every
 * field starts empty rather than null until a setter replaces it.
 */
package com.zenvorix.coopapp.bean;

import java.util.ArrayList;

public class ShopInfo {
    private String sellername = "";
    /**
     * setEvaluates stores the list passed in, null included, and getEvaluates returns that same
     * list, so callers can add rows in place.
     */
    private ArrayList<ShopInfoData> evaluates = new ArrayList<>();

    public ArrayList<ShopInfoData> getEvaluates() {
        return evaluates;
    }

    public String getSellername() {
        return sellername;
    }

    public void setEvaluates(ArrayList<ShopInfoData> evaluates) {
        this.evaluates = evaluates;
    }

    public void setSellername(String sellername) {
        this.sellername = sellername;
    }

    public static class ShopInfoData {
        private String project = "";
        /**
         * Score and contrast are held as text, so reading them as numbers needs parsing first.
         */
        private String score = "";
        private String contrast = "";

        public String getContrast() {
            return contrast;
        }

        public String getProject() {
            return project;
        }

        public String getScore() {
            return score;
        }

        public void setContrast(String contrast) {
            this.contrast = contrast;
        }

        public void setProject(String project) {
            this.project = project;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
