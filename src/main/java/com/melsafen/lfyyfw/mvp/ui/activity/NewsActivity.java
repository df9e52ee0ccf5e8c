/*
 * Shows four news lists under tabs, each in its own NewsItemFragment created the first time its
 * tab is shown. The "select" extra picks the starting tab: the tabs are added with that one marked
 * selected, and showTab creates and adds its fragment. Later tab changes call showTab, which shows
 * the chosen fragment and hides the others that exist, so each list keeps its loaded content
 * across switches.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ProgresDialog;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.di.component.DaggerNewsComponent;
import com.melsafen.lfyyfw.mvp.contract.NewsContract;
import com.melsafen.lfyyfw.mvp.presenter.NewsPresenter;
import com.melsafen.lfyyfw.mvp.ui.fragment.NewsItemFragment;

/**
 * @Describe 资讯: the tabs 办事指南, 通知公告, 养老资讯 and 政策法规; extra "select" (0 to 3) picks the one shown
 */
public class NewsActivity extends BaseActivity<NewsPresenter> implements NewsContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tl_tab)
    TabLayout tlTab;

    private static final String[] TITLES = {"办事指南", "通知公告", "养老资讯", "政策法规"};
    /**
     * One slot per title; a null slot means that tab has not been shown yet.
     */
    private Fragment[] fragments = new Fragment[TITLES.length];
    private Dialog dialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_news;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A value outside 0 to 3 matches no tab, so no tab is marked and showTab adds no fragment.
        int select = getIntent().getIntExtra("select", 0);
        for (int i = 0; i < TITLES.length; i++) {
            // The second argument marks only the tab at select; with select 2, 养老资讯 starts
            // selected.
            tlTab.addTab(tlTab.newTab().setText(TITLES[i]), i == select);
        }
        showTab(select);
        // Registered after the starting tab is marked and shown, so that selection does not call
        // showTab a second time.
        tlTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 显示第 position 个列表; each list fragment is added (and loads its first page) when first shown
     */
    private void showTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == position) {
                // The first visit creates the fragment with its index and adds it; later visits
                // show the same instance, so its pages survive a tab switch.
                if (fragments[i] == null) {
                    fragments[i] = NewsItemFragment.newInstance(i);
                    transaction.add(R.id.fl_content, fragments[i]);
                } else {
                    transaction.show(fragments[i]);
                }
            } else if (fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        // Creating, showing and hiding all go out in this single commit.
        transaction.commit();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        killMyself();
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
