/*
 * Holds the detail of one letter-visit record. Many coded values appear twice: once as an int code
 * and once as a matching text field. These sit alongside date values kept as strings, a long id
 * and a list of enclosure strings. Every field has a plain getter and setter with no conversion,
 * so each int code and its text are set separately, and nothing here keeps the two in step.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

import java.util.List;

public class GetLetterVisitsDetailAppEntity {


    /**
     * Defaults to 0 when never set, while appealCategoryText stays null. The same holds for each
     * int code and its text partner in this class.
     */
    private int appealCategory;
    private String appealCategoryText;
    private String name;
    private int insured;
    private int presentSituation;
    private String phone;
    /**
     * Typed as String, unlike the int sameThing in AddLetterVisitsRequest, so a value read here
     * cannot be passed straight to that class's setter.
     */
    private String sameThing;
    private String idCard;
    private int insuredType;
    private String insuredTypeText;
    /**
     * Like the other int codes, a status of 0 can mean either that it was never set or that it was
     * set to 0.
     */
    private int status;
    private String presentSituationText;
    /**
     * createDate, acceptDate and estimatedComplete are all kept as raw strings. This class does no
     * parsing or formatting of them.
     */
    private String createDate;
    private String statusText;
    private String cycleText;
    private String acceptDate;
    private String estimatedComplete;
    private String letterCode;
    private String personTypeText;
    /**
     * Held as a long, so it can hold values beyond the int range used by the other codes. It is 0
     * when never set.
     */
    private long id;
    private int cycle;
    private String insuredText;
    private String mainDemands;
    private int personType;
    private String enclosureReply;
    /**
     * Null until set. The getter returns the stored reference itself, so changes made to the
     * returned list change this object's list too.
     */
    private List<String> enclosures;

    public int getAppealCategory() {
        return appealCategory;
    }

    public void setAppealCategory(int appealCategory) {
        this.appealCategory = appealCategory;
    }

    public String getAppealCategoryText() {
        return appealCategoryText;
    }

    public void setAppealCategoryText(String appealCategoryText) {
        this.appealCategoryText = appealCategoryText;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getInsured() {
        return insured;
    }

    public void setInsured(int insured) {
        this.insured = insured;
    }

    public int getPresentSituation() {
        return presentSituation;
    }

    public void setPresentSituation(int presentSituation) {
        this.presentSituation = presentSituation;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSameThing() {
        return sameThing;
    }

    public void setSameThing(String sameThing) {
        this.sameThing = sameThing;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getInsuredType() {
        return insuredType;
    }

    public void setInsuredType(int insuredType) {
        this.insuredType = insuredType;
    }

    public String getInsuredTypeText() {
        return insuredTypeText;
    }

    public void setInsuredTypeText(String insuredTypeText) {
        this.insuredTypeText = insuredTypeText;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPresentSituationText() {
        return presentSituationText;
    }

    public void setPresentSituationText(String presentSituationText) {
        this.presentSituationText = presentSituationText;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getCycleText() {
        return cycleText;
    }

    public void setCycleText(String cycleText) {
        this.cycleText = cycleText;
    }

    public String getAcceptDate() {
        return acceptDate;
    }

    public void setAcceptDate(String acceptDate) {
        this.acceptDate = acceptDate;
    }

    public String getEstimatedComplete() {
        return estimatedComplete;
    }

    public void setEstimatedComplete(String estimatedComplete) {
        this.estimatedComplete = estimatedComplete;
    }

    public String getLetterCode() {
        return letterCode;
    }

    public void setLetterCode(String letterCode) {
        this.letterCode = letterCode;
    }

    public String getPersonTypeText() {
        return personTypeText;
    }

    public void setPersonTypeText(String personTypeText) {
        this.personTypeText = personTypeText;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public String getInsuredText() {
        return insuredText;
    }

    public void setInsuredText(String insuredText) {
        this.insuredText = insuredText;
    }

    public String getMainDemands() {
        return mainDemands;
    }

    public void setMainDemands(String mainDemands) {
        this.mainDemands = mainDemands;
    }

    public int getPersonType() {
        return personType;
    }

    public void setPersonType(int personType) {
        this.personType = personType;
    }

    public String getEnclosureReply() {
        return enclosureReply;
    }

    public void setEnclosureReply(String enclosureReply) {
        this.enclosureReply = enclosureReply;
    }

    public List<String> getEnclosures() {
        return enclosures;
    }

    /**
     * Stores the given list as is, without copying it. If the caller later changes that list, the
     * change shows through getEnclosures.
     */
    public void setEnclosures(List<String> enclosures) {
        this.enclosures = enclosures;
    }
}
