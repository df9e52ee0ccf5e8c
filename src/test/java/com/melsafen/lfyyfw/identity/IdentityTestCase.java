package com.melsafen.lfyyfw.identity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.widget.ProgresDialog;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.DoubleUtils;
import com.melsafen.lfyyfw.AppTestCase;
import com.melsafen.lfyyfw.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Card pictures, PictureSelector's answer, the loading dialog and snackbar messages. */
abstract class IdentityTestCase extends AppTestCase {

    /** A small picture (under Luban's 100 KB) whose card data the backend's recognition reads. */
    protected File card(String side, String name, String idNum) throws IOException {
        File picture = picture();
        backend.persons.card(Files.readAllBytes(picture.toPath()), side, name, "男", idNum);
        return picture;
    }

    /** A small PNG, a different one each call. */
    protected static File picture() throws IOException {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        int n = dir.list().length;
        File file = new File(dir, "picture" + n + ".png");
        Bitmap bitmap = Bitmap.createBitmap(8 + n, 8, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * The user opens PictureSelector with the click and takes (or picks) the picture: the library
     * hands it to the result listener the app gave it.
     */
    protected void pick(Runnable click, File picture) throws ReflectiveOperationException {
        // a tap some time after the last one (the library ignores taps within 800 ms)
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        PictureSelectionConfig.listener = null;
        idle();
        click.run();
        idle();
        OnResultCallbackListener<LocalMedia> listener = PictureSelectionConfig.listener;
        assertNotNull("PictureSelector not opened", listener);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        media.setCompressed(true);
        media.setMimeType("image/png");
        media.setSize(picture.length());
        List<LocalMedia> result = new ArrayList<>();
        result.add(media);
        listener.onResult(result);
    }

    /** Clicks a view that opens SelelctPicDialog, then its 拍照 (0) or 相册 (1). */
    protected static Runnable viaDialog(FragmentActivity activity, int id, int choice) {
        return () -> {
            click(activity, id);
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SelelctPicDialog");
            assertNotNull("SelelctPicDialog not shown", dialog);
            dialog.requireView().findViewById(choice == 0 ? R.id.tv_camera : R.id.tv_album).performClick();
        };
    }

    /** Waits until the screen's loading dialog is gone (its requests answered). */
    protected void settle() {
        waitUntil(() -> !loading());
    }

    /** Waits for a request the screen is about to send (its loading) to be answered. */
    protected void answered() throws InterruptedException {
        // one task at a time, so that a loading shown and hidden in one go is seen
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        while (!loading()) {
            assertTrue("no request sent", System.currentTimeMillis() < end);
            if (looper.isIdle()) {
                Thread.sleep(5);
            } else {
                looper.runOneTask();
            }
        }
        settle();
    }

    private static boolean loading() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgresDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** Clicks the confirm button of the picker showing. */
    protected void confirmPicker() {
        idle();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
    }

    /**
     * The text of the snackbar the activity shows last; then lets it time out, so that the next
     * one shows at once (SnackbarManager holds a waiting snackbar only weakly).
     */
    protected static String message(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        List<TextView> shown = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), shown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return shown.isEmpty() ? null : shown.get(shown.size() - 1).getText().toString();
    }

    private static void collect(View view, List<TextView> shown) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            shown.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
