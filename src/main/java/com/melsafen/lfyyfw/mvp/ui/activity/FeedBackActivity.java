/*
 * A feedback form. The text is checked for non-whitespace content and passed to the presenter's
 * send. When the presenter calls sendSuccess, a toast is shown and the screen closes. Loading is
 * shown through a progress dialog created on first use.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ProgresDialog;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.di.component.DaggerFeedBackComponent;
import com.melsafen.lfyyfw.mvp.contract.FeedBackContract;
import com.melsafen.lfyyfw.mvp.presenter.FeedBackPresenter;

/**
 * @Describe 意见反馈
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_content)
    EditText etContent;//反馈内容
    @BindView(R.id.tv_submit)
    TextView tvSubmit;//提交

    /**
     * Created on the first showLoading and kept, so repeated requests reuse one dialog.
     */
    private Dialog dialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedBackComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    /**
     * Nothing is loaded here: the form starts empty, and the presenter is only called on submit.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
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

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_submit://提交
                String content = etContent.getText().toString();
                // Whitespace-only input is refused, but the untrimmed content is what gets sent,
                // e.g. "  ok " is sent with its spaces.
                if (content.trim().isEmpty()) {
                    showMessage("请输入反馈内容");
                    return;
                }
                mPresenter.send(content);
                break;
        }
    }

    @Override
    public void sendSuccess() {
        // 本页随即关闭，提示用 toast
        ArmsUtils.makeText(this, "提交成功，感谢您的反馈");
        killMyself();
    }
}
