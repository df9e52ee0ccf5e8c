/*
 * A dialog fragment that shows "呼叫" followed by a stored phone number. Tapping the call row opens
 * the system dialer prefilled with that number and then dismisses; the cancel text only dismisses.
 * Callers chain getInstance, then setContext, then optionally addListener, before showing it.
 * Clicks reach onViewClicked through the generated binding class.
 */
package com.melsafen.lfyyfw.mvp.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melsafen.lfyyfw.R;

import java.util.ArrayList;

public class CallPhoneDialog extends BaseDialogFragment implements View.OnClickListener {

    Context mContext;
    Unbinder unbinder;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private String phone;

    public static CallPhoneDialog getInstance() {
        return new CallPhoneDialog();
    }

    /**
     * Must run before the dialog is shown, since convertView and callPhone both read phone. A null
     * phone is concatenated as the text "null".
     */
    public CallPhoneDialog setContext(Context mContext, String phone) {
        this.mContext = mContext;
        this.phone = phone;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_callphone;
    }

    @Override
    public void convertView(BaseDialogViewHolder holder, final BaseDialogFragment dialogFragment) {
        tvPhone.setText("呼叫" + phone);

    }

    public OnOkListener onOkListener;

    @Override
    public void onClick(View v) {

    }
    public CallPhoneDialog addListener(OnOkListener onOkListener) {
        this.onOkListener = onOkListener;
        return this;
    }

    public interface OnOkListener {
        void onSuccess(ArrayList<String> userIds, ArrayList<String> name);
    }
    @OnClick({R.id.ll_call, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_call:
                callPhone(phone);
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * ACTION_DIAL only fills in the dialer, so no call permission is needed and the user still
     * places the call. For a phone of "123" the data URI is "tel:123". startActivity is the
     * fragment's own method, so the fragment must still be attached.
     */
    public void callPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

}
