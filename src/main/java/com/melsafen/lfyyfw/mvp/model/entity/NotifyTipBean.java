/*
 * Holds one flag and two counts as ints, all 0 until set, each with a plain getter and setter.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class NotifyTipBean {


    /**
     * Nothing here derives the flag from the counts, so a flag of 0 can sit alongside non-zero
     * counts.
     */
    private int showNotifyFlag;
    private int subsidyNotifyCount;
    private int authNotifyCount;

    public int getShowNotifyFlag() {
        return showNotifyFlag;
    }

    public void setShowNotifyFlag(int showNotifyFlag) {
        this.showNotifyFlag = showNotifyFlag;
    }

    public int getSubsidyNotifyCount() {
        return subsidyNotifyCount;
    }

    public void setSubsidyNotifyCount(int subsidyNotifyCount) {
        this.subsidyNotifyCount = subsidyNotifyCount;
    }

    public int getAuthNotifyCount() {
        return authNotifyCount;
    }

    public void setAuthNotifyCount(int authNotifyCount) {
        this.authNotifyCount = authNotifyCount;
    }
}
