/*
 * Screen for entering a bank account. The user picks an opening bank from a dictionary list, types
 * the account number, chooses card or passbook mode and uploads one photo, then saves. A picked
 * photo is shown at once and sent through the presenter; its server URL reaches imageUrl via
 * uploadbyblob, and save will not proceed until that is set. When launched with a record that has
 * a bank name, the fields are prefilled from it. Depending on the launch extras, save either posts
 * a change request directly from this class or hands a submit request to the presenter.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ProgresDialog;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.di.component.DaggerBankCardCheckComponent;
import com.melsafen.lfyyfw.mvp.contract.BankCardCheckContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.ChangeRequest;
import com.melsafen.lfyyfw.mvp.model.entity.ListDictBean;
import com.melsafen.lfyyfw.mvp.model.entity.PersonInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoCheckRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoRequest;
import com.melsafen.lfyyfw.mvp.pictureselector.GlideEngine;
import com.melsafen.lfyyfw.mvp.presenter.BankCardCheckPresenter;
import com.melsafen.lfyyfw.mvp.ui.dialog.IdentityCheckSuccessDialog;
import com.melsafen.lfyyfw.mvp.ui.dialog.SelelctPicDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

public class BankCardCheckActivity extends BaseActivity<BankCardCheckPresenter> implements BankCardCheckContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_bank_card)
    ImageView ivBankCard;
    @BindView(R.id.iv_bank_paper)
    ImageView ivBankPaper;
    @BindView(R.id.iv_bank_pic)
    ImageView ivBankPic;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_example)
    ImageView ivExample;
    @BindView(R.id.tv_openbank)
    TextView tvOpenbank;
    @BindView(R.id.et_bank_cardNum)
    EditText etBankCardNum;
    @BindView(R.id.tv_upload_bank)
    TextView tvUploadBank;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Result list from the picture selector, holding at most one item because maxSelectNum is 1;
     * switching mode clears it, so previews and late uploads ignore it.
     */
    private List<LocalMedia> pickedMedia;
    /**
     * Launch extra: 1, which is also the default, sends save through presenter submit; any other
     * value sends it through submitCheck.
     */
    private int from;
    /**
     * Progress dialog built on the first showLoading call and reused after that.
     */
    private Dialog dialog;
    // 0: bank card, 1: passbook
    private int isbankCard;
    /**
     * Server URL of the uploaded image, or the record's image when prefilled; while it is empty,
     * save is refused.
     */
    private String imageUrl;
    /**
     * Dictionary value of the chosen bank, not its label, sent as bankName.
     */
    private String bankname;
    /**
     * Picker options filled by getDict; the list starts empty, so the picker shows nothing until
     * the dictionary answer arrives.
     */
    private ArrayList<ListDictBean.DataBean> options4Items = new ArrayList<>();
    /**
     * Record passed in through startAction; it may be null, and every use below checks for that.
     */
    private PersonInfoEntity.SelfPersonBean selfPerson;
    /**
     * When true, save sends a change request from this class instead of going through the
     * presenter.
     */
    private boolean isChange;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view and injects it, which sets mPresenter through
        // the members injector.
        DaggerBankCardCheckComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bank_card_check;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setVisibility(View.GONE);
        // Requests the dictionary of type bank; the answer comes back through getDict and fills
        // the picker list.
        mPresenter.getDict("bank");
        // from defaults to 1 and change to false when the extras are missing.
        from = getIntent().getIntExtra("from", 1);
        isChange = getIntent().getBooleanExtra("change", false);
        selfPerson = (PersonInfoEntity.SelfPersonBean) getIntent().getSerializableExtra("selfPerson");
        // Prefill happens only when a record exists and has a bank name; otherwise the form starts
        // empty in bank-card mode, since isbankCard defaults to 0.
        if (selfPerson != null) {
            if (!StringUtils.isEmpty(selfPerson.getBankName())) {
                putData();
            }
        }

    }

    /**
     * Copies the record into the form. A record with a card image opens in card mode; any other
     * record opens in passbook mode even without a passbook image, and then imageUrl may be empty,
     * so save asks for an upload. Glide shows the add placeholder while loading and on error.
     */
    private void putData() {
        bankname = selfPerson.getBankName();
        tvOpenbank.setTextColor(getResources().getColor(R.color.text_black));
        tvOpenbank.setText(selfPerson.getBankNameStr());
        etBankCardNum.setText(selfPerson.getBankAccount());
        if (!StringUtils.isEmpty(selfPerson.getBankImageFront())) {
            isbankCard = 0;
            ivBankCard.setImageResource(R.mipmap.icon_yes);
            ivBankPaper.setImageResource(R.mipmap.icon_no);
            ivExample.setImageResource(R.mipmap.example_bankcard);
            imageUrl = selfPerson.getBankImageFront();
            Glide.with(this).load(selfPerson.getBankImageFront()).placeholder(R.mipmap.add_certificate).error(R.mipmap.add_certificate).centerCrop().into(ivBankPic);
        } else {
            isbankCard = 1;
            ivBankCard.setImageResource(R.mipmap.icon_no);
            ivBankPaper.setImageResource(R.mipmap.icon_yes);
            ivExample.setImageResource(R.mipmap.example_bankpaper);
            imageUrl = selfPerson.getCzImageFront();
            Glide.with(this).load(selfPerson.getCzImageFront()).placeholder(R.mipmap.add_certificate).error(R.mipmap.add_certificate).centerCrop().into(ivBankPic);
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
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before it reaches the snackbar.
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
     * The extra keys must match the ones initData reads; from and change choose the save path.
     */
    public static void startAction(Context context, PersonInfoEntity.SelfPersonBean selfPerson, boolean change, int from) {
        Intent intent = new Intent(context, BankCardCheckActivity.class);
        intent.putExtra("selfPerson", selfPerson);
        intent.putExtra("from", from);
        intent.putExtra("change", change);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.iv_bank_card, R.id.iv_bank_paper, R.id.iv_bank_pic, R.id.iv_example, R.id.tv_openbank, R.id.tv_upload_bank, R.id.tv_save})
    public void onViewClicked(View view) {
        // Used only by the preview and example cases, which add picurl or resId before starting
        // it.
        Intent intent = new Intent(this, EnlargePicActivity.class);
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.iv_bank_card:
                // Switching mode drops the chosen picture and its URL, so the user must upload
                // again before saving.
                isbankCard = 0;
                ivBankCard.setImageResource(R.mipmap.icon_yes);
                ivBankPaper.setImageResource(R.mipmap.icon_no);
                ivExample.setImageResource(R.mipmap.example_bankcard);
                if (pickedMedia != null) {
                    pickedMedia.clear();
                }
                imageUrl = "";
                ivBankPic.setImageResource(R.mipmap.add_certificate);
                break;
            // Same reset as the card case, but in passbook mode.
            case R.id.iv_bank_paper:
                isbankCard = 1;
                ivBankCard.setImageResource(R.mipmap.icon_no);
                ivBankPaper.setImageResource(R.mipmap.icon_yes);
                ivExample.setImageResource(R.mipmap.example_bankpaper);
                if (pickedMedia != null) {
                    pickedMedia.clear();
                }
                imageUrl = "";
                ivBankPic.setImageResource(R.mipmap.add_certificate);
                break;
            case R.id.iv_bank_pic:

                // A local pick takes priority. Otherwise the record's card image is shown, falling
                // back to its passbook image. Without a record, or with neither image, nothing opens.
                if (pickedMedia != null && !pickedMedia.isEmpty()) {
                    PictureSelector.create(this).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true).loadImageEngine(GlideEngine.createGlideEngine()).openExternalPreview(0, pickedMedia);
                } else if (selfPerson != null) {
                    if (!StringUtils.isEmpty(selfPerson.getBankImageFront())) {
                        intent.putExtra("picurl", selfPerson.getBankImageFront());
                        startActivity(intent);
                    } else if (!StringUtils.isEmpty(selfPerson.getCzImageFront())) {
                        intent.putExtra("picurl", selfPerson.getCzImageFront());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.iv_example:
                // Shows the sample for the current mode; any value other than 0 counts as
                // passbook.
                if (isbankCard == 0) {
                    intent.putExtra("resId", R.mipmap.example_bankcard);
                } else {
                    intent.putExtra("resId", R.mipmap.example_bankpaper);
                }
                startActivity(intent);
                break;
            case R.id.tv_openbank:
                // Single-column picker over the dictionary list; options1 is the index into
                // options4Items.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // confirmed before the list arrived: there is nothing to take
                        if (options4Items.isEmpty()) {
                            return;
                        }
                        try {
                            // One fixed label is refused with an unavailable dialog and keeps the
                            // earlier choice; any other pick shows its label and stores its value
                            // in bankname.
                            if (options4Items.get(options1).getLabel().equals("中国工商银行股份有限公司霸州支行")) {
                                new IdentityCheckSuccessDialog(BankCardCheckActivity.this, 0, "暂不可用").show();
                            } else {
                                tvOpenbank.setTextColor(getResources().getColor(R.color.text_black));
                                tvOpenbank.setText(options4Items.get(options1).getPickerViewText());
                                // Concatenating with an empty string turns the value into a String
                                // whatever its type.
                                bankname = options4Items.get(options1).getValue() + "";
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }).setCancelColor(Color.parseColor("#ff999999")).setSubmitColor(Color.parseColor("#FF1890FF")).build();
                pvOptions.setPicker(options4Items);//一级选择器
                pvOptions.show();
                break;
            case R.id.tv_upload_bank:
                // flag 0 opens the camera and 1 the gallery; other flags do nothing. Both compress
                // and allow a single image.
                SelelctPicDialog.getInstance().setContext(new SelelctPicDialog.onDialogClickListener() {
                    @Override
                    public void onclickIntBack(int flag) {
                        if (flag == 0) {
                            PictureSelector.create(BankCardCheckActivity.this).openCamera(PictureMimeType.ofImage()).loadImageEngine(GlideEngine.createGlideEngine())
                                    .isCompress(true).maxSelectNum(1).forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    pickedMedia = result;
                                    // The compressed file is shown locally at once while the
                                    // upload runs; imageUrl changes only when the presenter calls
                                    // uploadbyblob back.
                                    File file = new File(result.get(0).getCompressPath());
                                    Glide.with(BankCardCheckActivity.this).load(file).centerCrop().into(ivBankPic);
                                    mPresenter.uploadbyblob(file);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        } else if (flag == 1) {
                            PictureSelector.create(BankCardCheckActivity.this).openGallery(PictureMimeType.ofImage()).loadImageEngine(GlideEngine.createGlideEngine())
                                    .isCompress(true).maxSelectNum(1).forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    pickedMedia = result;
                                    // Same flow as the camera branch: keep the result, show the
                                    // file and upload it.
                                    File file = new File(result.get(0).getCompressPath());
                                    Glide.with(BankCardCheckActivity.this).load(file).centerCrop().into(ivBankPic);
                                    mPresenter.uploadbyblob(file);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                    }
                }).setShowBottom(true).show(getSupportFragmentManager());
                break;
            case R.id.tv_save:
                // The checks run in order and stop at the first failure: bank, then account, then
                // uploaded image.
                if (tvOpenbank.getText().toString().isEmpty()) {
                    showMessage("请选择开户行");
                    return;
                }
                if (etBankCardNum.getText().toString().isEmpty()) {
                    showMessage("请填写账号");
                    return;
                }
                if (StringUtils.isEmpty(imageUrl)) {
                    showMessage("请上传银行卡/存折图片");
                    return;
                }
                // All three paths send step 3 and put the image in the card field for mode 0, or
                // in the passbook field otherwise.
                if (isChange) {
                    ChangeRequest changeRequest = new ChangeRequest();
                    ChangeRequest.SetpAccountRequestBean setpAccountRequestBean = new ChangeRequest.SetpAccountRequestBean();
                    setpAccountRequestBean.setBankAccount(etBankCardNum.getText().toString());
                    setpAccountRequestBean.setBankName(bankname);
                    if (isbankCard == 0) {
                        setpAccountRequestBean.setBankImageFront(imageUrl);
                    } else {
                        setpAccountRequestBean.setCzImageFront(imageUrl);
                    }
                    changeRequest.setSetpAccountRequest(setpAccountRequestBean);
                    changeInfo(changeRequest, 3);
                } else {
                    if (from == 1) {
                        SubmitInfoRequest submitInfoRequest = new SubmitInfoRequest();
                        SubmitInfoRequest.SetpAccountRequestBean bean = new SubmitInfoRequest.SetpAccountRequestBean();
                        bean.setBankAccount(etBankCardNum.getText().toString());
                        bean.setBankName(bankname);
                        if (isbankCard == 0) {
                            bean.setBankImageFront(imageUrl);
                        } else {
                            bean.setCzImageFront(imageUrl);
                        }
                        submitInfoRequest.setSetpAccountRequest(bean);
                        mPresenter.submit(3, from, submitInfoRequest);
                    } else {
                        SubmitInfoCheckRequest submitInfoCheckRequest = new SubmitInfoCheckRequest();
                        // The check path also carries the cycle code and check code stored in
                        // SPUtils.
                        submitInfoCheckRequest.setCheckCycleCode(SPUtils.getInstance().getString("checkCycleCode"));
                        submitInfoCheckRequest.setCheckCode(SPUtils.getInstance().getString("checkCode"));
                        SubmitInfoCheckRequest.SetpAccountRequestBean bean = new SubmitInfoCheckRequest.SetpAccountRequestBean();
                        bean.setBankAccount(etBankCardNum.getText().toString());
                        bean.setBankName(bankname);
                        if (isbankCard == 0) {
                            bean.setBankImageFront(imageUrl);
                        } else {
                            bean.setCzImageFront(imageUrl);
                        }
                        submitInfoCheckRequest.setSetpAccountRequest(bean);
                        mPresenter.submitCheck(3, submitInfoCheckRequest);
                    }
                }
                break;
        }
    }

    @Override
    public void uploadbyblob(String urlpic) {
        // Upload callback. From this point save sends the server URL instead of any earlier value.
        // An upload that returns after the type was switched is dropped with its picture.
        if (pickedMedia == null || pickedMedia.isEmpty()) {
            return;
        }
        imageUrl = urlpic;
    }

    @Override
    public void submitCheckFail(BaseResponse<SubmitInfoEntity> baseResponse) {
        // Shows the server's message as a toast, not the snackbar that showMessage uses.
        Toast.makeText(this,baseResponse.getMessage(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getDict(List<ListDictBean.DataBean> data, String type) {
        // Each delivery is appended, so a second call would list every bank twice.
        options4Items.addAll(data);
    }


    /**
     * Sends the change itself instead of through the presenter. It fills person number, area code
     * and category from SPUtils plus the step, encodes the request, and posts the first encoded
     * entry as a JSON body with the second and third entries as the other arguments.
     */
    private void changeInfo(ChangeRequest changeRequest, int setp) {
        changeRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoModify"));
        changeRequest.setAreaCode(SPUtils.getInstance().getInt("areaCode") + "");
        changeRequest.setCategory(SPUtils.getInstance().getInt("category"));
        changeRequest.setSetp(setp);
        List<String> resultList = HttpUtil.encodeRequestParams(changeRequest, 300017);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), resultList.get(0));
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        // Network work runs on io. The later subscribeOn(mainThread) makes showLoading run on the
        // main thread at subscription, and doFinally hides the dialog after success or error.
        // RetryWithDelay resubscribes up to three times, two seconds apart.
        appComponent.repositoryManager().obtainRetrofitService(CommonService.class).change(requestBody, resultList.get(1), resultList.get(2)).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).doOnSubscribe(disposable -> showLoading()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> hideLoading()).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(appComponent.rxErrorHandler()) {
            @Override
            public void onNext(BaseResponse<String> stringBaseResponse) {
                String data = HttpUtil.verifySign(stringBaseResponse);
                // Only a non-null result from verifySign counts as success: the screen closes and
                // changeSuccess is posted on EventBus; a null result does nothing here.
                if (data != null) {
                    ToastUtils.showShort("修改成功");
                    killMyself();
                    EventBus.getDefault().post("changeSuccess");
                }


            }
        });
    }

}
