// Stand-in for hjq ToastUtils (com.hjq.toast): shows a short Toast from any thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Application application;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** Throws IllegalStateException when init has not run. */
    public static void show(final CharSequence text) {
        if (application == null) {
            throw new IllegalStateException("ToastUtils has not been initialized: call init(Application) first");
        }
        Runnable toast = new Runnable() {
            @Override
            public void run() {
                // Empty or null text still reaches Toast here, while hjq ToastUtils returns
                // without showing anything.
                Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
