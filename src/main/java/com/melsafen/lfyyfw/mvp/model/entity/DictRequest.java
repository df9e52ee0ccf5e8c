/*
 * Request body holding one dictType value, set through its only setter.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class DictRequest {

    private String dictType;

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }
}
