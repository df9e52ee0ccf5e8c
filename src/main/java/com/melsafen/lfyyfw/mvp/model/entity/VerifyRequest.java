/*
 * Request body for a person's verify call. It carries faceId, orderNo, resultCode and failMsg
 * alongside category, areaCode, bussinessCategory and checkCycleCode. Setters only, so unset
 * strings stay null.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class VerifyRequest {

    private String personNo;
    private String faceId;
    private String failMsg;
    private String orderNo;
    private String resultCode;
    /**
     * category is a String here while bussinessCategory is an int, so the two are set with
     * different types. bussinessCategory stays 0 if it is never set.
     */
    private String category;
    private String areaCode;
    private int bussinessCategory;
    private String checkCycleCode;

    public void setPersonNo(String personNo) {
        this.personNo = personNo;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBussinessCategory(int bussinessCategory) {
        this.bussinessCategory = bussinessCategory;
    }

    public void setCheckCycleCode(String checkCycleCode) {
        this.checkCycleCode = checkCycleCode;
    }
}
