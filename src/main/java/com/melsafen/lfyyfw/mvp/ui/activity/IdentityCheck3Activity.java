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

import com.blankj.utilcode.util.StringUtils;
import com.facecapture.sdk.FaceCaptureResult;
import com.facecapture.sdk.FaceCaptureSdk;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ProgresDialog;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.di.component.DaggerIdentityCheck3Component;
import com.melsafen.lfyyfw.mvp.contract.IdentityCheck3Contract;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.FacePhotoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.VerifyEntity;
import com.melsafen.lfyyfw.mvp.presenter.IdentityCheck3Presenter;

import org.simple.eventbus.EventBus;

/**
 * 人脸识别: sign, then facephoto (from 1) or facephotoCheck, the capture by the face SDK, then verify
 * (from 1) or verifyCheckFace. A passed check posts "face" and closes the screen; where the check
 * can't be done or fails, IdentityCheck3HeadImageActivity asks for a head photo instead (and closes
 * this screen once it is uploaded).
 */
public class IdentityCheck3Activity extends BaseActivity<IdentityCheck3Presenter> implements IdentityCheck3Contract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_begin_check)
    TextView tvBeginCheck;

    private int from;
    private Dialog dialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIdentityCheck3Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_identity_check3;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("人脸识别");
        // 1 初次建档, any other value 核查
        from = getIntent().getIntExtra("from", 1);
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

    @OnClick({R.id.iv_back, R.id.tv_begin_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_begin_check:
                mPresenter.sign(from);
                break;
        }
    }

    @Override
    public void facephoto(FacePhotoEntity entity) {
        startCapture(entity);
    }

    @Override
    public void facephotoCheck(FacePhotoEntity entity) {
        startCapture(entity);
    }

    @Override
    public void facePhotoFailed(BaseResponse<String> response) {
        toHeadImage(response.getMessage());
    }

    @Override
    public void facePhotoCheckFailed(BaseResponse<FacePhotoEntity> response) {
        toHeadImage(response.getMessage());
    }

    /**
     * The face SDK captures the face for the check the server opened; its result goes to the
     * server either way, which decides whether the check passed.
     */
    private void startCapture(FacePhotoEntity entity) {
        FaceCaptureSdk.start(this, entity.getFaceId(), entity.getOrderNo(), new FaceCaptureSdk.Callback() {
            @Override
            public void onResult(FaceCaptureResult result) {
                if (from == 1) {
                    mPresenter.verify(result.getFaceId(), result.getFailMsg(), result.getOrderNo(), result.getResultCode());
                } else {
                    mPresenter.verifyCheckFace(result.getFaceId(), result.getFailMsg(), result.getOrderNo(), result.getResultCode());
                }
            }
        });
    }

    @Override
    public void verify(BaseResponse<String> response) {
        if (response.getCode() == 0) {
            faceDone();
        } else {
            toHeadImage(response.getMessage());
        }
    }

    @Override
    public void verifyCheckFace(BaseResponse<VerifyEntity> response) {
        if (response.getCode() == 0) {
            faceDone();
        } else {
            toHeadImage(response.getMessage());
        }
    }

    private void faceDone() {
        EventBus.getDefault().post("face");
        killMyself();
    }

    /**
     * 人脸识别不能进行或未通过: upload a head photo instead, with the reason as the dialog's text
     */
    private void toHeadImage(String content) {
        Intent intent = new Intent(this, IdentityCheck3HeadImageActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("content", StringUtils.isEmpty(content) ? "人脸识别未通过，请上传本人头像照片" : content);
        startActivity(intent);
    }

    /**
     * Not used here: the head photo is uploaded by IdentityCheck3HeadImageActivity.
     */
    @Override
    public void manualUpload(BaseResponse<String> response) {
    }

    /**
     * Not used here: this step submits nothing through submit.
     */
    @Override
    public void submit(int type, SubmitInfoEntity entity) {
    }
}
