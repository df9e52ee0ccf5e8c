/*
 * Holds the data for one change request: a person number, an int step value, an int category, an
 * area code, and three nested beans for account, contact and phone data. Each nested bean is
 * created together with the outer object, and every String field in this file starts as an empty
 * string. As a result, getters return non-null values unless a setter is given null. A caller can
 * fill a nested bean through its getter and then the bean's setters, or replace the whole bean
 * with the outer setter.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class ChangeRequest {

    private String personNo = "";
    /**
     * Starts at 0. Nothing in this class links its value to which nested bean holds data, so all
     * three beans are carried together whatever the step is.
     */
    private int setp;
    /**
     * Because these beans are created up front, a call such as
     * getSetpAccountRequest().setBankName(...) works on a fresh object without a null check.
     */
    private SetpAccountRequestBean setpAccountRequest = new SetpAccountRequestBean();
    private SetpContactsRequestBean setpContactsRequest = new SetpContactsRequestBean();
    private SetpPhoneRequestBean setpPhoneRequest = new SetpPhoneRequestBean();
    /**
     * Starts at 0 when never set, while areaCode starts as an empty string.
     */
    private int category ;
    private String areaCode = "";

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }


    public String getPersonNo() {
        return personNo;
    }

    public void setPersonNo(String personNo) {
        this.personNo = personNo;
    }

    public int getSetp() {
        return setp;
    }

    public void setSetp(int setp) {
        this.setp = setp;
    }

    public SetpAccountRequestBean getSetpAccountRequest() {
        return setpAccountRequest;
    }

    /**
     * Replaces the nested bean outright. Passing null makes the matching getter return null, so
     * the guaranteed non-null default is lost.
     */
    public void setSetpAccountRequest(SetpAccountRequestBean setpAccountRequest) {
        this.setpAccountRequest = setpAccountRequest;
    }

    public SetpContactsRequestBean getSetpContactsRequest() {
        return setpContactsRequest;
    }

    public void setSetpContactsRequest(SetpContactsRequestBean setpContactsRequest) {
        this.setpContactsRequest = setpContactsRequest;
    }

    public SetpPhoneRequestBean getSetpPhoneRequest() {
        return setpPhoneRequest;
    }

    public void setSetpPhoneRequest(SetpPhoneRequestBean setpPhoneRequest) {
        this.setpPhoneRequest = setpPhoneRequest;
    }

    /**
     * Holds a phone and code pair, both starting as empty strings, so reading them before setting
     * gives "" rather than null.
     */
    public static class SetpPhoneRequestBean {

        private String phone = "";
        private String code = "";

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    /**
     * Holds four contact text fields, each starting as an empty string.
     */
    public static class SetpContactsRequestBean {

        private String contactsName = "";
        private String contactsNote = "";
        private String contactsPhone = "";
        private String contactsRelation = "";

        public String getContactsName() {
            return contactsName;
        }

        public void setContactsName(String contactsName) {
            this.contactsName = contactsName;
        }

        public String getContactsNote() {
            return contactsNote;
        }

        public void setContactsNote(String contactsNote) {
            this.contactsNote = contactsNote;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }

        public void setContactsPhone(String contactsPhone) {
            this.contactsPhone = contactsPhone;
        }

        public String getContactsRelation() {
            return contactsRelation;
        }

        public void setContactsRelation(String contactsRelation) {
            this.contactsRelation = contactsRelation;
        }
    }

    /**
     * Holds five bank-related text fields, each starting as an empty string. The fields are stored
     * and returned as given, with no checks on format or length.
     */
    public static class SetpAccountRequestBean {

        private String bankAccount = "";
        private String bankBranch = "";
        private String bankImageFront = "";
        private String bankName = "";
        private String czImageFront = "";

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public String getBankBranch() {
            return bankBranch;
        }

        public void setBankBranch(String bankBranch) {
            this.bankBranch = bankBranch;
        }

        public String getBankImageFront() {
            return bankImageFront;
        }

        public void setBankImageFront(String bankImageFront) {
            this.bankImageFront = bankImageFront;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCzImageFront() {
            return czImageFront;
        }

        public void setCzImageFront(String czImageFront) {
            this.czImageFront = czImageFront;
        }
    }
}
