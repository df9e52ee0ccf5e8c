/*
 * Shows a web page inside the app, with the heading text and the address taken from the launching
 * intent's "title" and "url" extras. Dagger injects the presenter in setupActivityComponent. The
 * base activity then asks initView for the layout and calls initData to fill it. The back arrow
 * only finishes this screen. The loading dialog is created on the first showLoading and reused
 * after that.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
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
import com.melsafen.lfyyfw.di.component.DaggerNewsDetailComponent;
import com.melsafen.lfyyfw.mvp.contract.NewsDetailContract;
import com.melsafen.lfyyfw.mvp.presenter.NewsDetailPresenter;

/**
 * @Describe 资讯详情: the H5 page at extra "url", under the title of extra "title"
 */
public class NewsDetailActivity extends BaseActivity<NewsDetailPresenter> implements NewsDetailContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Stays null until showLoading first runs, then is kept and reused for later calls.
     */
    private Dialog dialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide dependencies and this view, then injects
        // mPresenter; this must happen before anything uses the presenter.
        DaggerNewsDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout and binds the @BindView fields, so tvTitle and
        // webView exist by the time initData runs.
        return R.layout.activity_news_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(getIntent().getStringExtra("title"));
        // 详情页是H5单页应用(#/mobilePage/...), 需要js和本地存储; 页面内跳转留在WebView里
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // Loaded only after the settings and client are set, so the first page already runs with
        // JavaScript and DOM storage and keeps its own navigation.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Finishes without setting a result, so the caller gets nothing back.
        killMyself();
    }

    @Override
    public void showLoading() {
        // Lazy creation means a screen that never loads anything never builds a dialog.
        if (dialog == null) {
            dialog = new ProgresDialog(this);
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        // Guards a hideLoading that arrives before any showLoading.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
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
