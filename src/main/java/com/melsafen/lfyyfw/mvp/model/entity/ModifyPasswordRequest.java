/*
 * Request body carrying a phone number, a password, a valid code and an int isNewUser. isNewUser
 * stays 0 until setIsNewUser is called.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class ModifyPasswordRequest {

    private String phoneNumber;
    private String password;
    private String validCode;
    private int isNewUser;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }
}
