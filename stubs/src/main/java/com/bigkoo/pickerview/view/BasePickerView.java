// Stand-in for Android-PickerView (com.bigkoo.pickerview): a picker shown in a bottom dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

public abstract class BasePickerView {
    protected final Context context;
    /** The dialog's content; set by the subclass constructor. */
    protected View contentView;
    private Dialog dialog;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    /**
     * This stub always shows the picker in its own Dialog pinned to the bottom of the screen; by
     * default the library instead adds the picker to the activity's decor view, and uses a dialog
     * only when set to dialog mode.
     */
    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentView);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Default layout: a bar with cancel (android.R.id.button2, dismisses) and confirm
     * (android.R.id.button1, runs onSubmit) above the body.
     */
    protected View createDefaultLayout(View body, int cancelColor, int submitColor, View.OnClickListener onSubmit) {
        LinearLayout bar = new LinearLayout(context);
        bar.addView(createButton(android.R.id.button2, "取消", cancelColor, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(createButton(android.R.id.button1, "确定", submitColor, onSubmit));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private Button createButton(int id, String text, int color, View.OnClickListener onClick) {
        Button button = new Button(context);
        button.setId(id);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setOnClickListener(onClick);
        return button;
    }
}
