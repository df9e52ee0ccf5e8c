/*
 * Event object carrying one int code, assigned only in its constructor.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class TokenEvent {

    private int code;

    public TokenEvent(int code) {
        this.code = code;
    }
}
