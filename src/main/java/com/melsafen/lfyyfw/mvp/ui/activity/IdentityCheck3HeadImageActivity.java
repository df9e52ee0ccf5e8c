/*
 * Lets the user supply a head photo from the camera or gallery, compress it, encode it as Base64
 * and submit it through the presenter. initData opens a dialog that cannot be cancelled. Choosing
 * to upload opens a picker whose result is shown in ivHead and passed to pictoBase64, which
 * compresses the file again with Luban and, on success, stores the Base64 text in
 * manualUploadRequest. The submit button sends that request with manualUpload when from is 1 and
 * with manualUploadCheck otherwise. A response code of 0 from either call posts the "face" event,
 * closes IdentityCheck3Activity and finishes this screen.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ProgresDialog;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.app.utils.PicUtils;
import com.melsafen.lfyyfw.di.component.DaggerIdentityCheck3HeadImageComponent;
import com.melsafen.lfyyfw.mvp.contract.IdentityCheck3HeadImageContract;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.ManualUploadRequest;
import com.melsafen.lfyyfw.mvp.model.entity.VerifyEntity;
import com.melsafen.lfyyfw.mvp.pictureselector.GlideEngine;
import com.melsafen.lfyyfw.mvp.presenter.IdentityCheck3HeadImagePresenter;
import com.melsafen.lfyyfw.mvp.ui.dialog.IdentityFaceUploadDialog;
import com.melsafen.lfyyfw.mvp.ui.dialog.SelelctPicCameraDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.List;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 头像照片
 */

public class IdentityCheck3HeadImageActivity extends BaseActivity<IdentityCheck3HeadImagePresenter> implements IdentityCheck3HeadImageContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_begin_check)
    TextView tvBeginCheck;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    /**
     * Progress dialog created on the first showLoading and reused after that; hideLoading does
     * nothing until it exists.
     */
    private Dialog dialog;


    /**
     * Chooses the upload call on submit: 1 means manualUpload, any other value manualUploadCheck.
     * A missing extra gives 3, so that case takes the check route.
     */
    private int from;
    private String id;
    private String name;
    private String userId = SPUtils.getInstance().getString("ucode");
    private String keyLicence = "YOUR_LICENCE_KEY";
    private String personNo = "";
    /**
     * Prompt text for the first dialog, used only when no earlier photo was passed in.
     */
    private String content = "";
    /**
     * Base64 text of an earlier photo. Empty or missing means a first upload, which changes the
     * dialog text, what declining does and whether the submit button starts out visible.
     */
    private String pic = "";
    /**
     * Created only when compression succeeds and set back to null when it fails, so it is non-null
     * only while a processed photo is ready. A new photo replaces the old request, so only the
     * latest one is sent.
     */
    ManualUploadRequest manualUploadRequest;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's Dagger component with this activity as the contract view and injects
        // it, which sets the mPresenter that the submit click uses.
        DaggerIdentityCheck3HeadImageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_identity_check3_head_image;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("头像照片");
        from = getIntent().getIntExtra("from", 3);
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        personNo = getIntent().getStringExtra("personNo");
        content = getIntent().getStringExtra("content");
        pic = getIntent().getStringExtra("pic");
        // With no earlier photo the submit button shows at once. Declining (type 0 or 2) closes
        // the whole screen because there is nothing to submit; type 1 goes on to the picker.
        if (StringUtils.isEmpty(pic)) {
            tvBeginCheck.setVisibility(View.VISIBLE);
            IdentityFaceUploadDialog faceUploadDialog = new IdentityFaceUploadDialog(IdentityCheck3HeadImageActivity.this, R.style.loading_dialog2, content, new IdentityFaceUploadDialog.onDialogClickListener() {
                @Override
                public void onclickIntBack(int type) {
                    if (type == 0 || type == 2) {
                        killMyself();
                    } else if (type == 1) {
                        // A second sheet picks the source: type 0 opens the camera and type 1 the
                        // gallery. Both allow a single image with compression on.
                        SelelctPicCameraDialog.getInstance().setContext(new SelelctPicCameraDialog.onDialogClickListener() {
                            @Override
                            public void onclickIntBack(int type) {
                                if (type == 0) {
                                    PictureSelector.create(IdentityCheck3HeadImageActivity.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .maxSelectNum(1)
                                            .isCompress(true)
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(List<LocalMedia> list) {
                                                    // Only the first item is read because maxSelectNum
                                                    // is 1. The preview appears straight away, but the
                                                    // request is only ready after pictoBase64 finishes.
                                                    LocalMedia localMedia = list.get(0);
                                                    //回调成功后，加载图片
                                                    Glide.with(IdentityCheck3HeadImageActivity.this).load(localMedia.getCompressPath()).centerCrop().placeholder(R.color.color_F5F5F5).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivHead);
                                                    File file = new File(localMedia.getCompressPath());
                                                    pictoBase64(file);
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                } else if (type == 1) {
                                    PictureSelector.create(IdentityCheck3HeadImageActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .maxSelectNum(1)
                                            .isCompress(true)
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(List<LocalMedia> list) {
                                                    LocalMedia localMedia = list.get(0);
                                                    //回调成功后，加载图片
                                                    Glide.with(IdentityCheck3HeadImageActivity.this).load(localMedia.getCompressPath()).centerCrop().placeholder(R.color.color_F5F5F5).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivHead);
                                                    File file = new File(localMedia.getCompressPath());
                                                    pictoBase64(file);
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                }
                            }
                        }).setShowBottom(true).show(getSupportFragmentManager());
                    }
                }
            });
            // Back presses and outside taps cannot dismiss the dialog, so the user has to answer
            // with its buttons.
            faceUploadDialog.setCancelable(false);
            faceUploadDialog.setCanceledOnTouchOutside(false);
            faceUploadDialog.show();
        } else {
            // With an earlier photo, the saved Base64 image is decoded into the preview and the
            // button stays hidden unless the user chooses to upload again.
            tvBeginCheck.setVisibility(View.GONE);
            ivHead.setImageBitmap(PicUtils.base64ToBitmap(pic));
            IdentityFaceUploadDialog faceUploadDialog = new IdentityFaceUploadDialog(IdentityCheck3HeadImageActivity.this, R.style.loading_dialog2, "您是否要重新上传照片", new IdentityFaceUploadDialog.onDialogClickListener() {
                @Override
                public void onclickIntBack(int type) {
                    // Declining keeps the shown photo and leaves the button hidden, so nothing is
                    // sent.
                    if (type == 0 || type == 2) {
                        tvBeginCheck.setVisibility(View.GONE);
                    } else if (type == 1) {
                        // Accepting shows the submit button before a new photo is picked. Pressing
                        // it early does nothing, because manualUploadRequest stays null until a
                        // new photo has been processed.
                        tvBeginCheck.setVisibility(View.VISIBLE);
                        SelelctPicCameraDialog.getInstance().setContext(new SelelctPicCameraDialog.onDialogClickListener() {
                            @Override
                            public void onclickIntBack(int type) {
                                if (type == 0) {
                                    PictureSelector.create(IdentityCheck3HeadImageActivity.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .maxSelectNum(1)
                                            .isCompress(true)
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(List<LocalMedia> list) {
                                                    LocalMedia localMedia = list.get(0);
                                                    //回调成功后，加载图片
                                                    Glide.with(IdentityCheck3HeadImageActivity.this).load(localMedia.getCompressPath()).centerCrop().placeholder(R.color.color_F5F5F5).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivHead);
                                                    File file = new File(localMedia.getCompressPath());
                                                    pictoBase64(file);
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                } else if (type == 1) {
                                    PictureSelector.create(IdentityCheck3HeadImageActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .maxSelectNum(1)
                                            .isCompress(true)
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(List<LocalMedia> list) {
                                                    LocalMedia localMedia = list.get(0);
                                                    //回调成功后，加载图片
                                                    Glide.with(IdentityCheck3HeadImageActivity.this).load(localMedia.getCompressPath()).centerCrop().placeholder(R.color.color_F5F5F5).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivHead);
                                                    File file = new File(localMedia.getCompressPath());
                                                    pictoBase64(file);
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                }
                            }
                        }).setShowBottom(true).show(getSupportFragmentManager());
                    }
                }
            });
            faceUploadDialog.setCancelable(false);
            faceUploadDialog.setCanceledOnTouchOutside(false);
            faceUploadDialog.show();
        }

    }


    @Override
    public void showLoading() {
        // The dialog is created lazily, once, so repeated compressions reuse the same instance.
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
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting the activity through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Compresses the picked file into the compress folder on external storage and turns the output
     * into the upload request. This runs asynchronously, so manualUploadRequest keeps its old
     * value until a callback runs.
     */
    private void pictoBase64(File file) {


        // Output folder for compressed files; it is created on the spot if it is missing.
        String path = Environment.getExternalStorageDirectory().getPath() + "/compress";


        File fileFoder = new File(path);
        if (!fileFoder.exists())
            fileFoder.mkdir();

        Luban.with(this)
                .load(file)                                   // 传人要压缩的图片列表
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setTargetDir(path)                        // 设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIF files, in any letter case such as "A.GIF", are
                        // excluded from compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })                                       // 设置压缩式忽略文件
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        hideLoading();
                        Timber.e("file" + file.getAbsolutePath());
                        // The compressed file is read and Base64-encoded. A fresh request is built
                        // each time, so only the most recent photo is sent.
                        String result = PicUtils.imageToBase64(file.getAbsolutePath());
                        manualUploadRequest = new ManualUploadRequest();
                        manualUploadRequest.setPhoto(result);
                    }

                    // On failure no photo is ready: the photo shown was not taken in, so the
                    // previous one is not sent in its place.
                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        hideLoading();
                        manualUploadRequest = null;
                    }


                }).launch();    //启动压缩


    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void manualUpload(BaseResponse<String >response) {
        // Only code 0 counts as success. It posts "face" on EventBus for listeners, closes
        // IdentityCheck3Activity and then this screen. Other codes leave the screen open with the
        // photo still ready to send.
        if (response.getCode() == 0) {
            EventBus.getDefault().post("face");
            AppManager.getAppManager().killActivity(IdentityCheck3Activity.class);
            killMyself();
        }
    }

    @Override
    public void manualUploadCheck(BaseResponse<VerifyEntity> response) {
        // Same success handling as manualUpload, for the check route.
        if (response.getCode() == 0) {
            EventBus.getDefault().post("face");
            AppManager.getAppManager().killActivity(IdentityCheck3Activity.class);
            killMyself();
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_begin_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_begin_check:
                // Without a processed photo the click is ignored and no message is shown.
                if (manualUploadRequest != null) {
                    // Example: a caller that passed from = 1 sends to manualUpload; one that
                    // passed nothing gets from = 3 and sends to manualUploadCheck.
                    if (from == 1) {
                        mPresenter.manualUpload(manualUploadRequest);
                    } else {
                        mPresenter.manualUploadCheck(manualUploadRequest);
                    }

                }
                break;
        }
    }
}
