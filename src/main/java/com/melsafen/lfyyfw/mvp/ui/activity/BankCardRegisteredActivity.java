/*
 * Screen where the user picks an opening bank, enters an account number and uploads a photo of
 * either a bank card or a passbook, then saves them as step 3 of a larger form. The bank list is
 * requested through the presenter on start and comes back through getDict. A picked photo is shown
 * at once and uploaded, and the presenter returns its URL through uploadbyblob. Saving checks
 * three fields, then sends one of three request shapes: a change request posted straight from here
 * when the intent's change flag is set, otherwise a submit or a submit-check through the
 * presenter, chosen by the from extra.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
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
import com.melsafen.lfyyfw.di.component.DaggerBankCardRegisteredComponent;
import com.melsafen.lfyyfw.mvp.contract.BankCardRegisteredContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.ChangeRequest;
import com.melsafen.lfyyfw.mvp.model.entity.ListDictBean;
import com.melsafen.lfyyfw.mvp.model.entity.PersonInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoCheckRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoRequest;
import com.melsafen.lfyyfw.mvp.pictureselector.GlideEngine;
import com.melsafen.lfyyfw.mvp.presenter.BankCardRegisteredPresenter;
import com.melsafen.lfyyfw.mvp.ui.dialog.IdentityCheckSuccessDialog;
import com.melsafen.lfyyfw.mvp.ui.dialog.SelelctPicDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import io.reactivex.Observable;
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

/**
 * 银行卡信息登记
 */
public class BankCardRegisteredActivity extends BaseActivity<BankCardRegisteredPresenter> implements BankCardRegisteredContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_openbank)
    TextView tvOpenbank;
    @BindView(R.id.et_bank_cardNum)
    TextView etBankCardNum;
    @BindView(R.id.iv_bank_card)
    ImageView ivBankCard;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_bank_paper)
    ImageView ivBankPaper;
    @BindView(R.id.tv_upload_bank)
    TextView tvUploadBank;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_example)
    ImageView ivExample;
    @BindView(R.id.iv_bank_pic)
    ImageView ivBankPic;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Progress dialog created on the first showLoading and reused after that.
     */
    private Dialog dialog;
    /**
     * Which image type the form holds: 0 for a bank card, 1 for a passbook. It starts at 0,
     * chooses the request field imageUrl goes into on save, and chooses the example picture.
     */
    private int isbankCard;
    /**
     * URL of the image that will be saved. It is set from the prefilled person or by a finished
     * upload, and reset to empty whenever the image type changes, which makes save refuse until a
     * new upload arrives.
     */
    private String imageUrl;
    /**
     * Person passed in by startAction; may be null, in which case nothing is prefilled and tapping
     * the picture without a pick does nothing.
     */
    private PersonInfoEntity.SelfPersonBean selfPerson;
    /**
     * Result of the last camera or gallery pick. Its being non-empty is what lets uploadbyblob
     * accept a returned URL and what makes a tap on the picture preview the local file.
     */
    private List<LocalMedia> pickedMedia;
    /**
     * Dict value of the chosen bank, sent as the bank name; the label shown in tvOpenbank comes
     * from a different getter of the same entry.
     */
    private String bankname;
    /**
     * Bank entries from the dict request, appended in getDict; empty until that answer arrives, so
     * the picker can open with no rows.
     */
    private ArrayList<ListDictBean.DataBean> options4Items = new ArrayList<>();
    /**
     * Read from the intent with default 1; 1 sends a plain submit, any other value sends a
     * submit-check carrying stored check codes.
     */
    private int from;
    /**
     * When true, save skips the presenter and posts a change request through changeInfo.
     */
    private boolean isChange=false;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects the presenter
        // that initData and the click handlers call.
        DaggerBankCardRegisteredComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bank_card_registered;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        tvTitle.setVisibility(View.GONE);

        // Asynchronous: the bank list arrives later in getDict, so the picker can be opened before
        // it is filled.
        mPresenter.getDict("bank");


       from=getIntent().getIntExtra("from",1);
        isChange= getIntent().getBooleanExtra("change",false);

        selfPerson = (PersonInfoEntity.SelfPersonBean) getIntent().getSerializableExtra("selfPerson");


        // A stored bank name means an earlier full entry, so bank, account and image are all
        // restored. With only an account, just the number is filled and bankname stays null until
        // a bank is picked.
        if (selfPerson != null && !StringUtils.isEmpty(selfPerson.getBankName())) {
            putData();
        } else if (selfPerson != null && !StringUtils.isTrimEmpty(selfPerson.getBankAccount())) {
            etBankCardNum.setText(selfPerson.getBankAccount());
        }


    }

    private void putData() {
        // Keeps the stored dict value while the shown text comes from getBankNameStr, matching
        // what a picker choice sets.
        bankname = selfPerson.getBankName();

        // Same colour the picker sets on a chosen bank.
        tvOpenbank.setTextColor(getResources().getColor(R.color.text_black));
        tvOpenbank.setText(selfPerson.getBankNameStr());
        etBankCardNum.setText(selfPerson.getBankAccount());

        // A stored card image wins: type 0 with its URL. Otherwise type 1 with the passbook URL,
        // which may itself be empty, leaving imageUrl empty and save refused until a photo is
        // uploaded.
        if (!StringUtils.isEmpty(selfPerson.getBankImageFront())) {
            isbankCard = 0;
            ivBankCard.setImageResource(R.mipmap.icon_yes);
            ivBankPaper.setImageResource(R.mipmap.icon_no);
            ivExample.setImageResource(R.mipmap.example_bankcard);
            imageUrl = selfPerson.getBankImageFront();
            // Glide shows the add-picture image while loading and on failure.
            Glide.with(this).load(selfPerson.getBankImageFront()).placeholder(R.mipmap.add_certificate)
                    .error(R.mipmap.add_certificate).centerCrop().into(ivBankPic);
        } else {
            isbankCard = 1;
            ivBankCard.setImageResource(R.mipmap.icon_no);
            ivBankPaper.setImageResource(R.mipmap.icon_yes);
            ivExample.setImageResource(R.mipmap.example_bankpaper);
            imageUrl = selfPerson.getCzImageFront();
            Glide.with(this).load(selfPerson.getCzImageFront()).placeholder(R.mipmap.add_certificate)
                    .error(R.mipmap.add_certificate).centerCrop().into(ivBankPic);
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

    public static void startAction(Context context, PersonInfoEntity.SelfPersonBean selfPersonBean,boolean isChange,int from) {

        // Extra keys here must match those read in initData: selfPerson, from and change.
        Intent intent = new Intent(context, BankCardRegisteredActivity.class);
        intent.putExtra("selfPerson", selfPersonBean);
        intent.putExtra("from", from);
        intent.putExtra("change", isChange);

        context.startActivity(intent);
    }


    @OnClick({R.id.iv_back, R.id.tv_save, R.id.iv_bank_pic, R.id.tv_openbank, R.id.tv_upload_bank, R.id.iv_bank_card
            , R.id.iv_example, R.id.iv_bank_paper})
    public void onViewClicked(View view) {
        // Built once for the two branches that open the enlarge screen; the other branches ignore
        // it.
        Intent intent = new Intent(this, EnlargePicActivity.class);
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_save:

                // Three checks in order: bank text, account text, image URL. The first failure
                // shows a message and stops the save.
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
                // All three branches put the same account, bank value and one image field, chosen
                // by isbankCard, into step 3. They differ only in wrapper type and endpoint.
                if (isChange){
                    ChangeRequest request =new ChangeRequest();
                    ChangeRequest.SetpAccountRequestBean bean=new ChangeRequest.SetpAccountRequestBean();
                    bean.setBankAccount(etBankCardNum.getText().toString());
                    bean.setBankName(bankname);
                    if (isbankCard==0){
                        bean.setBankImageFront(imageUrl);
                    }else {
                        bean.setCzImageFront(imageUrl);
                    }
                    request.setSetpAccountRequest(bean);
                    // 3 is the step number that changeInfo stores with setSetp.
                    changeInfo(request,3);
                }else {

                    if (from == 1) {
                        SubmitInfoRequest infoRequest = new SubmitInfoRequest();
                        SubmitInfoRequest.SetpAccountRequestBean bean = new SubmitInfoRequest.SetpAccountRequestBean();
                        bean.setBankAccount(etBankCardNum.getText().toString());
                        bean.setBankName(bankname);
                        if (isbankCard == 0) {
                            bean.setBankImageFront(imageUrl);
                        } else {
                            bean.setCzImageFront(imageUrl);
                        }
                        infoRequest.setSetpAccountRequest(bean);
                        mPresenter.submit(3, from, infoRequest);
                    } else {
                        SubmitInfoCheckRequest infoRequest = new SubmitInfoCheckRequest();
                        // Check codes are read from SharedPreferences through SPUtils.
                        infoRequest.setCheckCycleCode(SPUtils.getInstance().getString("checkCycleCode"));
                        infoRequest.setCheckCode(SPUtils.getInstance().getString("checkCode"));

                        SubmitInfoCheckRequest.SetpAccountRequestBean bean = new SubmitInfoCheckRequest.SetpAccountRequestBean();
                        bean.setBankAccount(etBankCardNum.getText().toString());
                        bean.setBankName(bankname);
                        if (isbankCard == 0) {
                            bean.setBankImageFront(imageUrl);
                        } else {
                            bean.setCzImageFront(imageUrl);
                        }
                        infoRequest.setSetpAccountRequest(bean);
                        mPresenter.submitCheck(3, infoRequest);
                    }
                }


                break;
            case R.id.iv_bank_pic:
                // A local pick is previewed first through PictureSelector, starting at index 0.
                // Without one, the person's stored card URL is preferred over the passbook URL and
                // opened in EnlargePicActivity; with neither, nothing happens.
                if (pickedMedia != null && !pickedMedia.isEmpty()) {
                    PictureSelector.create(this).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine()).openExternalPreview(0, pickedMedia);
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
            case R.id.tv_openbank:


                // Built anew on every tap, so the picker always shows the current contents of
                // options4Items.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int option3, View v) {
                        //返回的分别是三个级别的选中位置
                        // confirmed before the list arrived: there is nothing to take
                        if (options4Items.isEmpty()) {
                            return;
                        }
                        try {
                            // One specific bank label is refused: a dialog is shown and the
                            // previous choice stays. Any other row sets the shown label and stores
                            // the row's value as bankname, concatenated into a String.
                            if (options4Items.get(options1).getLabel().equals("中国工商银行股份有限公司霸州支行")){
                                IdentityCheckSuccessDialog successDialog =new IdentityCheckSuccessDialog(BankCardRegisteredActivity.this,0,"暂不可用");
                                successDialog.show();
                            }else {
                                tvOpenbank.setTextColor(getResources().getColor(R.color.text_black));
                                tvOpenbank.setText(options4Items.get(options1).getPickerViewText());
                                bankname = "" + options4Items.get(options1).getValue();

                            }
                        } catch (Resources.NotFoundException e) {
                            // Only resource lookup failures are caught here, such as from the
                            // colour lookup.
                            e.printStackTrace();
                        }
                    }
                }).setCancelColor(Color.parseColor("#ff999999"))//取消按钮文字颜色
                        .setSubmitColor(Color.parseColor("#FF1890FF"))//确定按钮文字颜色
                        .build();


                pvOptions.setPicker(options4Items);//添加数据
                pvOptions.show();
                break;
            case R.id.tv_upload_bank:


                // Opens a bottom sheet to choose camera or gallery; both paths handle the result
                // the same way.
                SelelctPicDialog.getInstance().setContext(new SelelctPicDialog.onDialogClickListener() {
                    @Override
                    public void onclickIntBack(int index) {


                        //index=0相机  index=1图库
                        if (index == 0) {
                            PictureSelector.create(BankCardRegisteredActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .isCompress(true)
                                    .maxSelectNum(1)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {

                                            // Stored before the upload starts so that uploadbyblob
                                            // accepts the returned URL. maxSelectNum(1) means only
                                            // element 0 is used, and its compressed path is both
                                            // shown and uploaded.
                                            pickedMedia = result;

                                            File photo = new File(result.get(0).getCompressPath());
                                            Glide.with(BankCardRegisteredActivity.this).load(photo).centerCrop().into(ivBankPic);

                                            // The resulting URL comes back through uploadbyblob,
                                            // which is what sets imageUrl.
                                            mPresenter.uploadbyblob(photo);


                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        } else if (index == 1) {

                            PictureSelector.create(BankCardRegisteredActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .isCompress(true)
                                    .maxSelectNum(1)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {

                                            // Same handling as the camera result above.
                                            pickedMedia = result;
                                            File photo = new File(result.get(0).getCompressPath());
                                            Glide.with(BankCardRegisteredActivity.this).load(photo).centerCrop().into(ivBankPic);

                                            mPresenter.uploadbyblob(photo);

                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });

                        }

                    }
                }).setShowBottom(true).show(getSupportFragmentManager());

                break;
            case R.id.iv_bank_card:
                // Switching type discards the picked photo and the URL. A late upload for the old
                // picture is then ignored, and save is refused until a new image is uploaded for
                // this type.
                isbankCard = 0;
                ivBankCard.setImageResource(R.mipmap.icon_yes);
                ivBankPaper.setImageResource(R.mipmap.icon_no);
                ivExample.setImageResource(R.mipmap.example_bankcard);
                if (pickedMedia != null) pickedMedia.clear();
                imageUrl = "";
                ivBankPic.setImageResource(R.mipmap.add_certificate);
                break;
            case R.id.iv_bank_paper:
                // Mirror of the card case, for the passbook type 1.
                isbankCard = 1;
                ivBankCard.setImageResource(R.mipmap.icon_no);
                ivBankPaper.setImageResource(R.mipmap.icon_yes);
                ivExample.setImageResource(R.mipmap.example_bankpaper);
                if (pickedMedia != null) pickedMedia.clear();
                imageUrl = "";
                ivBankPic.setImageResource(R.mipmap.add_certificate);
                break;
            case R.id.iv_example:
                // Passes a drawable id rather than a URL, so EnlargePicActivity receives resId
                // here instead of picurl.
                if (isbankCard == 0) {
                    intent.putExtra("resId", R.mipmap.example_bankcard);
                } else {
                    intent.putExtra("resId", R.mipmap.example_bankpaper);
                }
                startActivity(intent);

                break;
        }
    }

    @Override
    public void uploadbyblob(String s) {

        // The only place a fresh upload sets imageUrl; saving is refused until it has run. An upload
        // that returns after the type was switched is dropped with its picture.
        if (pickedMedia == null || pickedMedia.isEmpty()) {
            return;
        }
        imageUrl = s;
    }

    @Override
    public void submitCheckFail(BaseResponse<SubmitInfoEntity> baseResponse) {
        // Shows the server's message from the failed submit-check response.
        Toast.makeText(this, baseResponse.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getDict(List<ListDictBean.DataBean> data, String select) {

        // Appends, so each answer adds to the list; initData requests it once.
        options4Items.addAll(data);
    }

    /**
     * 提交银行卡信息修改
     *
     * @param request 修改请求
     * @param step    步骤
     */
    private void changeInfo(ChangeRequest request, int step) {

        // Fills the common fields from SharedPreferences: the person number, the area code turned
        // into a string, and the category. setp carries the step.
        request.setPersonNo(SPUtils.getInstance().getString("otherPersonNoModify"));
        request.setAreaCode(""+SPUtils.getInstance().getInt("areaCode"));
        request.setCategory(SPUtils.getInstance().getInt("category"));
        request.setSetp(step);

        // HttpUtil returns a list: element 0 is sent as the JSON body, and elements 1 and 2 are
        // the further arguments of change. 300017 is passed as given.
        List<String> strings = HttpUtil.encodeRequestParams(request, 300017);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strings.get(0));


        // The service is taken straight from the app component's repository manager, bypassing the
        // presenter.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);

        // Runs on the io scheduler and retries a failed call up to 3 times, 2 seconds apart,
        // before the error reaches the subscriber.
        Observable<BaseResponse<String>> change = appComponent.repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .change(body,strings.get(1),strings.get(2))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2));

        // The subscribeOn just below doOnSubscribe makes showLoading run on the main thread.
        // doFinally hides the dialog on success, error and disposal alike.
        change.doOnSubscribe(disposable -> showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())


                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        // A null result from verifySign leaves the screen open with nothing shown
                        // here. Otherwise it toasts, closes the screen and then posts the
                        // changeSuccess string on EventBus.
                        String data = HttpUtil.verifySign(stringBaseResponse);
                        if (data != null) {
                            ToastUtils.showShort("修改成功");
                            killMyself();
                            EventBus.getDefault().post("changeSuccess");
                        }
                    }
                });

    }
}
