package com.melsafen.lfyyfw.check;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jess.arms.widget.ProgresDialog;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.melsafen.lfyyfw.AppTestCase;
import com.melsafen.lfyyfw.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/** What the check and face tests share: a filed person, the rows of a list, pictures from the device. */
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

    /** The first row of a list screen, once its page has arrived. */
    View firstRow(Activity list) {
        RecyclerView rows = list.findViewById(R.id.rv_content);
        waitLater(() -> rows.getChildCount() > 0);
        return rows.getChildAt(0);
    }

    /** A small PNG of one colour (well under Luban's 100 KB, so it is sent unchanged). */
    static File picture(Activity activity, String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(activity.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Takes a photo in the source dialog a screen shows (camera button), as the device would hand
     * it to PictureSelector's result listener, and waits for the screen to take it in.
     */
    void photo(FragmentActivity screen, String dialogTag, int camera, File picture) throws ReflectiveOperationException {
        idle();
        // the user's taps are far apart: PictureSelector ignores a second one within 800 ms
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -1000000L);
        DialogFragment source = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(dialogTag);
        source.getDialog().findViewById(camera).performClick();
        idle();
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        media.setCompressed(true);
        media.setCompressPath(picture.getPath());
        List<LocalMedia> result = new ArrayList<>();
        result.add(media);
        PictureSelectionConfig.listener.onResult(result);
        idle();
        loaded();
    }

    /** Waits for the loading the screen shows (picture compression, a request) to end. */
    void loaded() {
        waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof ProgresDialog && !dialog.isShowing();
        });
    }
}
