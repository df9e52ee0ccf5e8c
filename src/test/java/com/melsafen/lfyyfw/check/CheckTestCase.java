package com.melsafen.lfyyfw.check;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.melsafen.lfyyfw.AppTestCase;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.mvp.ui.activity.CheckRecordingActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/** What the check and face tests share: a filed person, the rows of a list, the history's cycle. */
abstract class CheckTestCase extends AppTestCase {

    /** A person as filed with every step done; the face too when faceDone. */
    static JsonObject person(String phone, boolean faceDone) {
        JsonObject person = new JsonObject();
        person.addProperty("phone", phone);
        person.addProperty("name", "王秀英");
        person.addProperty("sex", "女");
        person.addProperty("age", 85);
        person.addProperty("identityCard", "131081193901011228");
        person.addProperty("cardFrontImg", "ZnJvbnQ=");
        person.addProperty("cardBackImg", "YmFjaw==");
        person.addProperty("bankAccount", "6222020200112233445");
        person.addProperty("bankName", "0");
        person.addProperty("bankNameStr", "中国工商银行");
        person.addProperty("bankImageFront", "card.jpg");
        person.addProperty("contactsName", "李四");
        person.addProperty("contactsPhone", "13700137000");
        person.addProperty("contactsRelation", "1");
        person.addProperty("authInfosFlag", faceDone ? "Y" : "N");
        return person;
    }

    /** Waits for the condition while the main looper's clock runs on (the lists load after delays). */
    void waitLater(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    /** The count of rows the adapter has told the list of, from now on. */
    static int[] told(RecyclerView rows) {
        RecyclerView.Adapter<?> adapter = rows.getAdapter();
        int[] told = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told[0] = adapter.getItemCount();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                told[0] += itemCount;
            }
        });
        return told;
    }

    /** The user scrolls the list to its end: the next page is asked for, and answered after. */
    void toTheEnd(RecyclerView rows) {
        synchronized (backend) {
            rows.scrollBy(0, 100000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Waits, without letting the screen see it, until an answer has come for the screen. */
    static void onItsWay() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(Looper.getMainLooper()).isIdle()) {
            assertTrue("no answer came", System.currentTimeMillis() < end);
            Thread.sleep(5);
        }
    }

    /** Picks the cycle at this place (0 the current one, 1 the quarter before) in the history's picker. */
    static void pickCycle(CheckRecordingActivity history, int place) {
        click(history, R.id.tv_type);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(place);
        picker.findViewById(R.id.tv_finish).performClick();
    }

    /** The first row of a list screen, once its page has arrived. */
    View firstRow(Activity list) {
        RecyclerView rows = list.findViewById(R.id.rv_content);
        waitLater(() -> rows.getChildCount() > 0);
        return rows.getChildAt(0);
    }
}
