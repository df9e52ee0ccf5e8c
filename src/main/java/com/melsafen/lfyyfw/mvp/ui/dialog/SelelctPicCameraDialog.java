/*
 * Offers a choice between two picture sources on top of BaseDialogFragment, using the
 * dialog_select_pic_camera layout. tv_take_photo reports 0 and tv_choose_photo reports 1, each
 * after dismissing the dialog. tv_cancel only dismisses. The listener is set through setContext,
 * usually chained after getInstance.
 */
package com.melsafen.lfyyfw.mvp.ui.dialog;

import android.view.View;

import com.melsafen.lfyyfw.R;

/**
 * 头像照片: 拍照 (0) or 从相册选择 (1), from the bottom of the screen.
 */
public class SelelctPicCameraDialog extends BaseDialogFragment {
    /**
     * A plain field, not kept in the fragment's arguments, so a fragment the system re-creates has
     * no listener; the null checks below cover that case.
     */
    private onDialogClickListener clickListener;

    public static SelelctPicCameraDialog getInstance() {
        return new SelelctPicCameraDialog();
    }

    /**
     * Stores the listener and returns this typed as SelelctPicCameraDialog. It must therefore come
     * before setShowBottom in a chain, because setShowBottom returns only the base type.
     */
    public SelelctPicCameraDialog setContext(onDialogClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_select_pic_camera;
    }

    @Override
    public void convertView(BaseDialogViewHolder holder, BaseDialogFragment dialog) {
        holder.setOnClickListener(R.id.tv_take_photo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // With no listener set, the tap only closes the dialog.
                if (clickListener != null) {
                    clickListener.onclickIntBack(0);
                }
            }
        });
        holder.setOnClickListener(R.id.tv_choose_photo, new View.OnClickListener() {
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
