/*
 * Request body naming one message by its id; the id can be set but not read here.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class ReceiveMessageRequest {

    private String msgId;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
