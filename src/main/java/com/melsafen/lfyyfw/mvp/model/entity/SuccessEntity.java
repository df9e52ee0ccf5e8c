/*
 * Wraps one boolean retData, false until set, which is read through isRetData.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class SuccessEntity {

    private boolean retData;

    public boolean isRetData() {
        return retData;
    }

    public void setRetData(boolean retData) {
        this.retData = retData;
    }
}
