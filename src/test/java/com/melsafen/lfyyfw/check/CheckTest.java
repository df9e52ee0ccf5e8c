package com.melsafen.lfyyfw.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.facecapture.sdk.FaceCaptureSdk;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.mvp.ui.activity.BankCardRegisteredActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.CheckRecordingActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.HandleCheckActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.HandleCheckCompleteActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.IdCardCheckActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.IdentityCheck3Activity;
import com.melsafen.lfyyfw.mvp.ui.activity.PendingCheckListActivity;

import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The periodic check (issue 13): the pending list, the check hub and its steps, completed checks, the history. */
public class CheckTest extends CheckTestCase {

    @Test
    public void aCheckOfAPersonFiledForSomeoneElseGoesThroughItsStepsToSubmitAndIntoTheHistory() throws Exception {
        String user = loggedIn("13800138000");
        JsonObject fields = person("13900139000", true);
        fields.addProperty("bussbh", 0);
        fields.addProperty("unitCode", "0");
        fields.addProperty("unitCodeStr", "霸州市民政局");
        String no = backend.persons.add(user, fields);
        backend.persons.audit(no, true, "");

        PendingCheckListActivity list = start(PendingCheckListActivity.class);
        View row = firstRow(list);
        assertEquals("待核查", text(row, R.id.tv_style));
        row.findViewById(R.id.rl_root).performClick();
        HandleCheckActivity hub = next(list, HandleCheckActivity.class);
        waitUntil(() -> "去完成".equals(text(hub, R.id.tv_idcard_state)));
        assertEquals("去完成", text(hub, R.id.tv_face_state));
        assertEquals("去完成", text(hub, R.id.tv_account_state));

        // the card, both sides photographed anew
        click(hub, R.id.ll_identity);
        IdCardCheckActivity card = next(hub, IdCardCheckActivity.class);
        byte[] front = png(8, 8);
        byte[] back = png(9, 8);
        backend.persons.card(front, "FRONT", "王秀英", "女", "131081193901011228");
        backend.persons.card(back, "BACK", null, null, null);
        click(card, R.id.tv_upload_front);
        pick(inDialog(card, "SelelctPicDialog", R.id.tv_camera), front);
        click(card, R.id.tv_upload_back);
        pick(inDialog(card, "SelelctPicDialog", R.id.tv_camera), back);
        idle();
        click(card, R.id.tv_save);
        waitUntil(card::isFinishing);
        waitUntil(() -> "已完成".equals(text(hub, R.id.tv_idcard_state)));

        // the face
        Files.write(FaceCaptureSdk.pictureFile(hub).toPath(), new byte[]{1, 2, 3});
        idle();
        click(hub, R.id.ll_face);
        IdentityCheck3Activity face = next(hub, IdentityCheck3Activity.class);
        click(face, R.id.tv_begin_check);
        waitUntil(face::isFinishing);

        // the bank account
        idle();
        click(hub, R.id.ll_account);
        BankCardRegisteredActivity bank = next(hub, BankCardRegisteredActivity.class);
        answered();
        pickFirst(bank, R.id.tv_openbank);
        type(bank, R.id.et_bank_cardNum, "6217000010001234567");
        click(bank, R.id.tv_upload_bank);
        pick(inDialog(bank, "SelelctPicDialog", R.id.tv_camera), png(10, 8));
        click(bank, R.id.tv_save);
        waitUntil(bank::isFinishing);

        waitUntil(() -> "已完成".equals(text(hub, R.id.tv_account_state)) && "已完成".equals(text(hub, R.id.tv_face_state)));
        idle();
        click(hub, R.id.tv_submit);
        waitUntil(hub::isFinishing);
        assertEquals("10", backend.checks.status(no));

        // the person now shows as 待确认, and the check is in the history of this cycle
        ((TabLayout) list.findViewById(R.id.tl_tab)).getTabAt(2).select();
        assertEquals("待确认", text(firstRow(list), R.id.tv_style));
        idle();
        click(list, R.id.tv_pending_check);
        CheckRecordingActivity history = next(list, CheckRecordingActivity.class);
        View record = firstRow(history);
        assertEquals("王秀英", text(record, R.id.tv_name));
        assertEquals("待确认", text(record, R.id.tv_style));

        // the quarter before has no checks: picking it leaves no row of this one
        idle();
        click(history, R.id.tv_type);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(1);
        picker.findViewById(R.id.tv_finish).performClick();
        waitLater(() -> history.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        RecyclerView records = history.findViewById(R.id.rv_content);
        waitLater(() -> records.getChildCount() == 0);
    }

    @Test
    public void leavingAListRightAfterItsReloadStartedIsQuiet() {
        String user = loggedIn("13800138000");
        backend.persons.audit(backend.persons.add(user, person("13800138000", true)), true, "");

        PendingCheckListActivity list = start(PendingCheckListActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // its first refresh starts
        leave(list);
        CheckRecordingActivity history = start(CheckRecordingActivity.class);
        waitUntil(() -> history.findViewById(R.id.tv_type).getVisibility() == View.VISIBLE);
        idle();
        leave(history);

        // the reloads come due a second after they started
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void outOfTheCheckPeriodTheListSaysSo() {
        String user = loggedIn("13800138000");
        backend.persons.audit(backend.persons.add(user, person("13800138000", true)), true, "");
        backend.checks.endPeriod();

        PendingCheckListActivity list = start(PendingCheckListActivity.class);

        waitLater(() -> "现在不是核查期！".equals(text(list, R.id.empty_text)));
    }

    @Test
    public void aCompletedCheckOpensReadOnly() {
        String user = loggedIn("13800138000");
        String no = backend.persons.add(user, person("13800138000", true));
        backend.persons.audit(no, true, "");
        PendingCheckListActivity list = start(PendingCheckListActivity.class);
        firstRow(list);
        backend.checks.decide(no, true, null);

        ((TabLayout) list.findViewById(R.id.tl_tab)).getTabAt(1).select();
        View row = firstRow(list);
        assertEquals("已确认", text(row, R.id.tv_style));
        row.findViewById(R.id.rl_root).performClick();
        HandleCheckCompleteActivity done = next(list, HandleCheckCompleteActivity.class);

        waitUntil(() -> "已完成".equals(text(done, R.id.tv_face_state)));
        assertEquals(View.GONE, done.findViewById(R.id.tv_submit).getVisibility());
        for (int step : new int[]{R.id.ll_phone, R.id.ll_identity, R.id.ll_face, R.id.ll_account, R.id.ll_contact}) {
            idle();
            click(done, step);
        }
        assertNull(shadowOf(done).getNextStartedActivity());
    }
}
