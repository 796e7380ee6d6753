/*
 * Pairs a title with three untyped values, team, self and settled, and a selection flag that
 * starts false.
 */
package com.zenvorix.coopapp.bean;

public class ProfitEveryPL {
    private String title="";
    /**
     * Declared as Object, so callers must check or cast the stored type before use; it starts
     * null.
     */
    private Object team;
    private Object self;
    private Object settled;
    private boolean isCheck=false;

    public Object getSelf() {
        return self;
    }

    public Object getSettled() {
        return settled;
    }

    public Object getTeam() {
        return team;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setSelf(Object self) {
        this.self = self;
    }

    public void setSettled(Object settled) {
        this.settled = settled;
    }

    public void setTeam(Object team) {
        this.team = team;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
