/*
 * Request body for signing up, holding the phone number, the password and the short-message code,
 * each set-only.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class RegisterRequest {

    private String phoneNumber;
    private String password;
    private String shortMsgCode;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setShortMsgCode(String shortMsgCode) {
        this.shortMsgCode = shortMsgCode;
    }
}
