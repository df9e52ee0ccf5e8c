/*
 * Request body pairing a record id with an evaluate value; both stay 0 until set.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class EvaluateConsultingRequest {

    private int id;
    private int evaluate;

    public void setId(int id) {
        this.id = id;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }
}
