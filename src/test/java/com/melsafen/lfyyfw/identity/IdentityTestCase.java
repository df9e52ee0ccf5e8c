package com.melsafen.lfyyfw.identity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.melsafen.lfyyfw.AppTestCase;
import com.melsafen.lfyyfw.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** Card pictures, pickers and snackbar messages. */
abstract class IdentityTestCase extends AppTestCase {
    private int pictures;

    /** A picture whose card data the backend's recognition reads. */
    protected byte[] card(String side, String name, String idNum) {
        byte[] picture = picture();
        backend.persons.card(picture, side, name, "男", idNum);
        return picture;
    }

    /** A small PNG, a different one each call. */
    protected byte[] picture() {
        return png(8 + pictures++, 8);
    }

    /** Clicks a view that opens SelelctPicDialog, then its 拍照 (0) or 相册 (1). */
    protected static Runnable viaDialog(FragmentActivity activity, int id, int choice) {
        return () -> {
            click(activity, id);
            shadowOf(Looper.getMainLooper()).idle();
            inDialog(activity, "SelelctPicDialog", choice == 0 ? R.id.tv_camera : R.id.tv_album).run();
        };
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
