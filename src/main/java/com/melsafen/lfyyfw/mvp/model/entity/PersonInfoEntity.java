/*
 * Response holder wrapping one person record under selfPerson. The record and its nested
 * AuthInfosBean are both Serializable, so the whole record, auth photo list included, can be
 * serialized as one object. Almost every field is read-only; the two card image paths also have
 * setters so they can be replaced after the record is filled.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PersonInfoEntity {

    /**
     * Nothing in this class assigns it, and getSelfPerson returns it as is, null included.
     */
    private SelfPersonBean selfPerson;

    public SelfPersonBean getSelfPerson() {
        return selfPerson;
    }

    /**
     * Java serialization of this record also writes the authInfos list, which is why AuthInfosBean
     * implements Serializable too. A non-serializable field type added here would make writing the
     * record fail.
     */
    public static class SelfPersonBean implements Serializable {

        private String personNo;
        private String name;
        private String identityCard;
        private String sex;
        private int age;
        private String phone;
        private String address;
        private String photo;
        private String uploadPhoto;
        private String cardFrontImg;
        private String cardBackImg;
        /**
         * Several values come in pairs, a raw value and a matching Str field, such as bankName
         * with bankNameStr or cityCode with cityCodeStr. Each is read through its own getter, and
         * nothing here keeps a pair in step.
         */
        private String bankName;
        private String bankNameStr;
        private String bankAccount;
        private String bankImageFront;
        private String czImageFront;
        private String contactsName;
        private String contactsPhone;
        private String contactsRelation;
        private String contactsRelationStr;
        private String contactsNote;
        /**
         * The area is split into city, county, town and unit codes, each with a Str counterpart
         * below.
         */
        private String cityCode;
        private String countyCode;
        private String townCode;
        private String unitCode;
        private String cityCodeStr;
        private String countyCodeStr;
        private String townCodeStr;
        private String unitCodeStr;
        /**
         * status, bussbh and age are ints, so missing values read as 0 rather than null.
         */
        private int status;
        private int bussbh;
        private String verifyMsg;
        private String souceType;
        private String authInfosFlag;
        private List<AuthInfosBean> authInfos;

        public String getPersonNo() {
            return personNo;
        }

        public String getName() {
            return name;
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public String getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getPhoto() {
            return photo;
        }

        public String getUploadPhoto() {
            return uploadPhoto;
        }

        public String getCardFrontImg() {
            return cardFrontImg;
        }

        /**
         * One of only two setters in the record. The card front and back paths can be replaced in
         * place while every other field keeps the value it was first filled with.
         */
        public void setCardFrontImg(String cardFrontImg) {
            this.cardFrontImg = cardFrontImg;
        }

        public String getCardBackImg() {
            return cardBackImg;
        }

        public void setCardBackImg(String cardBackImg) {
            this.cardBackImg = cardBackImg;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankNameStr() {
            return bankNameStr;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getBankImageFront() {
            return bankImageFront;
        }

        public String getCzImageFront() {
            return czImageFront;
        }

        public String getContactsName() {
            return contactsName;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }

        public String getContactsRelation() {
            return contactsRelation;
        }

        public String getContactsRelationStr() {
            return contactsRelationStr;
        }

        public String getContactsNote() {
            return contactsNote;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public String getTownCode() {
            return townCode;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public String getCityCodeStr() {
            return cityCodeStr;
        }

        public String getCountyCodeStr() {
            return countyCodeStr;
        }

        public String getTownCodeStr() {
            return townCodeStr;
        }

        public String getUnitCodeStr() {
            return unitCodeStr;
        }

        public int getStatus() {
            return status;
        }

        public int getBussbh() {
            return bussbh;
        }

        public String getVerifyMsg() {
            return verifyMsg;
        }

        public String getSouceType() {
            return souceType;
        }

        public String getAuthInfosFlag() {
            return authInfosFlag;
        }

        public List<AuthInfosBean> getAuthInfos() {
            return authInfos;
        }

        /**
         * Each auth entry carries only a photo string. The surrounding list is null if it was
         * never filled.
         */
        public static class AuthInfosBean implements Serializable {

            private String photo;

            public String getPhoto() {
                return photo;
            }
        }
    }
}
