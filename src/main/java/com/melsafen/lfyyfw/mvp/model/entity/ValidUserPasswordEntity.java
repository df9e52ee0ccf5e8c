/*
 * Holds an int validStatus and an int validSurplusCount, both 0 until set, each with a plain
 * getter and setter and no range checks.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class ValidUserPasswordEntity {

    private int validStatus;
    private int validSurplusCount;

    public int getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(int validStatus) {
        this.validStatus = validStatus;
    }

    public int getValidSurplusCount() {
        return validSurplusCount;
    }

    public void setValidSurplusCount(int validSurplusCount) {
        this.validSurplusCount = validSurplusCount;
    }
}
