/*
 * Shows the signed-in user's phone number, masked, and their user code, both read from
 * SharedPreferences under "phone" and "ucode". It also runs a two-step logout with the presenter.
 * Tapping 退出登录 calls presenter loginOut, whose callback loginOut asks the presenter for logout.
 * The logout callback then closes the open activities and starts MainActivity. Other screens open
 * it through startAction with a plain intent, because everything it shows comes from preferences.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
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
import com.melsafen.lfyyfw.di.component.DaggerPersonInfoComponent;
import com.melsafen.lfyyfw.mvp.contract.PersonInfoContract;
import com.melsafen.lfyyfw.mvp.presenter.PersonInfoPresenter;

/**
 * @Describe 个人信息
 */
public class PersonInfoActivity extends BaseActivity<PersonInfoPresenter> implements PersonInfoContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_phone)
    TextView tvPhone;//手机号（隐去中间四位）
    @BindView(R.id.tv_ucode)
    TextView tvUcode;//用户编号
    @BindView(R.id.tv_logout)
    TextView tvLogout;//退出登录

    /**
     * Created on the first showLoading and reused; null until then.
     */
    private Dialog dialog;

    public static void startAction(Context context) {
        // No extras are needed, since initData reads all shown values from preferences.
        Intent intent = new Intent(context, PersonInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which the logout buttons rely on, before initView and initData run.
        DaggerPersonInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_person_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Masked like the personal center: first 3 and from index 7 on
        String phone = SPUtils.getInstance().getString("phone");
        // Example: "13812345678" gives "138" + "****" + "5678"; a longer string keeps everything
        // after its seventh character.
        tvPhone.setText(phone.substring(0, 3) + "****" + phone.substring(7));
        tvUcode.setText(SPUtils.getInstance().getString("ucode"));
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
        // Null check covers hideLoading before any showLoading.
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

    @OnClick({R.id.iv_back, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_logout://退出登录: loginOut, then logout
                // Only starts the chain; the screen is left from the logout callback, not here.
                mPresenter.loginOut();
                break;
        }
    }

    @Override
    public void loginOut() {
        // Second step, called back by the presenter once loginOut is done; its reply arrives in
        // logout below.
        mPresenter.logout();
    }

    @Override
    public void logout() {
        // 登录状态已清除，回到重新建立的首页
        ArmsUtils.killAll();
        // Started after killAll, so the new MainActivity is left as the only screen.
        startActivity(new Intent(this, MainActivity.class));
    }
}
