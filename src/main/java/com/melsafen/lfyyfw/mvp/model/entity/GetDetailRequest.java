/*
 * Request body carrying one int id, which stays 0 until setId runs.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class GetDetailRequest {

    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
