/*
 * Shows the unread counts of the two message kinds and opens MessageListActivity with type 1 or 2
 * for the row tapped. The counts are requested in onResume, and the presenter answers through
 * getNotifyTips, which passes each count to showCount to set the number and its visibility.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.melsafen.lfyyfw.di.component.DaggerMessageComponent;
import com.melsafen.lfyyfw.mvp.contract.MessageContract;
import com.melsafen.lfyyfw.mvp.model.entity.NotifyTipBean;
import com.melsafen.lfyyfw.mvp.presenter.MessagePresenter;

/**
 * @Describe 消息中心: unread counts of 补贴消息 (type 1) and 认证消息 (type 2); a row opens its list
 */
public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subsidy_count)
    TextView tvSubsidyCount;
    @BindView(R.id.tv_auth_count)
    TextView tvAuthCount;

    private Dialog dialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    /**
     * Nothing is loaded here, since onResume also runs right after creation and makes the first
     * query.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到本页都重新查询未读数
        mPresenter.getNotifyTips();
    }

    @Override
    public void getNotifyTips(NotifyTipBean bean) {
        // Each count goes to its own badge: subsidy count to tv_subsidy_count, auth count to
        // tv_auth_count.
        showCount(tvSubsidyCount, bean.getSubsidyNotifyCount());
        showCount(tvAuthCount, bean.getAuthNotifyCount());
    }

    //未读数为0时不显示
    private void showCount(TextView textView, int count) {
        // The text is set even when hidden: a count of 3 shows "3", while 0 or less leaves "0" on
        // a view that is gone.
        textView.setText(String.valueOf(count));
        textView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.iv_back, R.id.ll_subsidy_message, R.id.ll_auth_message})
    public void onViewClicked(View view) {
        // One intent variable serves both message rows; the back case never uses it.
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.ll_subsidy_message:
                intent = new Intent(this, MessageListActivity.class);
                // MessageListActivity reads this with a default of 1 and titles only type 2 as
                // 认证消息.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.ll_auth_message:
                intent = new Intent(this, MessageListActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
        }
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
}
