/*
 * Shows a page from the "url" extra in a WebView, under the heading from the "title" extra, and
 * the back arrow finishes the screen. Unlike the news detail screen it leaves WebSettings at their
 * defaults, so JavaScript and DOM storage stay off. Injection, layout and initData follow the base
 * activity's order. The loading dialog is built on the first use and reused after that.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.melsafen.lfyyfw.di.component.DaggerPrivacyPolicyComponent;
import com.melsafen.lfyyfw.mvp.contract.PrivacyPolicyContract;
import com.melsafen.lfyyfw.mvp.presenter.PrivacyPolicyPresenter;

/**
 * @Describe 隐私政策 / 用户协议: the page at the "url" extra, under the "title" extra
 */
public class PrivacyPolicyActivity extends BaseActivity<PrivacyPolicyPresenter> implements PrivacyPolicyContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Null until the first showLoading, then reused.
     */
    private Dialog dialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter before initView and initData run.
        DaggerPrivacyPolicyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Inflated and bound by the base activity before initData, so tvTitle and webView are
        // ready there.
        return R.layout.activity_privacy_policy;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(getIntent().getStringExtra("title"));
        // 链接在本页内打开
        webView.setWebViewClient(new WebViewClient());
        // Loaded after the client is set, so the first page's links already stay in this WebView.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void showLoading() {
        // Lazy creation, so a screen that never loads builds no dialog.
        if (dialog == null) {
            dialog = new ProgresDialog(this);
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        // Guards a hide that arrives before any show.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Finishes with no result for the caller.
        killMyself();
    }
}
