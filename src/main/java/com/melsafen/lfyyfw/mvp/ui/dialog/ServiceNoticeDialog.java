/*
 * Shows a service-notice dialog that the user must accept before going on, and reports the outcome
 * to the caller through one integer callback. onCreate inflates the layout, wires the three
 * clickable views to onClick and draws the unchecked image. onClick flips the isTongyi flag on
 * each tap of the agree row and redraws the checkbox image and the next button's colour to match.
 * The caller receives 0 for cancel, 1 for next (only while agreed) and 2 for the back or home key,
 * and the dialog dismisses itself after each of these.
 */
package com.melsafen.lfyyfw.mvp.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melsafen.lfyyfw.R;

/**
 * 服务须知弹窗
 */

public class ServiceNoticeDialog extends AlertDialog implements View.OnClickListener {

    private Context mContext;
    private ImageView img_xieyi;
    private TextView txt_quxiao,txt_next;
    private LinearLayout ll_agree;
    private onDialogClickListener clickListener;
    /**
     * Agreement state, false when the dialog is built; the agree row toggles it, and the next
     * button checks it before it may report 1.
     */
    private boolean isTongyi;

    public ServiceNoticeDialog(Context context,int themeResId, onDialogClickListener clickListener) {
        super(context, themeResId);
        mContext = context;
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_service_notice);
        img_xieyi = findViewById(R.id.img_xieyi);
        txt_quxiao = findViewById(R.id.txt_quxiao);
        ll_agree = findViewById(R.id.ll_agree);
        txt_next = findViewById(R.id.txt_next);

        txt_quxiao.setOnClickListener(this);
        txt_next.setOnClickListener(this);
        ll_agree.setOnClickListener(this);

        // Starts with the not-agreed image so the picture matches isTongyi being false.
        Glide.with(mContext).load(R.mipmap.img_no)
                .placeholder(R.mipmap.img_no)//加载中的显示图片
                .error(R.mipmap.img_no)//加载失败显示图片
                .into(img_xieyi);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_agree:
                isTongyi = !isTongyi;
                if (isTongyi) {
                    // The same blue at full alpha FF, against alpha 8f in the not-agreed branch,
                    // so the next button looks enabled only while agreed.
                    txt_next.setBackgroundColor(Color.parseColor("#FF1890FF"));
                    Glide.with(mContext).load(R.mipmap.img_yes)
                            .placeholder(R.mipmap.img_yes)//加载中的显示图片
                            .error(R.mipmap.img_yes)//加载失败显示图片
                            .into(img_xieyi);
                } else {
                    txt_next.setBackgroundColor(Color.parseColor("#8f1890ff"));
                    Glide.with(mContext).load(R.mipmap.img_no)
                            .placeholder(R.mipmap.img_no)//加载中的显示图片
                            .error(R.mipmap.img_no)//加载失败显示图片
                            .into(img_xieyi);
                }
                break;
            case R.id.txt_quxiao:
                clickListener.onclickIntBack(0);
                dismiss();
                break;
            case R.id.txt_next:
                // A tap on next while not agreed does nothing: there is no callback and the dialog
                // stays open.
                if (isTongyi) {
                    clickListener.onclickIntBack(1);
                    dismiss();
                }
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back or home is consumed here and reported as 2, so the default back handling of the
        // dialog never runs.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
            clickListener.onclickIntBack(2);
            dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The listener must be non-null, since every branch that reports calls it directly before
     * dismissing.
     */
    public interface onDialogClickListener {
        void onclickIntBack(int type);
    }
}
