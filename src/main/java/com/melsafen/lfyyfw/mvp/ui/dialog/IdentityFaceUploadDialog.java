/*
 * Shows a prompt in an AlertDialog with three taps. The prompt is the given content, or a built-in
 * line when the content is empty. Each tap dismisses the dialog first and then reports a code to
 * the listener: 0 for tv_cancel, 1 for tv_upload, 2 for tv_close.
 */
package com.melsafen.lfyyfw.mvp.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melsafen.lfyyfw.R;

/**
 * 上传头像照片: the message (a default one when it is empty), then 0 取消, 1 上传照片, 2 关闭 (×).
 */
public class IdentityFaceUploadDialog extends AlertDialog implements View.OnClickListener {
    private onDialogClickListener clickListener;
    private String content;

    public IdentityFaceUploadDialog(Context context, int themeResId, String content, onDialogClickListener listener) {
        super(context, themeResId);
        this.content = content;
        this.clickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_identity_face_upload);
        TextView tvContent = findViewById(R.id.tv_content);
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the built-in prompt.
        // Any other text, even blank spaces, is shown as given.
        tvContent.setText(TextUtils.isEmpty(content) ? "请上传本人头像照片" : content);
        findViewById(R.id.tv_close).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_upload).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The dialog closes before the code is reported, so a listener that opens the picture
        // picker does not have this dialog left on screen.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_cancel:
                clickListener.onclickIntBack(0);
                break;
            case R.id.tv_upload:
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
