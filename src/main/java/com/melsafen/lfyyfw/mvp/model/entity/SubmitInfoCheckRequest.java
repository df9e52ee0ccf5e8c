package com.melsafen.lfyyfw.mvp.model.entity;

public class SubmitInfoCheckRequest {

    private String personNo;
    private int setp;
    private int category;
    private String areaCode;
    private int source;
    private String checkCode;
    private String checkCycleCode;
    private SetpOcrRequestBean setpOcrRequest;
    private SetpBasicRequestBean setpBasicRequest;
    private SetpAccountRequestBean setpAccountRequest;
    private SetpPhoneRequestBean setpPhoneRequest;
    private SetpContactsRequestBean setpContactsRequest;

    public void setPersonNo(String personNo) {
        this.personNo = personNo;
    }

    public void setSetp(int setp) {
        this.setp = setp;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setCheckCycleCode(String checkCycleCode) {
        this.checkCycleCode = checkCycleCode;
    }

    public SetpOcrRequestBean getSetpOcrRequest() {
        return setpOcrRequest;
    }

    public void setSetpOcrRequest(SetpOcrRequestBean setpOcrRequest) {
        this.setpOcrRequest = setpOcrRequest;
    }

    public void setSetpBasicRequest(SetpBasicRequestBean setpBasicRequest) {
        this.setpBasicRequest = setpBasicRequest;
    }

    public void setSetpAccountRequest(SetpAccountRequestBean setpAccountRequest) {
        this.setpAccountRequest = setpAccountRequest;
    }

    public void setSetpPhoneRequest(SetpPhoneRequestBean setpPhoneRequest) {
        this.setpPhoneRequest = setpPhoneRequest;
    }

    public void setSetpContactsRequest(SetpContactsRequestBean setpContactsRequest) {
        this.setpContactsRequest = setpContactsRequest;
    }

    public static class SetpOcrRequestBean {

        private String cardSide;
        private String imageBase64;

        public String getCardSide() {
            return cardSide;
        }

        public void setCardSide(String cardSide) {
            this.cardSide = cardSide;
        }

        public void setImageBase64(String imageBase64) {
            this.imageBase64 = imageBase64;
        }
    }

    public static class SetpBasicRequestBean {

        private String address;
        private int bussbh;
        private String unitCode;
        private String cityCode;
        private String countyCode;
        private String townCode;

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBussbh(int bussbh) {
            this.bussbh = bussbh;
        }

        public void setUnitCode(String unitCode) {
            this.unitCode = unitCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }
    }

    public static class SetpAccountRequestBean {

        private String bankAccount;
        private String bankName;
        private String bankImageFront;
        private String czImageFront;

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBankImageFront(String bankImageFront) {
            this.bankImageFront = bankImageFront;
        }

        public void setCzImageFront(String czImageFront) {
            this.czImageFront = czImageFront;
        }
    }

    public static class SetpPhoneRequestBean {

        private String phone;
        private String code;

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    public static class SetpContactsRequestBean {

        private String contactsName;
        private String contactsPhone;
        private String contactsRelation;
        private String contactsNote;

        public void setContactsName(String contactsName) {
            this.contactsName = contactsName;
        }

        public void setContactsPhone(String contactsPhone) {
            this.contactsPhone = contactsPhone;
        }

        public void setContactsRelation(String contactsRelation) {
            this.contactsRelation = contactsRelation;
        }

        public void setContactsNote(String contactsNote) {
            this.contactsNote = contactsNote;
        }
    }
}
