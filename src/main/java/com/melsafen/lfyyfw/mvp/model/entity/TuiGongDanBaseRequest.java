/*
 * Request wrapper with data, noncestr and timestamp strings. Each is set separately and stays null
 * until set.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class TuiGongDanBaseRequest {

    private String data;
    private String noncestr;
    private String timestamp;

    public void setData(String data) {
        this.data = data;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
