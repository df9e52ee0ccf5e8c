/*
 * Shows the 我的补贴 layout with nothing loaded by initData; the back button is the only handled
 * action and closes the screen.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import com.melsafen.lfyyfw.di.component.DaggerMySubsidyComponent;
import com.melsafen.lfyyfw.mvp.contract.MySubsidyContract;
import com.melsafen.lfyyfw.mvp.presenter.MySubsidyPresenter;

/**
 * @Describe 我的补贴
 */
public class MySubsidyActivity extends BaseActivity<MySubsidyPresenter> implements MySubsidyContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Created on the first showLoading and reused after that; hideLoading before any show does
     * nothing because it is still null.
     */
    private Dialog dialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMySubsidyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_subsidy;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void showLoading() {
        // Building the dialog once keeps repeated loading calls on a single dialog instead of
        // stacking new ones.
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

    /**
     * Back closes the screen through killMyself, which finishes the activity.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        killMyself();
    }
}
