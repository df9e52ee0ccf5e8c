/*
 * Request body pairing a phone number and a user password with a clientId. Setters only, so each
 * string stays null until set.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class ValidUserPasswordRequest {

    private String phoneNumber;
    private String userPassword;
    private String clientId;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
