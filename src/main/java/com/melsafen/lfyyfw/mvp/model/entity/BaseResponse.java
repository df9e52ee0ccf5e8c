/*
 * Typed envelope for backend replies: a code and message, the payload in data, two boolean flags,
 * and noncestr, timestamp and sign strings that share their names with the token call's form
 * fields. There are getters only, so callers cannot alter a reply.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class BaseResponse<T> {

    private int code;
    private String message;
    private T data;
    private boolean de;
    private boolean vsg;
    private String noncestr;
    private String timestamp;
    private String sign;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isDe() {
        return de;
    }

    public boolean isVsg() {
        return vsg;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
