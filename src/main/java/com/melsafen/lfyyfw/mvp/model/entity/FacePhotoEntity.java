/*
 * Payload of facephotoCheck: a faceId and an orderNo, exposed through getters only.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class FacePhotoEntity {

    private String faceId;
    private String orderNo;

    public String getFaceId() {
        return faceId;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
