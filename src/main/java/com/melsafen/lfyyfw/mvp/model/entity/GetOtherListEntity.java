/*
 * Response holder for a list of person entries with identity, photo, check and status fields.
 * There are no setters or constructors, so values can only be put in by reflection or
 * deserialization.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

import java.util.List;

public class GetOtherListEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * photo and photoUrl are separate fields, and checkStatus is a String while status is an int,
     * so each must be read through its own getter and type.
     */
    public static class ListBean {

        private String personNo;
        private String name;
        private String photo;
        private String photoUrl;
        private String personType;
        private String checkCode;
        private String checkStatus;
        private String checkTime;
        private String rejectReason;
        /**
         * clickFlag and status are primitives, so an absent value reads as false and 0, not null
         * like the String fields.
         */
        private boolean clickFlag;
        private int status;

        public String getPersonNo() {
            return personNo;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getPersonType() {
            return personType;
        }

        public String getCheckCode() {
            return checkCode;
        }

        public String getCheckStatus() {
            return checkStatus;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public boolean isClickFlag() {
            return clickFlag;
        }

        public int getStatus() {
            return status;
        }
    }
}
