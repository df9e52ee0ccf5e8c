/*
 * Shows a message passed to the constructor in the dialog_identity_check_success layout. Its
 * single tv_ok button dismisses the dialog without reporting to the caller.
 */
package com.melsafen.lfyyfw.mvp.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melsafen.lfyyfw.R;

/**
 * 提示: a message and one button that closes it.
 */
public class IdentityCheckSuccessDialog extends AlertDialog {
    private String msg;

    public IdentityCheckSuccessDialog(Context context, int themeResId, String msg) {
        super(context, themeResId);
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_identity_check_success);
        TextView tvContent = findViewById(R.id.tv_content);
        // The msg is fixed when the dialog is built and set once here; a null one leaves the text
        // blank.
        tvContent.setText(msg);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
