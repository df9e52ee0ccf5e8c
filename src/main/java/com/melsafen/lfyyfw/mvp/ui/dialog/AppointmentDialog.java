/*
 * A two-button confirmation dialog. onCreate inflates its layout and lets ButterKnife fill the
 * eight TextView fields, then makes only the cancel and confirm views call back into this class.
 * Each tap passes an int to the listener given at construction (0 for cancel, 1 for confirm) and
 * then dismisses the dialog. The other six bound views are not written here.
 */
package com.melsafen.lfyyfw.mvp.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsafen.lfyyfw.R;

public class AppointmentDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Required: onClick calls it with no null check, so a null listener throws on the first tap.
     */
    private onDialogClickListener clickListener;
    private Context mContext;

    @BindView(R.id.tv_qingqueren)
    TextView tvQingqueren;
    @BindView(R.id.tv_hanler)
    TextView tvHanler;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_handle_time)
    TextView tvHandleTime;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.tv_cntent3)
    TextView tvCntent3;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    public AppointmentDialog(Context context, int theme, onDialogClickListener clickListener) {
        super(context, theme);
        mContext = context;
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_appointment);
        // Must follow setContentView, because the binding searches the window's decor view and
        // every lookup is required.
        ButterKnife.bind(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                clickListener.onclickIntBack(0);
                dismiss();
                break;

            case R.id.tv_confirm:
                clickListener.onclickIntBack(1);
                dismiss();
                break;

        }
    }

    /**
     * Receives 0 from the cancel view and 1 from the confirm view.
     */
    public interface onDialogClickListener {
        void onclickIntBack(int intBack);
    }
}
