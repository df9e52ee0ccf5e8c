/*
 * Bundles query parameters as five strings, each starting as an empty string, and an int tag that
 * starts at 1, so an untouched object never yields null. Every field uses a plain getter and
 * setter with no checks.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class QueryRequest {

    private String checkCode="";
    private String authListType="";
    private String imgType="";
    /**
     * Starts at 1 rather than 0, so an object built without calling setTag still reports a tag of
     * 1.
     */
    private int tag = 1;

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public String getAuthListType() {
        return authListType;
    }

    public void setAuthListType(String authListType) {
        this.authListType = authListType;
    }

    public String getImgType() {
        return imgType;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Declared below the accessors above, but still initialised to an empty string when the object
     * is constructed.
     */
    private String pensonNo = "";
    private String userCode = "";


    public String getPensonNo() {
        return pensonNo;
    }

    public void setPensonNo(String pensonNo) {
        this.pensonNo = pensonNo;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
