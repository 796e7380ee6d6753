/*
 * Holds the rows of the agent list: the outer class has no fields of its own, and AgentData
 * carries each agent's join time, picture, name and two contribution figures.
 */
package com.zenvorix.coopapp.bean;

/**
 * An agent of the team list; AgentData is one row.
 */
public class AgentList {
    public static class AgentData {
        /**
         * Every field starts empty, so a row missing one shows blank text rather than null.
         */
        private String jointime = "";
        private String userpicurl = "";
        private String username = "";
        private String thismonthcontributor = "";
        /**
         * Both contributions, this month's and the accumulated one, are text; a caller that adds
         * or compares them must parse them and handle the empty default.
         */
        private String acccontributor = "";

        public String getJointime() {
            return jointime;
        }

        public void setJointime(String jointime) {
            this.jointime = jointime;
        }

        public String getUserpicurl() {
            return userpicurl;
        }

        public void setUserpicurl(String userpicurl) {
            this.userpicurl = userpicurl;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getThismonthcontributor() {
            return thismonthcontributor;
        }

        public void setThismonthcontributor(String thismonthcontributor) {
            this.thismonthcontributor = thismonthcontributor;
        }

        public String getAcccontributor() {
            return acccontributor;
        }

        public void setAcccontributor(String acccontributor) {
            this.acccontributor = acccontributor;
        }
    }
}
