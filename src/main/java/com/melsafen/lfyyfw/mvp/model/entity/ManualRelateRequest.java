/*
 * Request body that pairs an oldPersonNo with a newPersonNo under an areaCode and an int category.
 * Setters only, so an unset category stays 0 and unset strings stay null.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class ManualRelateRequest {

    private String areaCode;
    private int category;
    private String newPersonNo;
    private String oldPersonNo;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setNewPersonNo(String newPersonNo) {
        this.newPersonNo = newPersonNo;
    }

    public void setOldPersonNo(String oldPersonNo) {
        this.oldPersonNo = oldPersonNo;
    }
}
