/*
 * Gathers the fields of one manual upload: checkCycleCode, category, areaCode, personNo and photo
 * as strings, plus an int bussinessCategory. Each field has a plain getter and setter with no
 * checks.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class ManualUploadRequest {

    private String checkCycleCode;
    private String category;
    private String areaCode;
    private String personNo;
    /**
     * The only int field, so it reads 0 when never set, while the string fields read null. Note
     * that category here is a String, not an int.
     */
    private int bussinessCategory;
    private String photo;

    public String getCheckCycleCode() {
        return checkCycleCode;
    }

    public void setCheckCycleCode(String checkCycleCode) {
        this.checkCycleCode = checkCycleCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public int getBussinessCategory() {
        return bussinessCategory;
    }

    public void setBussinessCategory(int bussinessCategory) {
        this.bussinessCategory = bussinessCategory;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPersonNo() {
        return personNo;
    }

    public void setPersonNo(String personNo) {
        this.personNo = personNo;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
