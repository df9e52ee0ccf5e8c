/*
 * A full-screen viewer for one picture. initData picks the source in a fixed priority: a non-zero
 * resource id first, then a non-empty Base64 string decoded by PicUtils, then a URL loaded with
 * Glide. If none is given, the image view stays empty. A tap on the picture closes the screen.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.app.utils.PicUtils;
import com.melsafen.lfyyfw.di.component.DaggerEnlargePicComponent;
import com.melsafen.lfyyfw.mvp.contract.EnlargePicContract;
import com.melsafen.lfyyfw.mvp.presenter.EnlargePicPresenter;

/**
 * 图片放大: shows the picture given as "resId" (mipmap), "pic" (Base64) or "picurl" (URL); a tap
 * closes it.
 */
public class EnlargePicActivity extends BaseActivity<EnlargePicPresenter> implements EnlargePicContract.View {

    @BindView(R.id.iv_pic)
    ImageView ivPic;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEnlargePicComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_enlarge_pic;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        int resId = getIntent().getIntExtra("resId", 0);
        String pic = getIntent().getStringExtra("pic");
        String picurl = getIntent().getStringExtra("picurl");
        // 0 means "no resource" because it is the getIntExtra default here. A caller that sends
        // both resId and pic sees only the resource.
        if (resId != 0) {
            ivPic.setImageResource(resId);
        } else if (!StringUtils.isEmpty(pic)) {
            ivPic.setImageBitmap(PicUtils.base64ToBitmap(pic));
        } else if (!StringUtils.isEmpty(picurl)) {
            Glide.with(this).load(picurl).into(ivPic);
        }
    }

    /**
     * The picture itself is the close target, so any tap on it finishes the activity.
     */
    @OnClick(R.id.iv_pic)
    public void onViewClicked(View view) {
        killMyself();
    }

    /**
     * This screen never calls its presenter, so there is no loading state to show.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
