// Stand-in for the face-capture SDK and its capture device, which are not rebuilt here.
package com.facecapture.sdk;

/**
 * What the device reports after a capture: the check's faceId and orderNo as given to
 * {@link FaceCaptureSdk#start}, a result code ("0" captured, "1" no face) and a failure message.
 */
public final class FaceCaptureResult {
    public static final String CODE_OK = "0";
    public static final String CODE_NO_FACE = "1";

    private final String faceId;
    private final String orderNo;
    private final String resultCode;
    private final String failMsg;

    FaceCaptureResult(String faceId, String orderNo, String resultCode, String failMsg) {
        this.faceId = faceId;
        this.orderNo = orderNo;
        this.resultCode = resultCode;
        this.failMsg = failMsg;
    }

    public String getFaceId() {
        return faceId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getFailMsg() {
        return failMsg;
    }
}
