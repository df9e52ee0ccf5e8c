/*
 * Hosts the four main tabs. initData builds one fragment per title, adds all of them to fl_content
 * in a single transaction with every fragment but the first hidden, and switches tabs by showing
 * the chosen fragment and hiding the rest, so each fragment stays alive across tab changes. On
 * start it also asks the presenter for a token refresh when a refresh_token is stored.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ProgresDialog;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.di.component.DaggerMainComponent;
import com.melsafen.lfyyfw.mvp.contract.MainContract;
import com.melsafen.lfyyfw.mvp.presenter.MainPresenter;
import com.melsafen.lfyyfw.mvp.ui.fragment.BusinessLobbyFragment;
import com.melsafen.lfyyfw.mvp.ui.fragment.PersonalCenterFragment;
import com.melsafen.lfyyfw.mvp.ui.fragment.PolicyNewsFragment;
import com.melsafen.lfyyfw.mvp.ui.fragment.QuestionsAndAnswersFragment;

/**
 * @Describe 首页: the tabs 业务大厅, 政策资讯, 问答 and 我的
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.tl_main)
    TabLayout tlMain;

    /**
     * Matched to fragments by index: TITLES[i] is the tab text for fragments[i], so both must keep
     * the same length and order.
     */
    private static final String[] TITLES = {"业务大厅", "政策资讯", "问答", "我的"};
    private Fragment[] fragments;
    private Dialog dialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order here must match TITLES, since tab position i shows fragments[i].
        fragments = new Fragment[]{BusinessLobbyFragment.newInstance(), PolicyNewsFragment.newInstance(0),
                QuestionsAndAnswersFragment.newInstance(), PersonalCenterFragment.newInstance()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(R.id.fl_content, fragments[i]);
            // Only index 0 stays visible, matching the first tab, which TabLayout selects when it
            // is the first tab added.
            if (i > 0) {
                transaction.hide(fragments[i]);
            }
            tlMain.addTab(tlMain.newTab().setText(TITLES[i]));
        }
        transaction.commit();
        // Registered after the tabs are added, so the automatic selection of the first tab does
        // not run a second switching transaction.
        tlMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every fragment gets a show or a hide in one commit; tapping position 2 shows
                // fragments[2] and hides 0, 1 and 3.
                FragmentTransaction switching = getSupportFragmentManager().beginTransaction();
                for (int i = 0; i < fragments.length; i++) {
                    if (i == tab.getPosition()) {
                        switching.show(fragments[i]);
                    } else {
                        switching.hide(fragments[i]);
                    }
                }
                switching.commit();
            }

            // Reselecting the current tab needs no switch, so both remaining callbacks do nothing.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // 有refresh_token时刷新token
        if (!SPUtils.getInstance().getString("refresh_token").isEmpty()) {
            // SPUtils reads a missing key as an empty string, so a missing key skips this call as
            // well.
            mPresenter.token();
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
