/*
 * Pairs a checkCode string with a pensonNo string, both null until set, each with a plain getter
 * and setter.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class ImgRequest {

    private String checkCode;
    private String pensonNo;

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public String getPensonNo() {
        return pensonNo;
    }

    public void setPensonNo(String pensonNo) {
        this.pensonNo = pensonNo;
    }
}
