/*
 * The second screen of identity verification. It receives the name and id to display and the
 * SubmitRequest built on the first screen. For each of the two cards the user takes or picks a
 * photo, which is shown and uploaded at once. The presenter reports each upload's URL back through
 * uploadbyblob, which writes it into the request by image type. Submit requires only the 退役证 URL
 * and then sends the whole request; on success the first screen is closed through AppManager and
 * this one finishes.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ProgresDialog;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.di.component.DaggerIdentityCheck2Component;
import com.melsafen.lfyyfw.mvp.contract.IdentityCheck2Contract;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitRequest;
import com.melsafen.lfyyfw.mvp.pictureselector.GlideEngine;
import com.melsafen.lfyyfw.mvp.presenter.IdentityCheck2Presenter;
import com.melsafen.lfyyfw.mvp.ui.dialog.SelelctPicDialog;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.List;

/**
 * 身份认证第二步: 退役证 and 伤残证 photos are uploaded, then the form of the first step (extra
 * "bean") is submitted with their URLs.
 */
public class IdentityCheck2Activity extends BaseActivity<IdentityCheck2Presenter> implements IdentityCheck2Contract.View {
    /**
     * imageType of the two uploads
     */
    private static final int TYPE_RETIRE_CARD = 1; // 退役证
    private static final int TYPE_MAIM_CARD = 2; // 伤残证

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.iv_retire_card)
    ImageView ivRetireCard;
    @BindView(R.id.iv_maim_card)
    ImageView ivMaimCard;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private Dialog dialog;
    /**
     * The first step's request, read from the "bean" extra. Uploads fill its picture URLs in
     * place, and submit sends this same object.
     */
    private SubmitRequest bean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIdentityCheck2Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_identity_check2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title is fixed here rather than taken from the intent. The name and id are only
        // displayed; they are not written into bean.
        tvTitle.setText("身份认证");
        tvName.setText(getIntent().getStringExtra("name"));
        tvId.setText(getIntent().getStringExtra("id"));
        bean = (SubmitRequest) getIntent().getSerializableExtra("bean");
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

    @OnClick({R.id.iv_back, R.id.iv_retire_card, R.id.iv_maim_card, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.iv_retire_card:
                selectPic(ivRetireCard, TYPE_RETIRE_CARD);
                break;
            case R.id.iv_maim_card:
                selectPic(ivMaimCard, TYPE_MAIM_CARD);
                break;
            case R.id.tv_submit:
                // Only the 退役证 URL is required; the 伤残证 may be left out. The URL is set by
                // uploadbyblob, so tapping submit before that upload has answered shows this
                // message even though a photo is already displayed.
                if (bean.getRetireCard() == null || bean.getRetireCard().isEmpty()) {
                    showMessage("请上传退役证照片");
                    break;
                }
                mPresenter.submit(bean);
                break;
        }
    }

    /**
     * 拍照(0)或相册(1), then the compressed picture is shown and uploaded with its imageType
     */
    private void selectPic(ImageView imageView, int imageType) {
        // The dialog reports the choice as an int: 0 opens the camera and any other value opens
        // the gallery.
        SelelctPicDialog.getInstance().setContext(new SelelctPicDialog.onDialogClickListener() {
            @Override
            public void onclickIntBack(int i) {
                PictureSelector selector = PictureSelector.create(IdentityCheck2Activity.this);
                PictureSelectionModel model = i == 0 ? selector.openCamera(PictureMimeType.ofImage())
                        : selector.openGallery(PictureMimeType.ofImage());
                // At most one image is allowed and compression is on, so the result holds a single
                // item, and its compressed path is used for both the preview and the upload.
                model.imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .isCompress(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                LocalMedia localMedia = result.get(0);
                                Glide.with(IdentityCheck2Activity.this).load(localMedia.getCompressPath())
                                        .centerCrop()
                                        .placeholder(R.color.color_F5F5F5)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .into(imageView);
                                // imageType travels with the upload and comes back in
                                // uploadbyblob. That is how the returned URL reaches the right
                                // field when both uploads are in flight.
                                mPresenter.uploadbyblob(new File(localMedia.getCompressPath()), imageType);
                            }

                            // Cancelling leaves the previous picture and URL as they were.
                            @Override
                            public void onCancel() {
                            }
                        });
            }
        }).setShowBottom(true).show(getSupportFragmentManager());
    }

    @Override
    public void uploadbyblob(String url, int imageType) {
        // Any other imageType is ignored.
        if (imageType == TYPE_RETIRE_CARD) {
            bean.setRetireCard(url);
        } else if (imageType == TYPE_MAIM_CARD) {
            bean.setMaimCard(url);
        }
    }

    /**
     * 提交成功: both steps close.
     */
    @Override
    public void submit() {
        ArmsUtils.makeText(getApplicationContext(), "提交成功");
        // The first step is closed by class through AppManager before this screen finishes, so
        // going back does not return to it.
        AppManager.getAppManager().killActivity(IdentityCheckActivity.class);
        killMyself();
    }
}
