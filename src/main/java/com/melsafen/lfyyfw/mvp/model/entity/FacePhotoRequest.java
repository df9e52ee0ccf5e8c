/*
 * Carries a check-cycle code and a person number as two strings, null until set, each with a plain
 * setter and getter.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class FacePhotoRequest {


    private String checkCycleCode;
    private String personNo;

    public String getCheckCycleCode() {
        return checkCycleCode;
    }

    public void setCheckCycleCode(String checkCycleCode) {
        this.checkCycleCode = checkCycleCode;
    }

    public String getPersonNo() {
        return personNo;
    }

    public void setPersonNo(String personNo) {
        this.personNo = personNo;
    }
}
