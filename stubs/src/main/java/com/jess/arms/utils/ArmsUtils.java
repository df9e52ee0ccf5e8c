// Stand-in for MVPArms (com.jess.arms), written from this app's callers.
package com.jess.arms.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private static Toast sToast;

    private ArmsUtils() {
    }

    /** The AppComponent of the app's Application, which must implement {@link App}. */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    /** A short Snackbar on the current activity; dropped, with a log line, when there is none. */
    public static void snackbarText(String text) {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity == null) {
            LogUtils.warnInfo("snackbarText without a current activity: " + text);
            return;
        }
        activity.runOnUiThread(() -> Snackbar.make(
                activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show());
    }

    /** Starts from the current activity, or else from the Application in a new task. */
    public static void startActivity(Intent intent) {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity != null) {
            activity.startActivity(intent);
            return;
        }
        Application application = AppManager.getAppManager().getApplication();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    /** A short toast; one Toast is reused, so a new text replaces the one showing. */
    public static void makeText(Context context, String text) {
        if (sToast == null) {
            sToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            sToast.setText(text);
        }
        sToast.show();
    }

    /** Finishes every live activity. */
    public static void killAll() {
        AppManager.getAppManager().killAll();
    }
}
