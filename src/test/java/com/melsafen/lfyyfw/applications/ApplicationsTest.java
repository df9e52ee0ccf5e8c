/*
 * Robolectric UI tests for the screens that list, audit, verify and enlarge the pictures of the
 * user's applications. Each test logs in and seeds the shared fake backend. It then starts a
 * screen, waits for the asynchronous load and follows the intents each click starts. The helpers
 * build person and live-verification records and hand a file to the backend to serve. They also
 * fake a pull-up touch gesture and find a laid-out row by the text it shows.
 */
package com.melsafen.lfyyfw.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melsafen.lfyyfw.AppTestCase;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.backend.Persons;
import com.melsafen.lfyyfw.mvp.ui.activity.AuditResultsActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.EnlargePicActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.HandleActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.LiveVerifyActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.LiveVerifyDetailActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.MainActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.ReplaceHandleListActivity;
import com.melsafen.lfyyfw.mvp.ui.dialog.CommonDialog;

import java.util.Base64;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ApplicationsTest extends AppTestCase {
    private static final String PHONE = "13800138000";

    @Test
    public void theListShowsOwnAndOthersApplicationsAndARowOpensItsAuditResult() {
        // The returned user code owns every person added below; PHONE is also the phone of the
        // application the first tab shows.
        String userCode = loggedIn(PHONE);
        backend.persons.add(userCode, person(PHONE, "张老汉", Persons.REVIEWING));
        // an application begun and not submitted: only its phone step saved
        JsonObject draft = new JsonObject();
        draft.addProperty("phone", PHONE);
        backend.persons.add(userCode, draft);
        // Seven complete applications under other phones, named with suffixes 1 to 7, which the
        // second tab shows.
        for (int i = 1; i <= 7; i++) {
            backend.persons.add(userCode, person("1390013900" + i, "李奶奶" + i, Persons.REVIEWING));
        }

        ReplaceHandleListActivity list = start(ReplaceHandleListActivity.class);

        RecyclerView rows = list.findViewById(R.id.rv_content);
        View own = waitForRow(rows, "张老汉");
        assertEquals("审核中", text(own, R.id.tv_status));
        // The draft shares PHONE, yet the first tab holds a single item.
        assertEquals(1, rows.getAdapter().getItemCount());
        ((TabLayout) list.findViewById(R.id.tl_tab)).getTabAt(1).select();
        // Rows 6 and 7 are not in the list yet.
        waitForRow(rows, "李奶奶5");
        // a page of five doesn't fill the screen: a pull-up loads the next
        pullUp(list.findViewById(R.id.refreshLayout));
        View other = waitForRow(rows, "李奶奶7");
        idle();
        other.performClick();
        // next follows the intent that the list screen started and returns the activity it opened.
        AuditResultsActivity result = next(list, AuditResultsActivity.class);
        waitUntil(() -> text(result, R.id.txt_name).equals("李奶奶7"));
        assertEquals("审核中", text(result, R.id.txt_shenhejieguo));
        // While the application is under review, the change row is hidden.
        assertEquals(View.GONE, result.findViewById(R.id.ll_xiugai).getVisibility());
    }

    @Test
    public void theAuditResultTellsRejectionWithItsReasonAndApprovalOffersAChange() {
        String userCode = loggedIn(PHONE);
        String rejected = backend.persons.add(userCode, person("13900139000", "李奶奶", Persons.REVIEWING));
        // audit rejects with a reason here; the approval below passes an empty reason and the
        // screen shows its own congratulation instead.
        backend.persons.audit(rejected, false, "银行卡号有误");
        String approved = backend.persons.add(userCode, person(PHONE, "张老汉", Persons.REVIEWING));
        backend.persons.audit(approved, true, "");

        // The second argument goes in as the "from" extra; this test passes 2 for the rejected
        // record and 1 for the approved one.
        AuditResultsActivity no = auditResult(rejected, 2);
        waitUntil(() -> text(no, R.id.txt_shenhejieguo).equals("审核不通过"));
        assertEquals("银行卡号有误", text(no, R.id.txt_shenheyuanyin));
        assertEquals("修改", text(no, R.id.tv_change));
        AuditResultsActivity yes = auditResult(approved, 1);
        waitUntil(() -> text(yes, R.id.txt_shenhejieguo).equals("审核通过"));
        assertEquals("恭喜您通过审核", text(yes, R.id.txt_shenheyuanyin));
        assertEquals("变更", text(yes, R.id.tv_change));
        idle();
        click(yes, R.id.ll_xiugai);
        // Tapping the change row on an approved record starts HandleActivity with the person
        // number and a true "change" flag.
        Intent change = shadowOf(yes).getNextStartedActivity();
        assertEquals(HandleActivity.class.getName(), change.getComponent().getClassName());
        assertEquals(approved, change.getStringExtra("personNo"));
        assertTrue(change.getBooleanExtra("change", false));
    }

    @Test
    public void liveVerificationRecordsOpenTheirDetail() {
        String userCode = loggedIn(PHONE);
        JsonObject fields = person(PHONE, "张老汉", Persons.APPROVED);
        JsonArray auths = new JsonArray();
        // Two records for the same person; the test waits for the row that shows the later time.
        auths.add(auth("张老汉", "2024-03-01 09:30"));
        auths.add(auth("张老汉", "2024-09-01 10:00"));
        fields.add("authInfos", auths);
        String personNo = backend.persons.add(userCode, fields);

        AuditResultsActivity result = auditResult(personNo, 1);
        waitUntil(() -> text(result, R.id.txt_name).equals("张老汉"));
        // The title's right-hand item opens the live-verification records.
        click(result, R.id.tv_title_right);
        LiveVerifyActivity records = next(result, LiveVerifyActivity.class);
        View latest = waitForRow(records.findViewById(R.id.rv_content), "2024-09-01 10:00");
        idle();
        latest.performClick();
        LiveVerifyDetailActivity detail = next(records, LiveVerifyDetailActivity.class);
        // The detail title and time are built from the record's name and authTime fields.
        assertEquals("张老汉的生存认证", text(detail, R.id.txt_name));
        assertEquals("2024-09-01 10:00更新认证", text(detail, R.id.txt_time));
    }

    @Test
    public void aPictureEnlargesFromAResourceABase64PictureAndAServedUrl() {
        String userCode = loggedIn(PHONE);
        JsonObject fields = person(PHONE, "张老汉", Persons.APPROVED);
        // The card front is stored as Base64 text of a 30 by 20 PNG, so the width of 30 asserted
        // below shows that the enlarged bitmap was decoded from it.
        fields.addProperty("cardFrontImg", Base64.getEncoder().encodeToString(png(30, 20)));
        // The bank picture is stored as a URL the backend serves, so it loads later than the
        // Base64 one.
        fields.addProperty("bankImageFront", served("bank.png", png(40, 25)));
        String personNo = backend.persons.add(userCode, fields);

        // A "resId" extra enlarges a bundled resource with no backend involved.
        Intent byResource = new Intent().putExtra("resId", R.mipmap.img_idcard_zheng);
        assertNotNull(picture(start(EnlargePicActivity.class, byResource)).getDrawable());
        AuditResultsActivity result = auditResult(personNo, 1);
        waitUntil(() -> text(result, R.id.txt_name).equals("张老汉"));
        click(result, R.id.img_idcard_zheng);
        ImageView card = picture(next(result, EnlargePicActivity.class));
        assertEquals(30, ((BitmapDrawable) card.getDrawable()).getBitmap().getWidth());
        idle();
        click(result, R.id.img_bankcard);
        EnlargePicActivity bank = next(result, EnlargePicActivity.class);
        // The served picture arrives asynchronously, so the test polls until a drawable is set.
        waitUntil(() -> picture(bank).getDrawable() != null);
        idle();
        // Tapping the enlarged picture finishes the screen.
        click(bank, R.id.iv_pic);
        assertTrue(bank.isFinishing());
    }

    @Test
    public void theLobbyLeadsAContactToTheApplicationLackingTheFaceCheck() {
        // The application belongs to another account and names PHONE as its contact; the user logs
        // in as that contact only afterwards.
        String otherUser = backend.accounts.signIn("13700137000").get("userCode").getAsString();
        JsonObject fields = person("13700137000", "王大爷", Persons.REVIEWING);
        fields.addProperty("contactsPhone", PHONE);
        backend.persons.add(otherUser, fields);
        loggedIn(PHONE);

        MainActivity main = start(MainActivity.class);

        // The dialog appears only after the main screen's load, so the test polls for a showing
        // CommonDialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals("立即前往", text(dialog.getWindow().getDecorView(), R.id.cancle_ok));
        // Confirming opens the application list, whose second tab holds the other account's
        // application.
        dialog.findViewById(R.id.rl_ok).performClick();
        ReplaceHandleListActivity list = next(main, ReplaceHandleListActivity.class);
        ((TabLayout) list.findViewById(R.id.tl_tab)).getTabAt(1).select();
        waitForRow(list.findViewById(R.id.rv_content), "王大爷");
    }

    private AuditResultsActivity auditResult(String personNo, int from) {
        return start(AuditResultsActivity.class, new Intent().putExtra("personNo", personNo).putExtra("from", from));
    }

    /**
     * Builds a complete application record; status takes a Persons constant.
     */
    private static JsonObject person(String phone, String name, int status) {
        JsonObject person = new JsonObject();
        person.addProperty("phone", phone);
        person.addProperty("name", name);
        person.addProperty("identityCard", "131081194503150012");
        person.addProperty("sex", "男");
        person.addProperty("age", 79);
        person.addProperty("status", status);
        return person;
    }

    /**
     * A live-verification record with a 12 by 12 PNG photo in Base64.
     */
    private static JsonObject auth(String name, String time) {
        JsonObject auth = new JsonObject();
        auth.addProperty("name", name);
        auth.addProperty("authTime", time);
        auth.addProperty("photo", Base64.getEncoder().encodeToString(png(12, 12)));
        return auth;
    }

    /** A file the backend serves, as an upload it kept; answers its URL. */
    private String served(String name, byte[] bytes) {
        // The string keepFile returns is the URL stored in the record.
        return backend.keepFile(name, bytes);
    }

    private static ImageView picture(Activity enlarge) {
        return enlarge.findViewById(R.id.iv_pic);
    }

    /** The user's thumb pulls the content up from near its bottom. */
    private void pullUp(View refresh) {
        // All four events share one down time; event times step by 50 ms: 0, 50, 100 and 150.
        long now = SystemClock.uptimeMillis();
        // At x of 100 the drag runs from y 250 to 100, a 150-pixel upward pull, and is released
        // where it stops.
        int[] ys = {250, 200, 100, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 50 * i, actions[i], 100, ys[i], 0));
        }
        idle();
    }

    /** Waits until the list lays out a row showing this text, and answers the row. */
    private View waitForRow(RecyclerView list, String shown) {
        // A one-element array lets the lambda hand the found row back out.
        View[] row = new View[1];
        waitUntil(() -> {
            // Each poll measures and lays out the list at a fixed 1080 by 1920. This binds the
            // adapter's current items to child views before the children are searched.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                if (shows(child, shown)) {
                    row[0] = child;
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }

    /**
     * Searches depth-first for a TextView whose text equals the given text exactly, so a name that
     * only contains it does not match. Views that are neither TextViews nor groups answer false.
     */
    private static boolean shows(View view, String shown) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().equals(shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), shown)) {
                    return true;
                }
            }
        }
        return false;
    }
}
