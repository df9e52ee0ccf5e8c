// Stand-in for MVPArms (com.jess.arms), written from this app's callers.
package com.jess.arms.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/** A modal loading dialog: a spinning ProgressBar; touching outside does not close it. */
public class ProgresDialog extends Dialog {

    public ProgresDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
