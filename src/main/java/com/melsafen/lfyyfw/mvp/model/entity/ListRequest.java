/*
 * Carries a single distType string, null until set, through one getter and one setter.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class ListRequest {

    private String distType;

    public String getDistType() {
        return distType;
    }

    public void setDistType(String distType) {
        this.distType = distType;
    }
}
