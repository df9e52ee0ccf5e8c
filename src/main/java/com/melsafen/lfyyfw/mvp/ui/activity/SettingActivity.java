/*
 * Settings screen whose only action is logout. That button is shown only when the "login_ok"
 * preference is true. Tapping it asks the presenter to log out straight away, without the loginOut
 * step used on the personal info screen. The logout callback closes the open activities and starts
 * MainActivity. Other methods are the usual view hooks: lazy loading dialog, snackbar messages,
 * starting activities and finishing.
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

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ProgresDialog;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.di.component.DaggerSettingComponent;
import com.melsafen.lfyyfw.mvp.contract.SettingContract;
import com.melsafen.lfyyfw.mvp.presenter.SettingPresenter;

/**
 * @Describe 设置
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_logout)
    TextView tvLogout;//退出登录

    /**
     * Null until the first showLoading, then reused.
     */
    private Dialog dialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which the logout button needs.
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Inflated and bound before initData, so tvLogout can be hidden there.
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 设置页不需登录即可进入，未登录时没有可退出的登录
        tvLogout.setVisibility(SPUtils.getInstance().getBoolean("login_ok", false) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
        // Lazy creation, so no dialog is built unless loading is shown.
        if (dialog == null) {
            dialog = new ProgresDialog(this);
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        // Guards a hide before any show.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws before any start.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_logout://退出登录
                // The screen is left from the logout callback, not here.
                mPresenter.logout();
                break;
        }
    }

    @Override
    public void logout() {
        // 登录状态已清除，回到重新建立的首页
        ArmsUtils.killAll();
        // Started after killAll, so MainActivity is the only screen left.
        startActivity(new Intent(this, MainActivity.class));
    }
}
