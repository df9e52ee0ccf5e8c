package com.melsafen.lfyyfw.steps;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.melsafen.lfyyfw.AppTestCase;

/** What the step screens' tests share: the hub's intents, a filed person, opening a screen, pickers. */
abstract class StepTestCase extends AppTestCase {

    /** A new application, as ReplaceHandleListActivity starts it. */
    static Intent newApplication() {
        return new Intent().putExtra("from", 1).putExtra("addOrModify", "1");
    }

    /** An application of the list, as AuditResultsActivity opens it (change mode once approved). */
    static Intent application(String personNo, boolean change) {
        Intent intent = new Intent().putExtra("from", "1").putExtra("addOrModify", "2").putExtra("personNo", personNo);
        return change ? intent.putExtra("change", true) : intent;
    }

    /** A person with every step done but the contact. */
    static JsonObject person(String phone) {
        JsonObject person = new JsonObject();
        person.addProperty("phone", phone);
        person.addProperty("name", "张三");
        person.addProperty("identityCard", "131081193001011234");
        person.addProperty("cardFrontImg", "front");
        person.addProperty("cardBackImg", "back");
        person.addProperty("authInfosFlag", "Y");
        person.addProperty("bankAccount", "6222020000000001");
        person.addProperty("bankName", "0");
        person.addProperty("bankNameStr", "中国工商银行");
        person.addProperty("bankImageFront", "http://127.0.0.1:1/files/card.jpg");
        return person;
    }

    /** Opens a screen from a row of another and lets its first requests answer. */
    <T extends Activity> T open(Activity from, int row, Class<T> type) {
        tap(from, row);
        T screen = next(from, type);
        answered();
        return screen;
    }
}
