/*
 * Read-only holder of a message id string and an int tag.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class JipushEntity {

    private String msgId;
    private int tag;

    public String getMsgId() {
        return msgId;
    }

    public int getTag() {
        return tag;
    }
}
