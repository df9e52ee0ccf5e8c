/*
 * Tests the ID card screen reached from a new application's hub and opened on its own. Each card
 * picture is registered with the backend's recognition before it is picked, so recognition fills
 * the name and ID number, while an unregistered picture yields the failure dialog and leaves the
 * fields empty. Saving checks its fields in a fixed order and, once all pass, stores the person
 * with the home picked in a wheel picker plus the typed detail address. The hub's ID row turns
 * done after the screen closes.
 */
package com.melsafen.lfyyfw.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.mvp.ui.activity.HandleActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.IdCardCheckActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.ReplaceHandleListActivity;
import com.melsafen.lfyyfw.mvp.ui.dialog.IdentityCheckFaileDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class IdCardCheckTest extends IdentityTestCase {

    @Test
    public void bothSidesRecognisedAndTheBasicInfoSavedCompleteTheHubsIdRow() throws Exception {
        HandleActivity hub = newApplicationsHub();
        IdCardCheckActivity screen = recognisedWithAHome(hub);
        // The ID number shown comes from the recognised front card, not from typing.
        assertEquals("110101195001011234", text(screen, R.id.tv_idcard));
        type(screen, R.id.et_address, "幸福路1号");
        click(screen, R.id.tv_save);
        answered();

        assertTrue(screen.isFinishing());
        waitUntil(() -> "已完成".equals(text(hub, R.id.tv_idcard_state)));
        // A second reply is let through after the hub reloads its rows, and the label is checked
        // again once that reload has come back.
        answered();
        assertEquals("已完成", text(hub, R.id.tv_idcard_state));
        JsonObject person = backend.persons.person(SPUtils.getInstance().getString("otherPersonNoAdd"));
        assertEquals("张三", person.get("name").getAsString());
        // The saved address joins the picked home's text with the typed detail: the first home's
        // "霸州镇城区社区" followed by "幸福路1号".
        assertEquals("霸州镇城区社区幸福路1号", person.get("address").getAsString());
        assertEquals("13100101", person.get("townCode").getAsString());
    }

    @Test
    public void aTownWithoutVillagesPickedAfterOneWithVillagesIsSavedWithoutTheVillage() throws Exception {
        IdCardCheckActivity screen = recognisedWithAHome(newApplicationsHub());
        // The screen already has the first home picked here, so the picker below changes an
        // earlier choice.
        tap(screen, R.id.ll_home);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The wheels are found in layout order, so index 1 is the second wheel; moving it to item
        // 2 and confirming picks 信安镇, which the label shows after the county name.
        wheels(picker.getWindow().getDecorView()).get(1).setCurrentItem(2);
        picker.findViewById(android.R.id.button1).performClick();
        assertEquals("霸州市-信安镇", text(screen, R.id.tv_home));
        type(screen, R.id.et_address, "幸福路1号");
        click(screen, R.id.tv_save);
        answered();

        JsonObject person = backend.persons.person(SPUtils.getInstance().getString("otherPersonNoAdd"));
        // The county code is saved from the new pick, and the town code is an empty string rather
        // than a value left from the first pick.
        assertEquals("131003", person.get("countyCode").getAsString());
        assertEquals("", person.get("townCode").getAsString());
    }

    @Test
    public void anUnknownPictureIsRefusedWithTheFailureDialog() throws Exception {
        loggedIn("13800138000");
        IdCardCheckActivity screen = start(IdCardCheckActivity.class);
        answered();

        // Choice 1 takes the album entry of the picture dialog; the picture is unregistered, so
        // recognition finds no card in it.
        pick(viaDialog(screen, R.id.tv_upload_front, 1), picture());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof IdentityCheckFaileDialog && dialog.isShowing());
        assertEquals("未能识别身份证正面信息，请重新上传清晰的照片", text(dialog.getWindow().getDecorView(), R.id.tv_content));
        // The name stays empty because a failed recognition fills nothing.
        assertEquals("", text(screen, R.id.tv_name));
    }

    @Test
    public void eachSaveCheckStopsWithItsMessage() throws Exception {
        loggedIn("13800138000");
        IdCardCheckActivity screen = start(IdCardCheckActivity.class);
        answered();

        // The order of the save checks is front photo, unit-employee answer, home, detail address,
        // then the unit once the answer is yes.
        click(screen, R.id.tv_save);
        assertEquals("请提交身份证正面照片", message(screen));
        recogniseBothSides(screen);
        idle();
        click(screen, R.id.tv_save);
        assertEquals("请选择是否市属单位职工", message(screen));
        idle();
        // Answering no lets the save go on to the home check, and the unit is not asked for.
        click(screen, R.id.iv_no);
        idle();
        click(screen, R.id.tv_save);
        assertEquals("请选择户籍所在地", message(screen));
        pickFirst(screen, R.id.ll_home);
        click(screen, R.id.tv_save);
        assertEquals("请输入详细地址", message(screen));
        idle();
        // Switching the answer to yes after the address is typed makes the unit the next missing
        // field.
        click(screen, R.id.iv_yes);
        idle();
        click(screen, R.id.tv_save);
        assertEquals("请选择所属单位", message(screen));
    }

    /** The hub of a new application, as the list's add opens it. */
    private HandleActivity newApplicationsHub() {
        loggedIn("13800138000");
        ReplaceHandleListActivity list = start(ReplaceHandleListActivity.class);
        click(list, R.id.tv_add);
        HandleActivity hub = next(list, HandleActivity.class);
        idle();
        return hub;
    }

    /** The hub's ID card screen with both sides recognised, not a unit employee, the first home picked. */
    private IdCardCheckActivity recognisedWithAHome(HandleActivity hub) throws Exception {
        click(hub, R.id.ll_identity);
        IdCardCheckActivity screen = next(hub, IdCardCheckActivity.class);
        answered();
        recogniseBothSides(screen);
        idle();
        click(screen, R.id.iv_no);
        pickFirst(screen, R.id.ll_home);
        return screen;
    }

    /**
     * Walks the view tree depth-first and stops at each WheelView without searching inside it, so
     * the list holds the wheels in the order they are laid out.
     */
    private static List<WheelView> wheels(View view) {
        List<WheelView> found = new ArrayList<>();
        if (view instanceof WheelView) {
            found.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(wheels(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    private void recogniseBothSides(IdCardCheckActivity screen) throws Exception {
        // The front goes through the album and the back through the camera; only the front is
        // checked here, as the name comes from it.
        pick(viaDialog(screen, R.id.tv_upload_front, 1), card("FRONT", "张三", "110101195001011234"));
        assertEquals("张三", text(screen, R.id.tv_name));
        pick(viaDialog(screen, R.id.tv_upload_back, 0), card("BACK", "张三", "110101195001011234"));
    }
}
