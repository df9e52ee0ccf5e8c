// Stand-in for the face-capture SDK and its capture device, which are not rebuilt here. It gives the
// app what the device would: the capture result for the face check that the server opened.
package com.facecapture.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * The "camera" is the picture file {@link #pictureFile(Context)} (face_capture.jpg in the app's files
 * folder), which a test writes before the check. A non-empty file counts as a captured live face
 * (result code "0"); no file, or an empty one, is a capture with no face found ("1", "未检测到人脸").
 * The result arrives on the main looper, as it would when the capture screen closes.
 */
public final class FaceCaptureSdk {
    public static final String PICTURE_NAME = "face_capture.jpg";

    private FaceCaptureSdk() {
    }

    public interface Callback {
        void onResult(FaceCaptureResult result);
    }

    /** Where the device's picture is read from. */
    public static File pictureFile(Context context) {
        return new File(context.getFilesDir(), PICTURE_NAME);
    }

    /** Captures a face for the check the server opened (faceId, orderNo) and reports the result. */
    public static void start(Activity activity, final String faceId, final String orderNo, final Callback callback) {
        final File picture = pictureFile(activity);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (picture.isFile() && picture.length() > 0) {
                    callback.onResult(new FaceCaptureResult(faceId, orderNo, FaceCaptureResult.CODE_OK, ""));
                } else {
                    callback.onResult(new FaceCaptureResult(faceId, orderNo, FaceCaptureResult.CODE_NO_FACE, "未检测到人脸"));
                }
            }
        });
    }
}
