/*
 * Robolectric tests of the periodic check, driven through the fake backend. A person added and
 * approved by audit becomes due for a check and shows in the pending list's tabs. The person's
 * check is handled in a hub of steps, opened read-only once decided, and listed in a history
 * filtered by cycle. Several tests hold the backend's monitor while a screen asks for data, so the
 * answer can only come after the block. This lets them act while an answer is still pending, and
 * onItsWay waits until such an answer has reached the main looper.
 */
package com.melsafen.lfyyfw.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facecapture.sdk.FaceCaptureSdk;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.mvp.ui.activity.BankCardRegisteredActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.CheckRecordingActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.HandleCheckActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.HandleCheckCompleteActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.IdCardCheckActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.IdentityCheck3Activity;
import com.melsafen.lfyyfw.mvp.ui.activity.PendingCheckListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

/** The periodic check (issue 13): the pending list, the check hub and its steps, completed checks, the history. */
public class CheckTest extends CheckTestCase {

    @Test
    public void aCheckOfAPersonFiledForSomeoneElseGoesThroughItsStepsToSubmitAndIntoTheHistory() throws Exception {
        // The person's phone differs from the logged-in user's, so the person is filed for someone
        // else.
        String user = loggedIn("13800138000");
        JsonObject fields = person("13900139000", true);
        fields.addProperty("bussbh", 0);
        fields.addProperty("unitCode", "0");
        fields.addProperty("unitCodeStr", "霸州市民政局");
        String no = backend.persons.add(user, fields);
        // Only after an approving audit does the person appear in the pending list.
        backend.persons.audit(no, true, "");

        PendingCheckListActivity list = start(PendingCheckListActivity.class);
        View row = firstRow(list);
        assertEquals("待核查", text(row, R.id.tv_style));
        row.findViewById(R.id.rl_root).performClick();
        HandleCheckActivity hub = next(list, HandleCheckActivity.class);
        waitUntil(() -> "已完成".equals(text(hub, R.id.tv_phone_state))); // the person has come
        assertEquals("去完成", text(hub, R.id.tv_idcard_state));
        assertEquals("去完成", text(hub, R.id.tv_face_state));
        assertEquals("去完成", text(hub, R.id.tv_account_state));

        // the card, both sides photographed anew
        click(hub, R.id.ll_identity);
        IdCardCheckActivity card = next(hub, IdCardCheckActivity.class);
        byte[] front = png(8, 8);
        byte[] back = png(9, 8);
        // Registers what the backend reads from each picture's bytes; the back side carries no
        // name, sex or number.
        backend.persons.card(front, "FRONT", "王秀英", "女", "131081193901011228");
        backend.persons.card(back, "BACK", null, null, null);
        click(card, R.id.tv_upload_front);
        // Takes the camera item of the picture dialog and feeds it these bytes.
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
        // Takes the first bank the picker offers.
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
        // After submission the backend reports "10" for the check, and the lists show the person
        // as 待确认.
        assertEquals("10", backend.checks.status(no));

        // the person now shows as 待确认, and the check is in the history of this cycle
        ((TabLayout) list.findViewById(R.id.tl_tab)).getTabAt(2).select();
        assertEquals("待确认", text(firstRow(list), R.id.tv_style));
        idle();
        // This item opens the history of checks.
        click(list, R.id.tv_pending_check);
        CheckRecordingActivity history = next(list, CheckRecordingActivity.class);
        View record = firstRow(history);
        assertEquals("王秀英", text(record, R.id.tv_name));
        assertEquals("待确认", text(record, R.id.tv_style));

        // the quarter before has no checks: picking it leaves no row of this one
        idle();
        // Index 1 in the cycle picker is the quarter before.
        pickCycle(history, 1);
        waitLater(() -> history.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        RecyclerView records = history.findViewById(R.id.rv_content);
        // Both the empty view and zero laid-out rows are required, so no stale row of the current
        // cycle may stay.
        waitLater(() -> records.getChildCount() == 0);
    }

    @Test
    public void leavingAListRightAfterItsReloadStartedIsQuiet() {
        String user = loggedIn("13800138000");
        backend.persons.audit(backend.persons.add(user, person("13800138000", true)), true, "");

        PendingCheckListActivity list = start(PendingCheckListActivity.class);
        // Half a second lets the list's first refresh begin, and the screen is left before it
        // completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // its first refresh starts
        leave(list);
        CheckRecordingActivity history = start(CheckRecordingActivity.class);
        // A visible cycle selector shows that the history has loaded.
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
        // Closing the period makes the list show its out-of-period text instead of rows.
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
        // Loading the pending list opens the person's check, which decide then needs.
        firstRow(list);
        // Confirming the check moves the person to the second tab, shown as 已确认.
        backend.checks.decide(no, true, null);

        ((TabLayout) list.findViewById(R.id.tl_tab)).getTabAt(1).select();
        View row = firstRow(list);
        assertEquals("已确认", text(row, R.id.tv_style));
        row.findViewById(R.id.rl_root).performClick();
        HandleCheckCompleteActivity done = next(list, HandleCheckCompleteActivity.class);

        waitUntil(() -> "已完成".equals(text(done, R.id.tv_face_state)));
        assertEquals(View.GONE, done.findViewById(R.id.tv_submit).getVisibility());
        // A read-only screen hides submit, and a tap on each of the five steps starts no activity.
        for (int step : new int[]{R.id.ll_phone, R.id.ll_identity, R.id.ll_face, R.id.ll_account, R.id.ll_contact}) {
            idle();
            click(done, step);
        }
        assertNull(shadowOf(done).getNextStartedActivity());
    }

    @Test
    public void aHubOpenedWithoutItsModeAfterAnAddLaunchWorksOnItsOwnPerson() throws Exception {
        String user = loggedIn("13800138000");
        String no = backend.persons.add(user, person("13800138000", true));
        backend.persons.audit(no, true, "");
        // Opening and leaving a hub in add mode comes first, so the hub under test follows an
        // earlier add launch.
        leave(start(HandleCheckActivity.class, new Intent().putExtra("addOrModify", "1")));
        PendingCheckListActivity list = start(PendingCheckListActivity.class);
        firstRow(list).findViewById(R.id.rl_root).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // The hub under test is opened from the row's intent, but without its mode extra.
        open.removeExtra("addOrModify");

        // the card and face steps report done before the person has come: the face row captures
        HandleCheckActivity hub;
        // While the backend is held, the hub starts and receives the "IdCard" and "face" events,
        // and the face row is tapped before the person's data has come.
        synchronized (backend) {
            hub = start(HandleCheckActivity.class, open);
            EventBus.getDefault().post("IdCard");
            EventBus.getDefault().post("face");
            idle();
            click(hub, R.id.ll_face);
        }
        // the face is this person's, and so is the check submitted (not the earlier add's person)
        Files.write(FaceCaptureSdk.pictureFile(hub).toPath(), new byte[]{1, 2, 3});
        IdentityCheck3Activity face = next(hub, IdentityCheck3Activity.class);
        click(face, R.id.tv_begin_check);
        waitUntil(face::isFinishing);
        waitUntil(() -> "已完成".equals(text(hub, R.id.tv_face_state)));

        idle();
        click(hub, R.id.tv_submit);
        // The submission lands on this test's person number, not on the earlier add's person.
        waitUntil(() -> "10".equals(backend.checks.status(no)));
    }

    @Test
    public void aCompletedCheckScreenForAnOpenCheckShowsMissingPicturesAsToDo() {
        String user = loggedIn("13800138000");
        JsonObject fields = person("13800138000", false);
        // A null card back picture and a null face flag, while the account fields stay complete.
        fields.add("cardBackImg", JsonNull.INSTANCE);
        fields.add("authInfosFlag", JsonNull.INSTANCE);
        // A checkStatus of "10" opens the completed-check screen for a check that is still open.
        Intent open = new Intent().putExtra("personNo", backend.persons.add(user, fields)).putExtra("checkStatus", "10");
        leave(start(HandleCheckActivity.class, new Intent().putExtra("addOrModify", "1")));

        // no card back picture: the card is still to do
        HandleCheckCompleteActivity byFields = start(HandleCheckCompleteActivity.class, open);
        waitUntil(() -> "已完成".equals(text(byFields, R.id.tv_account_state)));
        assertEquals("去完成", text(byFields, R.id.tv_idcard_state));
        assertEquals("去完成", text(byFields, R.id.tv_face_state));
        // a step reports done: its own person is asked for again, not the earlier add's
        EventBus.getDefault().post("phone");
        answered();
        assertNull(ShadowToast.getLatestToast());

        // no face photo yet: the face row opens the capture
        HandleCheckCompleteActivity kin = start(HandleCheckCompleteActivity.class, open.putExtra("personType", "2"));
        waitUntil(() -> "待完成".equals(text(kin, R.id.tv_face_state)));
        click(kin, R.id.ll_face);
        assertEquals(IdentityCheck3Activity.class.getName(), shadowOf(kin).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePendingListTellsEachPageAtOnceShowsOnlyTheTabPickedAndPagesItToItsEnd() throws InterruptedException {
        String user = loggedIn("13800138000");
        // Eleven persons, each approved, so all eleven start out pending.
        String[] nos = new String[11];
        for (int i = 0; i < nos.length; i++) {
            nos[i] = backend.persons.add(user, person("139001390" + (10 + i), true));
            backend.persons.audit(nos[i], true, "");
        }
        PendingCheckListActivity list = start(PendingCheckListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_content);
        // told starts from the current count and then follows the adapter's notifications.
        int[] told = told(rows);
        // each page is told to the list as it comes
        synchronized (backend) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // page 1 is asked for
        }
        waitUntil(() -> rows.getAdapter().getItemCount() == 8);
        // The first page holds 8 rows, and told also reaches 8, so each inserted page was
        // notified.
        assertEquals(8, told[0]);
        // One check is confirmed and one returned with a reason, leaving nine pending: 8 on page 1
        // and 1 on page 2.
        backend.checks.decide(nos[0], true, null);
        backend.checks.decide(nos[1], false, "照片不清晰");
        toTheEnd(rows);
        waitUntil(() -> rows.getAdapter().getItemCount() == 9);
        // A second scroll after the ninth row finds nothing more to add.
        toTheEnd(rows);
        answered();

        // 已确认's answer is on its way when the user moves on to 已退回
        TabLayout tabs = list.findViewById(R.id.tl_tab);
        tabs.getTabAt(1).select();
        idle();
        // The second tab's answer now waits on the main looper, and the fourth tab is picked
        // before it is handled. The fourth tab then holds only the single returned check.
        onItsWay();
        tabs.getTabAt(3).select();
        assertEquals("已退回", text(firstRow(list), R.id.tv_style));
        assertEquals(1, rows.getAdapter().getItemCount());

        // back on 待核查, it pages to its end again
        tabs.getTabAt(0).select();
        waitUntil(() -> rows.getAdapter().getItemCount() == 8);
        toTheEnd(rows);
        // The first tab reloads from page 1 and again pages from 8 rows to 9.
        waitUntil(() -> rows.getAdapter().getItemCount() == 9);
    }

    @Test
    public void theHistoryTellsEachChangeOfItsRowsAndPagesACyclePickedAgainToItsEnd() throws InterruptedException {
        String user = loggedIn("13800138000");
        // Nine approved persons give nine history rows: 8 on page 1 and 1 after scrolling.
        for (int i = 0; i < 9; i++) {
            backend.persons.audit(backend.persons.add(user, person("139001390" + (10 + i), true)), true, "");
        }
        firstRow(start(PendingCheckListActivity.class)); // their checks open
        CheckRecordingActivity history = start(CheckRecordingActivity.class);
        RecyclerView rows = history.findViewById(R.id.rv_content);
        int[] told = told(rows);
        // each page is told to the list as it comes, up to the last
        firstRow(history);
        toTheEnd(rows);
        waitUntil(() -> rows.getAdapter().getItemCount() == 9);
        assertEquals(9, told[0]);
        toTheEnd(rows);
        answered();

        // the cycle picked again pages to its end again
        pickCycle(history, 0);
        waitUntil(() -> rows.getAdapter().getItemCount() == 8);
        toTheEnd(rows);
        waitUntil(() -> rows.getAdapter().getItemCount() == 9);

        // a refresh takes the rows off the list before page 1 comes anew
        SmartRefreshLayout refresh = history.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> rows.getAdapter().getItemCount() == 8);
        // told drops to 8 rather than growing to 17, so the rows were cleared through a change
        // notification before page 1 was inserted again.
        assertEquals(8, told[0]);

        // the quarter before is picked while a refreshed page 1 is on its way: no row of this one
        synchronized (backend) {
            // A refresh is started while the backend is held, so its page 1 is still pending when
            // the quarter before is picked.
            refresh.autoRefresh();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        onItsWay();
        pickCycle(history, 1);
        waitLater(() -> history.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        // The late page 1 of the current cycle adds no rows to the quarter before.
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}
