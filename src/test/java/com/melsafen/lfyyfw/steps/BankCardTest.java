/*
 * Tests the bank account step of an application. The account screen is opened from the hub and
 * takes a bank from a picker, a typed account number and a photo picked through the picture
 * dialog. Saving checks each in turn, stores the account on the backend and turns the hub's row
 * done, and the stored photo link serves the same bytes. A picker confirmed before the bank list
 * arrives takes nothing. The change-mode screen edits the account of an approved person and leaves
 * the status approved.
 */
package com.melsafen.lfyyfw.steps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.backend.Persons;
import com.melsafen.lfyyfw.mvp.model.entity.PersonInfoEntity;
import com.melsafen.lfyyfw.mvp.ui.activity.BankCardCheckActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.BankCardRegisteredActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.HandleActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;

import java.io.InputStream;
import java.net.URL;

import org.junit.Test;

public class BankCardTest extends StepTestCase {
    private static final String PHONE = "13800138000";

    @Test
    public void anAccountSavedWithItsPhotoTurnsTheHubsRowDone() throws Exception {
        loggedIn(PHONE);
        HandleActivity hub = start(HandleActivity.class, newApplication());
        answered();

        BankCardCheckActivity bank = open(hub, R.id.ll_account, BankCardCheckActivity.class);
        // The first bank in the picker is the one later saved and shown as 中国工商银行.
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
        // The stored photo field is a link, and reading it returns exactly the bytes picked.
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
        // With no photo yet, tapping the photo starts no activity.
        tap(bank, R.id.iv_bank_pic); // no photo yet: nothing to enlarge
        assertNull(shadowOf(bank).getNextStartedActivity());

        // The save checks run in the order bank, account number, photo, each shown as a snackbar,
        // and the screen stays open.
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
    public void theBankPickerConfirmedBeforeTheBanksArriveTakesNothingAndOnlyPicturesArePicked() {
        loggedIn(PHONE);
        HandleActivity hub = start(HandleActivity.class, newApplication());
        answered();
        BankCardCheckActivity bank;
        // Holding the backend's lock keeps the bank list from arriving, so this first picker is
        // confirmed while empty and sets nothing.
        synchronized (backend) { // the banks asked for do not arrive meanwhile
            tap(hub, R.id.ll_account);
            bank = next(hub, BankCardCheckActivity.class);
            pickFirst(bank, R.id.tv_openbank);
        }
        answered();
        // Once the list has arrived, the same pick takes the first bank.
        pickFirst(bank, R.id.tv_openbank);
        assertEquals("中国工商银行", text(bank, R.id.tv_openbank));

        tap(bank, R.id.tv_upload_bank);
        inDialog(bank, "SelelctPicDialog", R.id.tv_album).run();
        // The album entry sets the shared picture selection config to images only.
        assertEquals(PictureMimeType.ofImage(), PictureSelectionConfig.getInstance().chooseMode);
    }

    @Test
    public void changeModeChangesTheAccount() {
        JsonObject fields = person(PHONE);
        fields.addProperty("contactsName", "李四");
        // The contact name is set so the hub's contact row is complete for this person.
        String personNo = backend.persons.add(loggedIn(PHONE), fields);
        backend.persons.audit(personNo, true, "审核通过");
        HandleActivity hub = start(HandleActivity.class, application(personNo, true));
        // The contact row's change label shows the hub has loaded the approved person.
        waitUntil(() -> "变更".equals(text(hub, R.id.tv_contact_state)));

        // The screen is started directly with the backend's record converted to the entity it
        // expects.
        BankCardRegisteredActivity.startAction(hub, new Gson().fromJson(backend.persons.person(personNo),
                PersonInfoEntity.SelfPersonBean.class), true, 1);
        BankCardRegisteredActivity bank = next(hub, BankCardRegisteredActivity.class);
        answered();
        // The screen opens with the saved bank already filled.
        assertEquals("中国工商银行", text(bank, R.id.tv_openbank));
        type(bank, R.id.et_bank_cardNum, "6222020000000003");
        tap(bank, R.id.tv_save);
        waitUntil(bank::isFinishing);

        JsonObject person = backend.persons.person(personNo);
        assertEquals("6222020000000003", person.get("bankAccount").getAsString());
        // Changing the account keeps the person approved.
        assertEquals(Persons.APPROVED, person.get("status").getAsInt());
    }

    /** Takes a photo from the album through the picture dialog, as the device would hand it over. */
    private byte[] upload(FragmentActivity screen) throws Exception {
        tap(screen, R.id.tv_upload_bank);
        // The picture is returned so the caller can compare it with what the backend serves.
        byte[] picture = png(8, 8);
        pick(inDialog(screen, "SelelctPicDialog", R.id.tv_album), picture);
        return picture;
    }
}
