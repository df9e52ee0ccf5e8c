package com.melsafen.lfyyfw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.jess.arms.widget.ProgresDialog;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.DoubleUtils;
import com.melsafen.lfyyfw.backend.Backend;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app as Android would, against the backend stand-in: activities are started from the
 * intents the app sends, requests run on real threads and their answers are waited for.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected Backend backend;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startBackend() {
        backend = Backend.start();
        backend.reset();
    }

    @After
    public void destroyActivities() throws ReflectiveOperationException {
        Collections.reverse(started);
        for (ActivityController<?> controller : started) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        idle();
        // blankj's utilities keep the first test's Application and preferences in statics: let the
        // next test's app start afresh, as a new process would.
        Field preferences = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        preferences.setAccessible(true);
        ((Map<?, ?>) preferences.get(null)).clear();
        Field app = Utils.class.getDeclaredField("sApp");
        app.setAccessible(true);
        app.set(null, null);
    }

    /** Stores the login state as the login does, for a user the backend signed in; answers the user code. */
    protected String loggedIn(String phone) {
        JsonObject login = backend.accounts.signIn(phone);
        SPUtils.getInstance().put("token", login.get("access_token").getAsString());
        SPUtils.getInstance().put("refresh_token", login.get("refresh_token").getAsString());
        SPUtils.getInstance().put("ucode", login.get("userCode").getAsString());
        SPUtils.getInstance().put("phone", phone);
        SPUtils.getInstance().put("login_ok", true);
        return login.get("userCode").getAsString();
    }

    /** Creates, starts and resumes an activity from an intent, and lets its first requests answer. */
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    /** Starts the activity that the given one asked Android to start, which must be of this type. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Presses back on a started activity and lets Android close it, as it does once the screen finishes. */
    protected void leave(Activity activity) {
        activity.onBackPressed();
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** Runs what is due on the main looper. */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as answers arrive from the backend. */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until no screen shows its loading dialog: the requests sent so far are answered. */
    protected void answered() {
        waitUntil(() -> !loading());
    }

    private static boolean loading() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof ProgresDialog && dialog.isShowing());
    }

    /** A tap some time after what came before, as the user's taps are. */
    protected void tap(Activity activity, int id) {
        idle();
        click(activity, id);
        idle();
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    /** Confirms the first option of the picker a tap opens. */
    protected void pickFirst(Activity activity, int id) {
        tap(activity, id);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
    }

    /** A small PNG (under Luban's 100 KB, so it is sent unchanged); pictures of other sizes differ. */
    protected static byte[] png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Taps a button of the dialog fragment the screen shows under this tag. */
    protected static Runnable inDialog(FragmentActivity screen, String tag, int button) {
        return () -> {
            DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
            assertNotNull(tag + " not shown", dialog);
            dialog.requireDialog().findViewById(button).performClick();
        };
    }

    /**
     * The tap opens PictureSelector (the camera or the album) and the user takes the picture: the
     * library hands it to the result listener the app gave it. The screen compresses it, and
     * most send it: waits for its loading to show (which may come after the compression) and go.
     */
    protected void pick(Runnable tap, byte[] png) throws IOException, ReflectiveOperationException, InterruptedException {
        // a tap well after the last one (the library ignores taps within 800 ms)
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -1000000L);
        PictureSelectionConfig.listener = null;
        idle();
        tap.run();
        idle();
        OnResultCallbackListener<LocalMedia> listener = PictureSelectionConfig.listener;
        assertNotNull("PictureSelector not opened", listener);
        File picture = File.createTempFile("picture", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        Files.write(picture.toPath(), png);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        media.setCompressed(true);
        media.setMimeType("image/png");
        media.setSize(picture.length());
        listener.onResult(Collections.singletonList(media));
        // one task at a time, so that a loading shown and hidden in one go is seen
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        while (!loading()) {
            assertTrue("the picture was not taken in", System.currentTimeMillis() < end);
            if (looper.isIdle()) {
                Thread.sleep(5);
            } else {
                looper.runOneTask();
            }
        }
        answered();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Whether the activity shows this message in a snackbar. */
    protected static boolean snackbar(Activity activity, String text) {
        return text.equals(message(activity));
    }

    /**
     * The text of the snackbar the activity shows last; then lets it time out (after 2750 ms, as
     * Android's accessibility timeout makes a short snackbar long), so that the next one shows at
     * once (SnackbarManager holds a waiting snackbar only weakly).
     */
    protected static String message(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        List<TextView> shown = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), shown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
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
