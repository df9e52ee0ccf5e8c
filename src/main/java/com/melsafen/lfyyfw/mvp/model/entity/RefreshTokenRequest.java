/*
 * Request body that renews a login with a refresh token; its fields are set-only.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class RefreshTokenRequest {

    /**
     * Snake-case names follow the OAuth 2.0 token request's parameter names.
     */
    private String grant_type;
    private String refresh_token;
    private String scope;

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }
}
