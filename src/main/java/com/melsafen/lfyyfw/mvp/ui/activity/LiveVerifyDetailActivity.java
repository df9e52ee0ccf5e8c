/*
 * Displays one auth record passed in through the launching intent. startAction packs a
 * GetAuthListEntity.ListBean under "authInfo", and initData reads it back to fill the name, time
 * and photo views. The presenter comes from the Dagger component built in setupActivityComponent.
 * The two back controls differ: one finishes only this screen, the other clears every activity and
 * reopens MainActivity.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.app.utils.PicUtils;
import com.melsafen.lfyyfw.di.component.DaggerLiveVerifyDetailComponent;
import com.melsafen.lfyyfw.mvp.contract.LiveVerifyDetailContract;
import com.melsafen.lfyyfw.mvp.model.entity.GetAuthListEntity;
import com.melsafen.lfyyfw.mvp.presenter.LiveVerifyDetailPresenter;

public class LiveVerifyDetailActivity extends BaseActivity<LiveVerifyDetailPresenter> implements LiveVerifyDetailContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.img_touxiang)
    ImageView imgTouxiang;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    /**
     * Read from the intent in initData; stays null when there is no "authInfo" extra, and then the
     * views keep their layout defaults.
     */
    private GetAuthListEntity.ListBean authInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Binds the app-wide graph and this activity as the contract view, then inject supplies
        // the presenter field.
        DaggerLiveVerifyDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_verify_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBarTransparent();
        // The key must match the one written in startAction.
        authInfo = (GetAuthListEntity.ListBean) getIntent().getSerializableExtra("authInfo");
        if (authInfo != null) {
            // Labels are the raw field values followed by fixed suffixes; a null field is printed
            // by string concatenation as "null".
            txtName.setText(authInfo.getName() + "的生存认证");
            txtTime.setText(authInfo.getAuthTime() + "更新认证");
            // The photo field is base64 text that PicUtils decodes to a Bitmap before Glide loads
            // it. img_person shows while loading and when loading fails, and centerCrop fills the
            // image view.
            Glide.with(this).load(PicUtils.base64ToBitmap(authInfo.getPhoto())).placeholder(R.mipmap.img_person).error(R.mipmap.img_person).centerCrop().into(imgTouxiang);
        }
    }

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


    /**
     * Both back controls reach this method through the click listeners that the view binding
     * attaches.
     */
    @OnClick({R.id.iv_back, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.ll_back:
                // killAll finishes every activity it tracks, so MainActivity is started from the
                // application context as a fresh screen instead of returning to whatever screen
                // was below this one.
                ArmsUtils.killAll();
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                break;
        }
    }

    /**
     * Entry point for callers: packs the record under "authInfo" and starts this screen from the
     * given context.
     */
    public static void startAction(Context context, GetAuthListEntity.ListBean listBean) {
        Intent intent = new Intent(context, LiveVerifyDetailActivity.class);
        intent.putExtra("authInfo", listBean);
        context.startActivity(intent);
    }
}
