/*
 * Collects a mobile number and an SMS code for the phone step, with a resend countdown tied to the
 * 获取验证码 text. initData reads the "from", "change" and "phone" extras and builds the countdown. The
 * code button checks the number, starts the countdown and asks the presenter to send a code. The
 * save button checks the number and the code, then builds the request for whichever path applies.
 * Results and errors come back through the presenter into the view methods, and the loading dialog
 * is reused across calls.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ProgresDialog;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.app.utils.ChangeUtils;
import com.melsafen.lfyyfw.app.utils.CheckUtils;
import com.melsafen.lfyyfw.app.utils.TimeCount;
import com.melsafen.lfyyfw.di.component.DaggerPhoneCheckComponent;
import com.melsafen.lfyyfw.mvp.contract.PhoneCheckContract;
import com.melsafen.lfyyfw.mvp.model.entity.ChangeRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoCheckRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoRequest;
import com.melsafen.lfyyfw.mvp.presenter.PhoneCheckPresenter;






/**
 * 手机号码 step of the hubs: the phone and its SMS code. Saving goes one of three ways: a change
 * request when the "change" extra is true, otherwise submit when from is 1, otherwise submitCheck.
 * On success "phone" is posted and the screen closes.
 */
public class PhoneCheckActivity extends BaseActivity<PhoneCheckPresenter> implements PhoneCheckContract.View {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getsms)
    TextView tvGetsms;

    /**
     * Built on the first showLoading and reused; null until then.
     */
    private Dialog dialog;
    /**
     * Created in initData and stopped in onDestroy, so the countdown ends with the screen.
     */
    private TimeCount time;
    /**
     * Read once in initData; only matters when isChange is false.
     */
    private int from;  //来源，1补帖，其他为核查
    /**
     * From the "change" extra, default false; when true it overrides from and save builds a
     * ChangeRequest.
     */
    private boolean isChange;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPhoneCheckComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_phone_check;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Defaults to 1 when the extra is missing, so a plain launch takes the submit path.
        from = getIntent().getIntExtra("from", 1);
        isChange = getIntent().getBooleanExtra("change", false);
        String phone = getIntent().getStringExtra("phone");
        // A non-empty "phone" extra prefills the field for editing; otherwise it stays blank.
        if (!StringUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }
        time = new TimeCount(60000, 1000, tvGetsms);//60秒倒计时
    }

    @Override
    protected void onDestroy() {
        // Stops any running countdown before the reference is dropped.
        time.cancel();
        time = null;
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        if (dialog == null) {
            dialog = new ProgresDialog(this);
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_getsms, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_getsms://获取验证码
                // Hides the keyboard first, so it closes whether or not the number passes the
                // checks.
                DeviceUtils.hideSoftKeyboard(this, etPhone);
                if (etPhone.getText().toString().isEmpty()) {
                    showMessage("请输入手机号");
                    return;
                } else if (!CheckUtils.isMobile(etPhone.getText().toString())) {
                    showMessage("请输入正确的手机号");
                    return;
                }
                // The countdown starts before the send request, so it runs even if that request
                // later fails.
                time.start();
                // The second argument is the current time in milliseconds as a decimal string.
                mPresenter.send(etPhone.getText().toString(), System.currentTimeMillis() + "");
                break;
            case R.id.tv_save:
                // Same number checks as the code button, then a non-empty code; each failure shows
                // a message and returns before any request.
                if (etPhone.getText().toString().isEmpty()) {
                    showMessage("请输入手机号");
                    return;
                } else if (!CheckUtils.isMobile(etPhone.getText().toString())) {
                    showMessage("请输入正确的手机号");
                    return;
                }
                if (etCode.getText().toString().isEmpty()) {
                    showMessage("请输入验证码");
                    return;
                }
                String phone = etPhone.getText().toString();
                String code = etCode.getText().toString();
                // The same phone and code go into one of three request types, each with its own
                // nested bean class.
                if (isChange) {
                    ChangeRequest changeRequest = new ChangeRequest();
                    ChangeRequest.SetpPhoneRequestBean bean = new ChangeRequest.SetpPhoneRequestBean();
                    bean.setPhone(phone);
                    bean.setCode(code);
                    changeRequest.setSetpPhoneRequest(bean);
                    // Hands the request to ChangeUtils with this activity, 1 and the key "phone"
                    // instead of going through the presenter.
                    ChangeUtils.change(this, changeRequest, 1, "phone");
                } else if (from == 1) {
                    SubmitInfoRequest request = new SubmitInfoRequest();
                    SubmitInfoRequest.SetpPhoneRequestBean bean = new SubmitInfoRequest.SetpPhoneRequestBean();
                    bean.setPhone(phone);
                    bean.setCode(code);
                    request.setSetpPhoneRequest(bean);
                    // On this branch from is always 1, so both arguments are 1.
                    mPresenter.submit(1, from, request);
                } else {
                    SubmitInfoCheckRequest request = new SubmitInfoCheckRequest();
                    // The check request also carries checkCycleCode and checkCode from
                    // preferences, which must be stored before this screen saves.
                    request.setCheckCycleCode(SPUtils.getInstance().getString("checkCycleCode"));
                    request.setCheckCode(SPUtils.getInstance().getString("checkCode"));
                    SubmitInfoCheckRequest.SetpPhoneRequestBean bean = new SubmitInfoCheckRequest.SetpPhoneRequestBean();
                    bean.setPhone(phone);
                    bean.setCode(code);
                    request.setSetpPhoneRequest(bean);
                    mPresenter.submitCheck(1, request);
                }
                break;
        }
    }
}
