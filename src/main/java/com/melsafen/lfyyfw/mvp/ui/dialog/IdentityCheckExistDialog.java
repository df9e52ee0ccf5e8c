/*
 * Shows a message given at construction in an AlertDialog with three taps. Each tap closes the
 * dialog and then reports a code to the listener: 0 for tv_cancel, 1 for tv_relate, 2 for
 * tv_close. The message and listener are stored in the constructor and applied to the views in
 * onCreate.
 */
package com.melsafen.lfyyfw.mvp.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melsafen.lfyyfw.R;

/**
 * 身份已存在: the message from the server, then 0 取消, 1 关联已有档案, 2 关闭 (×).
 */
public class IdentityCheckExistDialog extends AlertDialog implements View.OnClickListener {
    private onDialogClickListener clickListener;
    private String msg;

    public IdentityCheckExistDialog(Context context, int themeResId, String msg, onDialogClickListener listener) {
        super(context, themeResId);
        this.msg = msg;
        this.clickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_identity_check_exist);
        TextView tvContent = findViewById(R.id.tv_content);
        // The message is set exactly as given; a null or empty one leaves the text blank.
        tvContent.setText(msg);
        findViewById(R.id.tv_close).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_relate).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dismisses before calling the listener, so the dialog is already closing when the caller
        // reacts, for example by opening another screen.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_cancel:
                clickListener.onclickIntBack(0);
                break;
            case R.id.tv_relate:
                clickListener.onclickIntBack(1);
                break;
            case R.id.tv_close:
                clickListener.onclickIntBack(2);
                break;
        }
    }

    public interface onDialogClickListener {
        void onclickIntBack(int intBack);
    }
}
