/*
 * Drives the face step of an application through its screens against the test backend. In the
 * passing path a capture file is written before the face screen opens, and the check ends with the
 * backend flagging the person's auth info and the hub's face row done. In the failing path no
 * capture exists, so the face screen hands over to the head-photo screen, whose dialog carries the
 * failure reason. A photo picked and checked there finishes both screens and completes the row.
 * The application then holds every step and can be submitted.
 */
package com.melsafen.lfyyfw.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.facecapture.sdk.FaceCaptureSdk;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.mvp.ui.activity.HandleActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.HandleCheckActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.IdentityCheck3Activity;
import com.melsafen.lfyyfw.mvp.ui.activity.IdentityCheck3HeadImageActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.PendingCheckListActivity;

import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The face step (issue 11): the face check, and the head photo where it fails. */
public class FaceTest extends CheckTestCase {

    @Test
    public void aPassedFaceCheckCompletesTheHubsFaceRow() throws Exception {
        String user = loggedIn("13800138000");
        // The added person's phone differs from the logged-in user's, and the returned number is
        // what the hub is opened with and what the backend is later queried by.
        String no = backend.persons.add(user, person("13900139000", false));
        HandleActivity hub = start(HandleActivity.class, new Intent()
                .putExtra("from", 1).putExtra("addOrModify", "2").putExtra("personNo", no));
        // The hub fills its rows after it starts, so the ID row's done label is awaited before the
        // face row's to-do label is checked.
        waitUntil(() -> "已完成".equals(text(hub, R.id.tv_idcard_state)));
        assertEquals("去完成", text(hub, R.id.tv_face_state));

        // the device captures a face
        Files.write(FaceCaptureSdk.pictureFile(hub).toPath(), new byte[]{1, 2, 3});
        // The capture file already exists when the face screen opens, so the check started below
        // finds a picture.
        click(hub, R.id.ll_face);
        IdentityCheck3Activity face = next(hub, IdentityCheck3Activity.class);
        click(face, R.id.tv_begin_check);

        waitUntil(face::isFinishing);
        // The backend's flag is awaited apart from the screen finishing, as the two need not
        // happen at once.
        waitUntil(() -> "Y".equals(backend.persons.person(no).get("authInfosFlag").getAsString()));
        assertEquals("已完成", text(hub, R.id.tv_face_state));
    }

    @Test
    public void aFailedFaceCheckLeadsToTheHeadPhotoWhoseUploadCompletesTheStep() throws Exception {
        String user = loggedIn("13800138000");
        String no = backend.persons.add(user, person("13800138000", false));
        // An approved audit is what puts the record in the pending check list opened next.
        backend.persons.audit(no, true, "");
        PendingCheckListActivity list = start(PendingCheckListActivity.class);
        firstRow(list).findViewById(R.id.rl_root).performClick();
        HandleCheckActivity hub = next(list, HandleCheckActivity.class);
        waitUntil(() -> "已完成".equals(text(hub, R.id.tv_idcard_state)));
        assertEquals("去完成", text(hub, R.id.tv_face_state));

        // no face before the camera: the check fails, and the head photo is asked for with the reason
        idle();
        click(hub, R.id.ll_face);
        IdentityCheck3Activity face = next(hub, IdentityCheck3Activity.class);
        click(face, R.id.tv_begin_check);
        // The failing check ends after the click returns, so the test waits until the face screen
        // has started its next activity.
        waitUntil(() -> shadowOf(face).peekNextStartedActivity() != null);
        IdentityCheck3HeadImageActivity head = next(face, IdentityCheck3HeadImageActivity.class);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(text(ask.getWindow().getDecorView(), R.id.tv_content).contains("未检测到人脸"));
        // Choosing upload in the reason dialog opens the head screen's picture dialog used below.
        ask.findViewById(R.id.tv_upload).performClick();
        idle();
        pick(inDialog(head, "SelelctPicCameraDialog", R.id.tv_take_photo), png(8, 8));
        click(head, R.id.tv_begin_check);

        waitUntil(head::isFinishing);
        // The face screen closes along with the head screen, so the user lands back on the hub.
        assertTrue(face.isFinishing());
        waitUntil(() -> "已完成".equals(text(hub, R.id.tv_face_state)));
        // the check now holds every step: it submits
        idle();
        click(hub, R.id.tv_submit);
        // A status of "10" on the backend's check record shows the submit went through.
        waitUntil(() -> "10".equals(backend.checks.status(no)));
    }
}
