/*
 * Tests the identity form opened from the personal center and its second step. The form is filled
 * from recognised card pictures plus pickers and typed fields, and next runs its checks in a fixed
 * order, showing one message per missing or wrong field. Passing them opens the second step, which
 * shows the recognised name and ID, takes a retire-card picture and submits. Both screens then
 * close and the backend holds the fields sent. The test also checks the ID card side-upload rules:
 * the back needs a recognised front, and a back that fails recognition blocks next until it is
 * replaced.
 */
package com.melsafen.lfyyfw.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.mvp.ui.activity.IdentityCheck2Activity;
import com.melsafen.lfyyfw.mvp.ui.activity.IdentityCheckActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class IdentityCheckTest extends IdentityTestCase {
    /**
     * The ID number registered with both card pictures and checked on the screens.
     */
    private static final String ID = "110101195001011234";

    @Test
    public void theFormFilledGoesThroughBothStepsToTheBackend() throws Exception {
        String userCode = loggedIn("13800138000");
        MainActivity main = start(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(3).select();
        idle();
        // The identity entry lives on the personal center, reached through tab 3.
        click(main, R.id.ll_identity_verify);
        IdentityCheckActivity form = next(main, IdentityCheckActivity.class);
        answered();

        recogniseFront(form);
        recogniseBack(form);
        // Each picker takes its first entry; the backend later holds "1" for the political status
        // and "111" for the member type from these picks.
        pickFirst(form, R.id.tv_political_status);
        type(form, R.id.et_phone, "13900139000");
        type(form, R.id.et_home_address, "霸州市幸福路1号");
        pickFirst(form, R.id.ll_enlist_time);
        pickFirst(form, R.id.ll_retire_time);
        pickFirst(form, R.id.ll_member_type);
        idle();
        click(form, R.id.tv_login);
        IdentityCheck2Activity second = next(form, IdentityCheck2Activity.class);
        assertEquals("李四", text(second, R.id.tv_name));
        assertEquals(ID, text(second, R.id.tv_id));
        pick(viaDialog(second, R.id.iv_retire_card, 1), picture());
        idle();
        click(second, R.id.tv_submit);
        answered();

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(second.isFinishing() && form.isFinishing());
        JsonObject identity = backend.persons.identity(userCode);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals("1", identity.get("zzmm").getAsString());
        assertEquals("13900139000", identity.get("phone").getAsString());
        assertEquals("霸州市幸福路1号", identity.get("address").getAsString());
        // The first entry of both date pickers is today's date, so the expected value is today in
        // yyyy-MM-dd form.
        assertEquals(today, identity.get("joinTime").getAsString());
        assertEquals(today, identity.get("retireTime").getAsString());
        assertEquals("111", identity.get("category").getAsString());
        // Only presence is checked for the retire card, as its stored value is produced by the
        // upload.
        assertFalse(identity.get("retireCard").getAsString().isEmpty());
    }

    @Test
    public void eachCheckOfTheFormStopsWithItsMessage() throws Exception {
        loggedIn("13800138000");
        IdentityCheckActivity form = start(IdentityCheckActivity.class);
        answered();

        stopsWith(form, "请提交身份证正面照片");
        // Tapping the back slot before the front is recognised is refused with its own message.
        click(form, R.id.iv_id_back);
        assertEquals("请先上传身份证正面照片并等待识别结果", message(form));
        recogniseFront(form);
        stopsWith(form, "请提交身份证反面照片");
        recogniseBack(form);
        // Deleting a recognised back and then picking an unregistered picture shows the
        // recognition failure, and next then reports that the back did not pass.
        click(form, R.id.iv_delete_back); // a recognised side deleted, then one not recognised
        pick(() -> click(form, R.id.iv_id_back), picture());
        assertEquals("未能识别身份证反面信息，请重新上传清晰的照片", message(form));
        stopsWith(form, "身份证反面照片未通过");
        click(form, R.id.iv_delete_back);
        recogniseBack(form);
        stopsWith(form, "请选择政治面貌");
        pickFirst(form, R.id.tv_political_status);
        stopsWith(form, "请输入手机号码");
        // A ten-digit number is refused as a wrong phone, while the eleven-digit one below passes.
        type(form, R.id.et_phone, "1390013900");
        stopsWith(form, "请输入正确的手机号码");
        type(form, R.id.et_phone, "13900139000");
        stopsWith(form, "请输入家庭地址");
        type(form, R.id.et_home_address, "霸州市幸福路1号");
        stopsWith(form, "请选择入伍时间");
        // The retire-time picker is refused while no enlist time is chosen.
        click(form, R.id.ll_retire_time);
        assertEquals("请选择入伍时间", message(form));
        pickFirst(form, R.id.ll_enlist_time);
        stopsWith(form, "请选择退役时间");
        pickFirst(form, R.id.ll_retire_time);
        stopsWith(form, "请选择人员类别");
    }

    /** 下一步 stops with this message. */
    private void stopsWith(IdentityCheckActivity form, String message) {
        idle();
        click(form, R.id.tv_login);
        assertEquals(message, message(form));
    }

    private void recogniseFront(IdentityCheckActivity form) throws Exception {
        // Recognition fills the name after the pick returns, so the test waits for the name before
        // checking the ID field.
        pick(() -> click(form, R.id.iv_id_front), card("FRONT", "李四", ID));
        waitUntil(() -> "李四".equals(text(form, R.id.et_name)));
        assertEquals(ID, text(form, R.id.et_id));
        answered();
    }

    private void recogniseBack(IdentityCheckActivity form) throws Exception {
        pick(() -> click(form, R.id.iv_id_back), card("BACK", "李四", ID));
    }
}
