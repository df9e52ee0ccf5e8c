/*
 * SubmitInfoRequest extended with a check code and a check-cycle code, both set-only.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class SubmitInfoCheckRequest extends SubmitInfoRequest {

    private String checkCode;
    private String checkCycleCode;

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setCheckCycleCode(String checkCycleCode) {
        this.checkCycleCode = checkCycleCode;
    }
}
