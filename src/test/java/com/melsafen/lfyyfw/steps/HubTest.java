/*
 * Drives the application hub (HandleActivity) against the in-process backend. Each test either
 * files a person through backend.persons or starts a new application, then opens the hub with an
 * intent from StepTestCase. It opens a step screen by tapping its row, fills that screen in, and
 * checks both the hub's row labels and the person the backend stored. savePhone and saveContact
 * are the shared paths: they fill a screen, wait for it to finish, then let the hub's follow-up
 * requests answer before any row is read.
 */
package com.melsafen.lfyyfw.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.backend.Persons;
import com.melsafen.lfyyfw.mvp.ui.activity.ContactCheckActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.HandleActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.MainActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.PhoneCheckActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HubTest extends StepTestCase {
    /**
     * Eleven digits, since the backend's send command refuses any phone of another length.
     */
    private static final String PHONE = "13800138000";

    @Test
    public void aNewApplicationsPhoneAndContactStepsTurnTheirRowsDone() {
        loggedIn(PHONE);
        HandleActivity hub = start(HandleActivity.class, newApplication());
        answered();

        savePhone(open(hub, R.id.ll_phone, PhoneCheckActivity.class), PHONE);
        assertEquals("已完成", text(hub, R.id.tv_phone_state));
        // The saved phone step leaves the new person's number in this SPUtils key, which lets the
        // test look the person up in backend.persons.
        String personNo = SPUtils.getInstance().getString("otherPersonNoAdd");
        assertEquals(PHONE, backend.persons.person(personNo).get("phone").getAsString());

        saveContact(open(hub, R.id.ll_contact, ContactCheckActivity.class));
        assertEquals("已完成", text(hub, R.id.tv_contact_state));
        // Only two steps have been saved, so the account row still shows the pending label.
        assertEquals("去完成", text(hub, R.id.tv_account_state));
        JsonObject person = backend.persons.person(personNo);
        assertEquals("李四", person.get("contactsName").getAsString());
        assertEquals("配偶", person.get("contactsRelationStr").getAsString());
    }

    @Test
    public void withoutAFaceFlagTheFaceRowIsPendingForBothPersonTypes() {
        JsonObject fields = person(PHONE);
        // The field is present with a JSON null rather than dropped, overriding the "Y" that
        // person() sets.
        fields.add("authInfosFlag", JsonNull.INSTANCE);
        String personNo = backend.persons.add(loggedIn(PHONE), fields);

        // The same filed person is opened once per person type, with a fresh hub each time.
        for (String personType : new String[]{"1", "2"}) {
            HandleActivity hub = start(HandleActivity.class, application(personNo, false).putExtra("personType", personType));
            // Waiting for the contact row to read as done marks that the loaded person has reached
            // the hub before the face row is checked.
            waitUntil(() -> "已完成".equals(text(hub, R.id.tv_contact_state)));
            assertEquals("去完成", text(hub, R.id.tv_face_state));
        }
    }

    @Test
    public void submitIsRefusedWhileARowIsOpenAndGoesHomeOnceAllAreDone() {
        String personNo = backend.persons.add(loggedIn(PHONE), person(PHONE));
        // Rejecting first gives a known status, so the later assertion shows that a refused submit
        // left it at REJECTED.
        backend.persons.audit(personNo, false, "缺少紧急联系人");
        HandleActivity hub = start(HandleActivity.class, application(personNo, false));
        // person() fills every step but the contact, so the account row turns done while the
        // contact row stays pending.
        waitUntil(() -> "已完成".equals(text(hub, R.id.tv_account_state)));
        assertEquals("去完成", text(hub, R.id.tv_contact_state));

        tap(hub, R.id.tv_submit);
        answered();
        assertFalse(hub.isFinishing());
        assertNull(shadowOf(hub).getNextStartedActivity());
        // No toast at all shows the refusal happened in the app before any request, since a
        // backend refusal would surface as a toast.
        assertNull("nothing is sent (the backend's refusal would show)", ShadowToast.getLatestToast());
        assertEquals(Persons.REJECTED, backend.persons.person(personNo).get("status").getAsInt());

        saveContact(open(hub, R.id.ll_contact, ContactCheckActivity.class));
        tap(hub, R.id.tv_submit);
        waitUntil(hub::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        // Once every row is done, submit sends the application, which moves the person to
        // REVIEWING and takes the app home.
        assertEquals(Persons.REVIEWING, backend.persons.person(personNo).get("status").getAsInt());
    }

    @Test
    public void changeModeChangesThePhoneThroughTheChangeService() {
        JsonObject fields = person(PHONE);
        // The added contact name completes the last step, so the approved person has every step
        // filled.
        fields.addProperty("contactsName", "李四");
        String personNo = backend.persons.add(loggedIn(PHONE), fields);
        // An approved person opened with the change extra puts the hub in change mode, where rows
        // show the change label.
        backend.persons.audit(personNo, true, "审核通过");
        HandleActivity hub = start(HandleActivity.class, application(personNo, true));
        waitUntil(() -> "变更".equals(text(hub, R.id.tv_phone_state)));

        PhoneCheckActivity phone = open(hub, R.id.ll_phone, PhoneCheckActivity.class);
        assertEquals(PHONE, text(phone, R.id.et_phone));
        savePhone(phone, "13700137000");
        // the change service's own confirmation (blankj's toast shows its text in its own view)
        assertEquals("修改成功", text(ShadowToast.getLatestToast().getView(), android.R.id.message));
        JsonObject person = backend.persons.person(personNo);
        assertEquals("13700137000", person.get("phone").getAsString());
        // The phone changes while the status stays APPROVED, so this path does not send the person
        // back to review.
        assertEquals(Persons.APPROVED, person.get("status").getAsInt());
        assertEquals("变更", text(hub, R.id.tv_phone_state));
    }

    @Test
    public void theStepsStopAtAnEmptyField() {
        loggedIn(PHONE);
        HandleActivity hub = start(HandleActivity.class, newApplication());
        answered();

        PhoneCheckActivity phone = open(hub, R.id.ll_phone, PhoneCheckActivity.class);
        tap(phone, R.id.tv_getsms);
        assertTrue(snackbar(phone, "请输入手机号"));
        // No code is stored for the phone, so the empty field stopped the request before it was
        // sent.
        assertNull(backend.accounts.smsCode(PHONE));
        type(phone, R.id.et_phone, PHONE);
        tap(phone, R.id.tv_save);
        assertTrue(snackbar(phone, "请输入验证码"));
        assertFalse(phone.isFinishing());

        ContactCheckActivity contact = open(hub, R.id.ll_contact, ContactCheckActivity.class);
        tap(contact, R.id.tv_save);
        assertTrue(snackbar(contact, "请输入联系人姓名"));
        type(contact, R.id.et_contact_name, "李四");
        tap(contact, R.id.tv_save);
        assertTrue(snackbar(contact, "请输入联系人手机号"));
        type(contact, R.id.et_contact_phone, "13900139000");
        tap(contact, R.id.tv_save);
        assertTrue(snackbar(contact, "请选择与本人关系"));
        assertFalse(contact.isFinishing());
    }

    /**
     * The order is required: the code only exists after the send request reaches the backend, so
     * the helper polls smsCode before typing it. Saving consumes the code through checkCode.
     */
    private void savePhone(PhoneCheckActivity screen, String phone) {
        type(screen, R.id.et_phone, phone);
        tap(screen, R.id.tv_getsms);
        waitUntil(() -> backend.accounts.smsCode(phone) != null);
        answered();
        type(screen, R.id.et_code, backend.accounts.smsCode(phone));
        tap(screen, R.id.tv_save);
        waitUntil(screen::isFinishing);
        answered();
    }

    private void saveContact(ContactCheckActivity screen) {
        type(screen, R.id.et_contact_name, "李四");
        type(screen, R.id.et_contact_phone, "13900139000");
        // The first relation in the picker is the one the first test expects as
        // contactsRelationStr.
        pickFirst(screen, R.id.tv_relation);
        tap(screen, R.id.tv_save);
        waitUntil(screen::isFinishing);
        answered();
    }
}
