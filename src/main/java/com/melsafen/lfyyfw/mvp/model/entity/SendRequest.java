/*
 * Request body pairing a phone number with a caller-supplied timestamp held as a string.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class SendRequest {

    private String phone;
    private String timestamp;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
