package com.melsafen.lfyyfw.identity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.melsafen.lfyyfw.AppTestCase;
import com.melsafen.lfyyfw.R;

/** Card pictures and pickers. */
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
}
