/*
 * Request body with one clientId string, which stays null until setClientId runs.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class TraceRequest {

    private String clientId;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
