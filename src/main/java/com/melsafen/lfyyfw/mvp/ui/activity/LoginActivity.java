/*
 * Runs a login screen that takes a phone number and an SMS code. Two text watchers track whether
 * the phone field has 11 characters and the code field has 6. refreshLoginButton enables login
 * only when both flags hold, while the get-code button depends on the phone flag alone. Clicks
 * check the phone with CheckUtils before asking the presenter to send a code or request a token.
 * Presenter callbacks either post a TokenEvent and open MainActivity, or request a token with a
 * password grant or show a warning dialog. A TimeCount bound to the get-code button runs the
 * resend countdown and is cancelled in onDestroy.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ProgresDialog;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.app.utils.CheckUtils;
import com.melsafen.lfyyfw.app.utils.TimeCount;
import com.melsafen.lfyyfw.di.component.DaggerLoginComponent;
import com.melsafen.lfyyfw.mvp.contract.LoginContract;
import com.melsafen.lfyyfw.mvp.model.api.Api;
import com.melsafen.lfyyfw.mvp.model.entity.LoginEntity;
import com.melsafen.lfyyfw.mvp.model.entity.TokenEvent;
import com.melsafen.lfyyfw.mvp.model.entity.ValidUserPasswordEntity;
import com.melsafen.lfyyfw.mvp.presenter.LoginPresenter;
import com.melsafen.lfyyfw.mvp.ui.dialog.CommonDialog;

import org.simple.eventbus.EventBus;

/**
 * @Describe 登录界面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.tv_login)
    TextView tvLogin;//登录按钮
    @BindView(R.id.tv_getsms)
    TextView tvGetsms;//获取验证码
    @BindView(R.id.iv_back)
    ImageView ivBack;//返回
    @BindView(R.id.tv_login_sms)
    TextView tvLoginSms;//免密码登录
    @BindView(R.id.tv_mima)
    TextView tvMima;//“验证码”
    @BindView(R.id.et_password)
    EditText etPassword;//密码
    @BindView(R.id.et_phone)
    EditText etPhone;//手机号
    @BindView(R.id.tv_title)
    TextView tvTitle;//顶部title
    @BindView(R.id.ll_privacy)
    LinearLayout llPrivacy;//隐私说明根布局
    @BindView(R.id.iv_privacy)
    ImageView ivPrivacy;//隐私选择按钮
    @BindView(R.id.tv_privacy)
    TextView tvPrivace;//隐私协议内容

    /**
     * Created lazily by showLoading and reused for every later call.
     */
    private Dialog dialog;
    private CommonDialog commonDialog;
    /**
     * Created in initData, started only after the phone passes validation, and cancelled and
     * nulled in onDestroy.
     */
    private TimeCount time;

    private boolean isChoose;//是否选中同意协议
    /**
     * True only while the phone field holds exactly 11 characters; written by phoneTextWatcher.
     */
    private boolean loginClick1;//登录按钮一的状态
    /**
     * True only while the code field holds exactly 6 characters; written by mimaTextWatcher.
     */
    private boolean loginClick2;//登录按钮二的状态

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setVisibility(View.GONE);
        // Login and get-code start disabled; the watchers re-enable them once the input has the
        // required length.
        tvLogin.setClickable(false);
        tvLogin.setEnabled(false);
        tvGetsms.setClickable(false);
        tvGetsms.setEnabled(false);
        // Every later edit fires these watchers, including the clears done in the tv_login_sms
        // branch, so the button states are recomputed each time.
        etPhone.addTextChangedListener(phoneTextWatcher);
        etPassword.addTextChangedListener(mimaTextWatcher);
        llPrivacy.setVisibility(View.GONE);
        time = new TimeCount(60000, 1000, tvGetsms);//60秒倒计时，每秒一次
        // Span offsets index this string. 9..15 covers the first bracketed title, six characters
        // including both brackets, and 16..22 covers the second. Character 15 is the joining
        // character between the two titles.
        SpannableString spanableInfo = new SpannableString("点击登录即表示同意《隐私政策》和《用户协议》内容");
        // The colour spans tint both titles, and the clickable spans below set colour and
        // underline again in updateDrawState.
        spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1890FF")), 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1890FF")), 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each clickable span opens PrivacyPolicyActivity with a document URL and a page title as
        // extras.
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, PrivacyPolicyActivity.class);
                intent.putExtra("url", Api.YINSIZHENGCE);
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_26C6DA));
                ds.setUnderlineText(true);
            }
        }, 9, 15, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, PrivacyPolicyActivity.class);
                intent.putExtra("url", Api.USERAGREEMENT);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_26C6DA));
                ds.setUnderlineText(true);
            }
        }, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrivace.setText(spanableInfo);
        // LinkMovementMethod is what lets ClickableSpan.onClick receive taps inside a TextView.
        tvPrivace.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Empty, so the trace call in onResume has no visible effect on this screen.
     */
    @Override
    public void trace() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only after creation, so returning to this screen repeats the
        // call.
        mPresenter.trace("bzzhylfw_app");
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
        // Does nothing when showLoading has never run.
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

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so the countdown stops writing to tvGetsms once the
        // activity is gone.
        time.cancel();
        time = null;
        super.onDestroy();
    }

    @OnClick({R.id.tv_login, R.id.tv_login_sms, R.id.tv_getsms, R.id.iv_back, R.id.iv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login://登录按钮
                // The tv_getsms branch uses the same two phone checks; an empty number and a
                // malformed number get different messages.
                if (etPhone.getText().toString().isEmpty()) {
                    showMessage("请输入手机号");
                    return;
                } else if (!CheckUtils.isMobile(etPhone.getText().toString())) {
                    showMessage("请输入正确的手机号");
                    return;
                }
                if (etPassword.getText().toString().isEmpty()) {
                    showMessage("请输入验证码");
                    return;
                }
                // The code is passed first and the phone second, with the literal "sms" as the
                // third argument; validUserPassword passes "mobile_pwd" there instead.
                mPresenter.token(etPassword.getText().toString(), etPhone.getText().toString(), "sms");
                break;
            case R.id.tv_login_sms://免密码登录
                // Switching to code mode shows the code in plain text and clears both fields.
                // Clearing fires the watchers with empty text, which resets both flags and
                // disables login and get-code.
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                etPassword.setText("");
                etPhone.setText("");
                etPassword.setHint("请输入您的验证码");
                tvLoginSms.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                tvLoginSms.setTextColor(getResources().getColor(R.color.text_black));
                tvGetsms.setVisibility(View.VISIBLE);
                tvMima.setText("验证码");
                break;
            case R.id.tv_getsms://获取验证码
                // Hides the keyboard first, whether or not the checks below pass.
                DeviceUtils.hideSoftKeyboard(this, tvLoginSms);
                if (etPhone.getText().toString().isEmpty()) {
                    showMessage("请输入手机号");
                    return;
                } else if (!CheckUtils.isMobile(etPhone.getText().toString())) {
                    showMessage("请输入正确的手机号");
                    return;
                }
                // The countdown starts before the code request is sent.
                time.start();
                // Current epoch time in milliseconds as a decimal string, for example 1234 ms
                // becomes "1234".
                String timeNow = System.currentTimeMillis() + "";
                mPresenter.send(etPhone.getText().toString(), timeNow);
                break;
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.iv_privacy://隐私选择
                // Flips isChoose and swaps the icon to match; icon_yes marks the chosen state.
                if (isChoose == true) {
                    isChoose = false;
                    ivPrivacy.setImageResource(R.mipmap.icon_no);
                } else {
                    isChoose = true;
                    ivPrivacy.setImageResource(R.mipmap.icon_yes);
                }
                break;
        }
    }


    /**
     * 手机号输入的textWatcher
     */
    private TextWatcher phoneTextWatcher = new TextWatcher() {
        private CharSequence wordNum; //记录输入的内容
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Keeps the latest text so that afterTextChanged can measure it.
            wordNum = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the length decides here: exactly 11 characters enables get-code and sets
            // loginClick1, while 10 or 12 disables it. The format is checked later by
            // CheckUtils.isMobile when a button is clicked.
            if (wordNum.length() == 11) {
                tvGetsms.setTextColor(getApplicationContext().getResources().getColor(R.color.color_26C6DA));
                tvGetsms.setClickable(true);
                tvGetsms.setEnabled(true);
                loginClick1 = true;
            } else {
                tvGetsms.setTextColor(getApplicationContext().getResources().getColor(R.color.color_cccccc));
                tvGetsms.setClickable(false);
                tvGetsms.setEnabled(false);
                loginClick1 = false;
            }
            // Runs after every flag change so the login button reflects the current state of both
            // watchers.
            refreshLoginButton();
        }
    };

    /**
     * 密码输入的textWatcher
     */
    private TextWatcher mimaTextWatcher = new TextWatcher() {
        private CharSequence wordNum; //记录输入的内容
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            wordNum = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Exactly 6 characters counts as a complete code; 5 or 7 characters leaves login
            // disabled.
            if (wordNum.length() == 6) {
                loginClick2 = true;
            } else {
                loginClick2 = false;
            }
            refreshLoginButton();
        }
    };

    /**
     * Recomputed by both watchers: login is enabled once the phone (loginClick1) and the code
     * (loginClick2) are both complete.
     */
    private void refreshLoginButton() {
        if (loginClick1 == true && loginClick2 == true) {
            // The solid colour marks the enabled state, and the lighter colour below marks the
            // disabled state.
            tvLogin.setBackgroundColor(getApplicationContext().getResources().getColor(R.color.color_26C6DA));
            tvLogin.setClickable(true);
            tvLogin.setEnabled(true);
        } else {
            tvLogin.setBackgroundColor(getApplicationContext().getResources().getColor(R.color.color_A1E0E8));
            tvLogin.setClickable(false);
            tvLogin.setEnabled(false);
        }
    }


    @Override
    public void loginSuccess(LoginEntity loginEntity) {
        // Posts TokenEvent(100) on the default EventBus and then opens MainActivity; this screen
        // is not finished here and stays beneath it.
        EventBus.getDefault().post(new TokenEvent(100));
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
    }

    @Override
    public void validUserPassword(ValidUserPasswordEntity data) {
        // A validStatus of 0 requests a token with the current field values and "mobile_pwd". Any
        // other value shows the lock warning dialog and sends no request.
        if (data.getValidStatus() == 0) {
            mPresenter.token(etPassword.getText().toString(), etPhone.getText().toString(), "mobile_pwd");

        } else {
            // The dialog's listener ignores the code it receives.
            new CommonDialog(LoginActivity.this, R.style.loading_dialog2, new CommonDialog.onDialogClickListener() {
                @Override
                public void onclickIntBack(int code) {
                }
            }, "密码错误，请重新输入！连续错误达3次系统将自动锁定。").show();
        }

    }
}
