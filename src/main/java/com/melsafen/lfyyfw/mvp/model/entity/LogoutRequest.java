/*
 * Logout request body with a clientId, an int status and a userCode. status stays 0 unless
 * setStatus is called.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class LogoutRequest {

    private String clientId;
    private int status;
    private String userCode;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
