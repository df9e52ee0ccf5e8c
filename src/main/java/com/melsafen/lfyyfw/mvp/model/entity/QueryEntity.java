/*
 * Answer entity holding one integer status.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class QueryEntity {

    /**
     * Reads 0 until a value is set.
     */
    private int status;

    public int getStatus() {
        return status;
    }
}
