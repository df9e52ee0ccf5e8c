/*
 * Login response holding an access token, a refresh token and a userCode, all as read-only
 * strings.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class LoginEntity {

    private String access_token;
    private String refresh_token;
    private String userCode;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getUserCode() {
        return userCode;
    }
}
