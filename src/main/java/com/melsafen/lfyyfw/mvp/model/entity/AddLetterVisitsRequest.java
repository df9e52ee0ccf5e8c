/*
 * Holds one letter-visit submission as three text fields and five int codes. Each field is read
 * and written only through its own getter and setter, and no value is checked.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class AddLetterVisitsRequest {


    /**
     * The three String fields have no initial value, so each getter returns null until its setter
     * has been called.
     */
    private String phone;
    private String mainDemands;
    private String enclosure;
    /**
     * The five int fields start at 0 when never set, so an unset code cannot be told apart from a
     * code that was set to 0.
     */
    private int appealCategory;
    private int presentSituation;
    private int sameThing;
    private int insuredType;
    private int insured;

    public int getAppealCategory() {
        return appealCategory;
    }

    public void setAppealCategory(int appealCategory) {
        this.appealCategory = appealCategory;
    }

    public String getEnclosure() {
        return enclosure;
    }

    public void setEnclosure(String enclosure) {
        this.enclosure = enclosure;
    }

    public int getInsured() {
        return insured;
    }

    public void setInsured(int insured) {
        this.insured = insured;
    }

    public int getInsuredType() {
        return insuredType;
    }

    public void setInsuredType(int insuredType) {
        this.insuredType = insuredType;
    }

    public String getMainDemands() {
        return mainDemands;
    }

    public void setMainDemands(String mainDemands) {
        this.mainDemands = mainDemands;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getPresentSituation() {
        return presentSituation;
    }

    public void setPresentSituation(int presentSituation) {
        this.presentSituation = presentSituation;
    }

    public int getSameThing() {
        return sameThing;
    }

    public void setSameThing(int sameThing) {
        this.sameThing = sameThing;
    }
}
