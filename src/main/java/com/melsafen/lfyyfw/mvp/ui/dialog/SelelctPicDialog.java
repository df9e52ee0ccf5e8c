/*
 * Offers camera or album on top of BaseDialogFragment, using the dialog_select_pic layout.
 * tv_camera reports 0 and tv_album reports 1, each after the dialog is dismissed. tv_cancel just
 * closes it. The listener comes from setContext and may be absent.
 */
package com.melsafen.lfyyfw.mvp.ui.dialog;

import android.view.View;

import com.melsafen.lfyyfw.R;

/**
 * 选择图片: 拍照 (0) or 相册 (1), from the bottom of the screen.
 */
public class SelelctPicDialog extends BaseDialogFragment {
    /**
     * Held only in this instance, not in the fragment's arguments, so a re-created fragment loses
     * it; the taps check it for null.
     */
    private onDialogClickListener clickListener;

    public static SelelctPicDialog getInstance() {
        return new SelelctPicDialog();
    }

    /**
     * Returns the subclass type so it can be chained before setShowBottom and show; after
     * setShowBottom only the base type is left.
     */
    public SelelctPicDialog setContext(onDialogClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_select_pic;
    }

    @Override
    public void convertView(BaseDialogViewHolder holder, BaseDialogFragment dialog) {
        holder.setOnClickListener(R.id.tv_camera, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The close happens even when no listener is set; only the report is skipped.
                if (clickListener != null) {
                    clickListener.onclickIntBack(0);
                }
            }
        });
        holder.setOnClickListener(R.id.tv_album, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener != null) {
                    clickListener.onclickIntBack(1);
                }
            }
        });
        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface onDialogClickListener {
        void onclickIntBack(int intBack);
    }
}
