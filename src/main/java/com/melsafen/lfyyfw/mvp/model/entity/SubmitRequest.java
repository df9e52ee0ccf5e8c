/*
 * Holds eight text fields for one submission, each with a plain getter and setter. The class
 * implements Serializable, so the object can be written with Java serialization.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure,
 * and adding or removing a field changes that value.
 */
public class SubmitRequest implements Serializable {


    /**
     * Only maimCard starts as an empty string. The other seven fields start as null, so their
     * getters return null when unset.
     */
    private String maimCard = "";
    private String zzmm;
    private String address;
    private String category;
    /**
     * joinTime and retireTime are plain strings, and no date parsing or checking happens here.
     */
    private String joinTime;
    private String phone;
    private String retireCard;
    private String retireTime;


    public String getZzmm() {
        return zzmm;
    }

    public void setZzmm(String zzmm) {
        this.zzmm = zzmm;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public String getMaimCard() {
        return maimCard;
    }

    public void setMaimCard(String maimCard) {
        this.maimCard = maimCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRetireCard() {
        return retireCard;
    }

    public void setRetireCard(String retireCard) {
        this.retireCard = retireCard;
    }

    public String getRetireTime() {
        return retireTime;
    }

    public void setRetireTime(String retireTime) {
        this.retireTime = retireTime;
    }
}
