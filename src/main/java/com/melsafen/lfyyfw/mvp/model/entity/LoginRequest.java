/*
 * Login request body with username, password, auth_type, grant_type and scope. Each is set
 * separately and stays null until its setter runs, and there are no getters to read them back.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class LoginRequest {

    private String username;
    private String password;
    private String auth_type;
    private String grant_type;
    private String scope;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAuth_type(String auth_type) {
        this.auth_type = auth_type;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }
}
