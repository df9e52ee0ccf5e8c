package com.melsafen.lfyyfw.steps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.backend.Persons;
import com.melsafen.lfyyfw.mvp.model.entity.PersonInfoEntity;
import com.melsafen.lfyyfw.mvp.ui.activity.BankCardCheckActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.BankCardRegisteredActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.HandleActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;

public class BankCardTest extends StepTestCase {
    private static final String PHONE = "13800138000";

    @Test
    public void anAccountSavedWithItsPhotoTurnsTheHubsRowDone() throws Exception {
        loggedIn(PHONE);
        HandleActivity hub = start(HandleActivity.class, newApplication());
        answered();

        BankCardCheckActivity bank = open(hub, R.id.ll_account, BankCardCheckActivity.class);
        pickFirst(bank, R.id.tv_openbank);
        type(bank, R.id.et_bank_cardNum, "6222020000000002");
        byte[] picture = upload(bank);
        tap(bank, R.id.tv_save);
        waitUntil(bank::isFinishing);
        answered();

        assertEquals("已完成", text(hub, R.id.tv_account_state));
        JsonObject person = backend.persons.person(SPUtils.getInstance().getString("otherPersonNoAdd"));
        assertEquals("6222020000000002", person.get("bankAccount").getAsString());
        assertEquals("中国工商银行", person.get("bankNameStr").getAsString());
        try (InputStream served = new URL(person.get("bankImageFront").getAsString()).openStream()) {
            assertArrayEquals(picture, served.readAllBytes());
        }
    }

    @Test
    public void eachSaveCheckStopsWithItsMessage() {
        loggedIn(PHONE);
        HandleActivity hub = start(HandleActivity.class, newApplication());
        answered();
        BankCardCheckActivity bank = open(hub, R.id.ll_account, BankCardCheckActivity.class);
        tap(bank, R.id.iv_bank_pic); // no photo yet: nothing to enlarge
        assertNull(shadowOf(bank).getNextStartedActivity());

        tap(bank, R.id.tv_save);
        assertTrue(snackbar(bank, "请选择开户行"));
        pickFirst(bank, R.id.tv_openbank);
        tap(bank, R.id.tv_save);
        assertTrue(snackbar(bank, "请填写账号"));
        type(bank, R.id.et_bank_cardNum, "6222020000000002");
        tap(bank, R.id.tv_save);
        assertTrue(snackbar(bank, "请上传银行卡/存折图片"));
        assertFalse(bank.isFinishing());
    }

    @Test
    public void changeModeChangesTheAccount() {
        JsonObject fields = person(PHONE);
        fields.addProperty("contactsName", "李四");
        String personNo = backend.persons.add(loggedIn(PHONE), fields);
        backend.persons.audit(personNo, true, "审核通过");
        HandleActivity hub = start(HandleActivity.class, application(personNo, true));
        waitUntil(() -> "变更".equals(text(hub, R.id.tv_contact_state)));

        BankCardRegisteredActivity.startAction(hub, new Gson().fromJson(backend.persons.person(personNo),
                PersonInfoEntity.SelfPersonBean.class), true, 1);
        BankCardRegisteredActivity bank = next(hub, BankCardRegisteredActivity.class);
        answered();
        assertEquals("中国工商银行", text(bank, R.id.tv_openbank));
        type(bank, R.id.et_bank_cardNum, "6222020000000003");
        tap(bank, R.id.tv_save);
        waitUntil(bank::isFinishing);

        JsonObject person = backend.persons.person(personNo);
        assertEquals("6222020000000003", person.get("bankAccount").getAsString());
        assertEquals(Persons.APPROVED, person.get("status").getAsInt());
    }

    /** Takes a photo from the album through the picture dialog, as the device would hand it over. */
    private byte[] upload(FragmentActivity screen) throws Exception {
        tap(screen, R.id.tv_upload_bank);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("SelelctPicDialog");
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        dialog.getView().findViewById(R.id.tv_album).performClick();
        idle();
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        File file = new File(screen.getCacheDir(), "bank.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setCompressPath(file.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        answered();
        return Files.readAllBytes(file.toPath());
    }
}
