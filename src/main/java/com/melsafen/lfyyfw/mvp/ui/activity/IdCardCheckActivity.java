/*
 * Runs the screen where a person's ID card is checked and their basic record is filed. Each card
 * side is photographed or picked, compressed, Base64-encoded and sent to the presenter for OCR,
 * and the recognised name, ID number, sex and age are shown. The user then chooses between a work
 * unit and a household area plus address, and saves. initData starts the dictionary, area and
 * stored-image requests; the presenter answers through list, getDict, getArea, img, submit,
 * submitCheck, their failure callbacks and manual. The flags sfzFront and sfzBack, together with
 * isCityEmployee, gate the save. When from is 1, SubmitInfoRequest goes to submit; any other value
 * sends SubmitInfoCheckRequest, carrying the stored check codes, to submitCheck.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ProgresDialog;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.app.utils.PicUtils;
import com.melsafen.lfyyfw.di.component.DaggerIdCardCheckComponent;
import com.melsafen.lfyyfw.mvp.contract.IdCardCheckContract;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.GetAreaEntity;
import com.melsafen.lfyyfw.mvp.model.entity.ImgEntity;
import com.melsafen.lfyyfw.mvp.model.entity.ListDictBean;
import com.melsafen.lfyyfw.mvp.model.entity.ListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.ManualRelateRequest;
import com.melsafen.lfyyfw.mvp.model.entity.PersonInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoCheckRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoRequest;
import com.melsafen.lfyyfw.mvp.pictureselector.GlideEngine;
import com.melsafen.lfyyfw.mvp.presenter.IdCardCheckPresenter;
import com.melsafen.lfyyfw.mvp.ui.dialog.IdentityCheckExistDialog;
import com.melsafen.lfyyfw.mvp.ui.dialog.IdentityCheckFaileDialog;
import com.melsafen.lfyyfw.mvp.ui.dialog.SelelctPicDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 身份证识别
 */
public class IdCardCheckActivity extends BaseActivity<IdCardCheckPresenter> implements IdCardCheckContract.View {
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_yes)
    ImageView ivYes;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.ll_workplace)
    LinearLayout llWorkplace;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.iv_idcard_back)
    ImageView ivIdcardBack;
    @BindView(R.id.iv_idcard_front)
    ImageView ivIdcardFront;
    @BindView(R.id.tv_work_place)
    TextView tvWorkPlace;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.iv_example_fornt)
    ImageView ivExampleFornt;
    @BindView(R.id.iv_example_back)
    ImageView ivExampleBack;
    @BindView(R.id.tv_upload_back)
    TextView tvUploadBack;
    @BindView(R.id.tv_upload_front)
    TextView tvUploadFront;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * One progress dialog, created on the first showLoading and reused after that, so repeated
     * loads never stack several dialogs.
     */
    private Dialog dialog;
    private int isCityEmployee = -1; // 0 是  1 否
    /**
     * Set by the picture selector when a new front photo is chosen. Non-null means a fresh photo
     * exists, which both the save check and the front preview rely on.
     */
    private List<LocalMedia> list_front;
    private List<LocalMedia> list_back;
    /**
     * Existing record passed in by startAction; null when nothing is stored yet. When it is null,
     * the save requires both new photos.
     */
    private PersonInfoEntity.SelfPersonBean selfPerson;
    /**
     * Selects the request family: 1 uses SubmitInfoRequest with submit, any other value uses
     * SubmitInfoCheckRequest with submitCheck.
     */
    private int from;

    /**
     * 街道数据
     */
    private ArrayList<GetAreaEntity.DataBean> options1Items = new ArrayList<>();
    /**
     * Parallel to options1Items: entry i holds the children of options1Items.get(i), so the picker
     * can index both lists with the same first position.
     */
    private ArrayList<List<GetAreaEntity.DataBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    /**
     * One level deeper: options3Items.get(i).get(j) holds the children of
     * options2Items.get(i).get(j), and is an empty list when that entry has none.
     */
    private ArrayList<List<List<GetAreaEntity.DataBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();
    //单位数据
    private ArrayList<ListDictBean.DataBean> options4Items = new ArrayList<>();
    /**
     * The area codes from the household picker or the stored record. iv_yes resets them to "", so
     * a work-unit save does not carry stale area codes.
     */
    private String citycode = "";
    private String countycode = "";
    private String towncode = "";
    private SubmitInfoRequest.SetpOcrRequestBean beanFront;
    private SubmitInfoRequest.SetpOcrRequestBean beanBack;
    private SubmitInfoRequest requestFront;
    private SubmitInfoRequest requestbeanBack;
    /**
     * True once the front side is recognised, either loaded from the stored record or confirmed by
     * OCR. Failures and compression errors set it back to false.
     */
    private boolean sfzFront;
    private boolean sfzBack;
    /**
     * Value of the chosen work unit, as a string; iv_no clears it.
     */
    private String unit = "";

    /**
     * Builds the Dagger component for this screen and injects mPresenter, which initData then uses
     * right away.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIdCardCheckComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no "from" extra, the default of 1 picks the first-filing requests.
        from = getIntent().getIntExtra("from", 1);
        tvTitle.setVisibility(View.GONE);
        // These three calls only start requests. Their data arrives later in list, getDict and
        // getArea, so the pickers are empty until those callbacks have run.
        mPresenter.list("");
        mPresenter.getDict("unit"); // 单位
        mPresenter.getArea(); // 获取街道
        selfPerson = (PersonInfoEntity.SelfPersonBean) getIntent().getSerializableExtra("selfPerson");
        if (selfPerson != null) {
            // The stored images are fetched only for an existing record. The answer comes back
            // through img, which fills the whole form through putData.
            mPresenter.img(selfPerson.getPersonNo(), SPUtils.getInstance().getString("checkCode"));
        }

    }

    /**
     * Fills the form from selfPerson after img has copied the card images into it. Both sides are
     * marked recognised, so a stored record can be saved without new photos. bussbh 1 selects the
     * area branch and bussbh 0 the work-unit branch; any other value leaves isCityEmployee at -1,
     * and save will then ask for a choice.
     */
    private void putData() {
        Glide.with(this).load(PicUtils.base64ToBitmap(selfPerson.getCardFrontImg())).placeholder(R.mipmap.add_certificate)
                .error(R.mipmap.add_certificate).centerCrop().into(ivIdcardFront);
        Glide.with(this).load(PicUtils.base64ToBitmap(selfPerson.getCardBackImg())).placeholder(R.mipmap.add_certificate)
                .error(R.mipmap.add_certificate).centerCrop().into(ivIdcardBack);
        sfzFront = true;
        sfzBack = true;
        tvName.setText(selfPerson.getName());
        tvIdcard.setText(selfPerson.getIdentityCard());
        tvSex.setText(selfPerson.getSex());
        tvAge.setText(String.valueOf(selfPerson.getAge()));
        if (selfPerson.getBussbh() == 1) {
            ivYes.setImageResource(R.mipmap.icon_no);
            ivNo.setImageResource(R.mipmap.icon_yes);
            this.isCityEmployee = 1;
            llWorkplace.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            llHome.setVisibility(View.VISIBLE);
            etAddress.setText(selfPerson.getAddress());
            citycode = selfPerson.getCityCode();
            countycode = selfPerson.getCountyCode();
            towncode = selfPerson.getTownCode();
            tvHome.setTextColor(getResources().getColor(R.color.text_black));
            String area = "";
            // The label is joined with "-" because save splits it again. Names "X", "Y", "Z" give
            // "X-Y-Z"; with no town code and a county name the label is "X-Y"; with no county name
            // it is just "X".
            if (!StringUtils.isEmpty(towncode)) {
                area = selfPerson.getCityCodeStr() + "-" + selfPerson.getCountyCodeStr() + "-" + selfPerson.getTownCodeStr();
            } else {
                if (StringUtils.isEmpty(selfPerson.getCountyCodeStr())) {
                    area = selfPerson.getCityCodeStr();
                } else {
                    area = selfPerson.getCityCodeStr() + "-" + selfPerson.getCountyCodeStr();
                }
            }
            tvHome.setText(area);
        } else if (selfPerson.getBussbh() == 0) {
            ivYes.setImageResource(R.mipmap.icon_yes);
            ivNo.setImageResource(R.mipmap.icon_no);
            this.isCityEmployee = 0;
            llWorkplace.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.GONE);
            llHome.setVisibility(View.GONE);
            this.unit = selfPerson.getUnitCode();
            tvWorkPlace.setTextColor(getResources().getColor(R.color.text_black));
            tvWorkPlace.setText(selfPerson.getUnitCodeStr());
        }
        from = getIntent().getIntExtra("from", 1);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_id_card_check;
    }

    /**
     * Creates the dialog lazily on first use and shows the same instance every time after that.
     */
    @Override
    public void showLoading() {
        if (dialog == null) {
            dialog = new ProgresDialog(this);
        }
        dialog.show();
    }

    /**
     * Does nothing if loading was never shown, since the dialog is still null then.
     */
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

    /**
     * Starts this screen. The extra keys "selfPerson" and "from" must match the keys initData
     * reads back, and selfPerson travels as a Serializable extra.
     */
    public static void startAction(Context context, PersonInfoEntity.SelfPersonBean selfPerson, int from) {
        Intent intent = new Intent(context, IdCardCheckActivity.class);
        intent.putExtra("selfPerson", selfPerson);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * One handler serves every bound view. The enlarge intent is built up front, but only the
     * example-image and stored-photo cases use it.
     */
    @OnClick({R.id.iv_back, R.id.iv_yes, R.id.iv_no, R.id.ll_workplace, R.id.ll_home, R.id.iv_idcard_back, R.id.iv_idcard_front, R.id.iv_example_fornt, R.id.iv_example_back, R.id.tv_upload_back, R.id.tv_upload_front, R.id.tv_save})
    public void onViewClicked(View view) {
        Intent intent = new Intent(this, EnlargePicActivity.class);
        switch (view.getId()) {
            // The save checks run in a fixed order and stop at the first failure with a message:
            // photos (only when there is no stored record), the recognition flags, the four OCR
            // fields, then the branch choice and that branch's fields.
            case R.id.tv_save:
                // 无已有身份信息时，须上传身份证正反面照片
                if (selfPerson == null) {
                    if (list_front == null) {
                        showMessage("请提交身份证正面照片");
                        return;
                    }
                    if (list_back == null) {
                        showMessage("请提交身份证反面照片");
                        return;
                    }
                }
                // The flags catch a failed or pending OCR even when old text is still on screen,
                // for example after a back-side retry fails.
                if (!sfzFront) {
                    showMessage("未能识别身份证正面信息,请重新提交");
                    return;
                }
                if (!sfzBack) {
                    showMessage("未能识别身份证反面信息,请重新提交");
                    return;
                }
                if (StringUtils.isEmpty(tvName.getText().toString().trim())) {
                    showMessage("身份信息识别有误,请重新上传照片");
                    return;
                }
                if (StringUtils.isEmpty(tvIdcard.getText().toString().trim())) {
                    showMessage("身份信息识别有误,请重新上传照片");
                    return;
                }
                if (StringUtils.isEmpty(tvSex.getText().toString().trim())) {
                    showMessage("身份信息识别有误,请重新上传照片");
                    return;
                }
                if (StringUtils.isEmpty(tvAge.getText().toString().trim())) {
                    showMessage("身份信息识别有误,请重新上传照片");
                    return;
                }
                // -1 is the state before any choice, and it is kept when a stored record has a
                // bussbh other than 0 or 1.
                if (isCityEmployee == -1) {
                    showMessage("请选择是否市属单位职工");
                    return;
                } else {
                    if (isCityEmployee == 1) {
                        if (StringUtils.isEmpty(tvHome.getText().toString().trim())) {
                            showMessage("请选择户籍所在地");
                            return;
                        }
                        // Unlike the other checks this one does not trim, so an address made only
                        // of spaces gets past it.
                        if (etAddress.getText().toString().isEmpty()) {
                            showMessage("请输入详细地址");
                            return;
                        }
                    } else if (isCityEmployee == 0) {
                        if (StringUtils.isEmpty(tvWorkPlace.getText().toString().trim())) {
                            showMessage("请选择所属单位");
                            return;
                        }
                    }
                }
                //初次建档 基本信息提交
                if (from == 1) {
                    SubmitInfoRequest requestBean = new SubmitInfoRequest();
                    SubmitInfoRequest.SetpBasicRequestBean bean = new SubmitInfoRequest.SetpBasicRequestBean();
                    // The address is built only from a three-part label. For example, "X-Y-Z" with
                    // detail "D" gives "YZD". Two-part labels and the cleared label of the
                    // work-unit branch leave the address unset.
                    String[] area = tvHome.getText().toString().split("-");
                    if (area.length == 3) {
                        bean.setAddress(area[1] + area[2] + etAddress.getText().toString());
                    }
                    bean.setBussbh(isCityEmployee);
                    // Both unit and area codes are always sent. iv_yes and iv_no clear the fields
                    // of the branch that was not chosen.
                    bean.setUnitCode(unit);
                    bean.setCityCode(citycode);
                    bean.setCountyCode(countycode);
                    bean.setTownCode(towncode);
                    requestBean.setSetpBasicRequest(bean);
                    // Step 2 is the final submit; a success reaches submit, which closes the
                    // screen.
                    mPresenter.submit(2, from, requestBean);
                } else {
                    //再次建档
                    SubmitInfoCheckRequest requestBean = new SubmitInfoCheckRequest();
                    // Re-filing adds the cycle and check codes that other screens keep in SPUtils.
                    requestBean.setCheckCycleCode(SPUtils.getInstance().getString("checkCycleCode"));
                    requestBean.setCheckCode(SPUtils.getInstance().getString("checkCode"));
                    SubmitInfoCheckRequest.SetpBasicRequestBean bean = new SubmitInfoCheckRequest.SetpBasicRequestBean();
                    String[] area = tvHome.getText().toString().split("-");
                    if (area.length == 3) {
                        bean.setAddress(area[1] + area[2] + etAddress.getText().toString());
                    }
                    bean.setBussbh(isCityEmployee);
                    bean.setUnitCode(unit);
                    bean.setCityCode(citycode);
                    bean.setCountyCode(countycode);
                    bean.setTownCode(towncode);
                    requestBean.setSetpBasicRequest(bean);
                    mPresenter.submitCheck(2, requestBean);
                }
                break;
            case R.id.iv_back:
                killMyself();
                break;
            // "Yes" stores 0 in isCityEmployee, shows the unit picker, and hides and clears the
            // area label, address and codes.
            case R.id.iv_yes:
                ivYes.setImageResource(R.mipmap.icon_yes);
                ivNo.setImageResource(R.mipmap.icon_no);
                this.isCityEmployee = 0;
                llWorkplace.setVisibility(View.VISIBLE);
                llAddress.setVisibility(View.GONE);
                llHome.setVisibility(View.GONE);
                tvHome.setText("");
                etAddress.setText("");
                citycode = "";
                countycode = "";
                towncode = "";
                break;
            // "No" stores 1, shows the area and address rows, and clears the chosen unit and its
            // value.
            case R.id.iv_no:
                ivYes.setImageResource(R.mipmap.icon_no);
                ivNo.setImageResource(R.mipmap.icon_yes);
                this.isCityEmployee = 1;
                llWorkplace.setVisibility(View.GONE);
                llAddress.setVisibility(View.VISIBLE);
                llHome.setVisibility(View.VISIBLE);
                tvWorkPlace.setText("");
                unit = "";
                break;
            case R.id.ll_workplace:
                // The keyboard is hidden first, so it does not cover the picker.
                DeviceUtils.hideSoftKeyboard(this, etAddress);
                // A fresh picker is built on every click from whatever getDict has added to
                // options4Items so far.
                OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // confirmed before the list arrived: there is nothing to take
                        if (options4Items.isEmpty()) {
                            return;
                        }
                        tvWorkPlace.setTextColor(getResources().getColor(R.color.text_black));
                        tvWorkPlace.setText(options4Items.get(options1).getPickerViewText());
                        // Appending "" turns the dictionary value into the String stored in unit.
                        unit = options4Items.get(options1).getValue() + "";
                    }
                })
                        .setCancelColor(Color.parseColor("#ff999999"))
                        .setSubmitColor(Color.parseColor("#FF1890FF"))
                        .build();
                pvNoLinkOptions.setPicker(options4Items);//一级选择器
                pvNoLinkOptions.show();
                break;
            case R.id.ll_home:
                DeviceUtils.hideSoftKeyboard(this, etAddress);
                //条件选择器
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        // confirmed before the list arrived: there is nothing to take
                        if (options1Items.isEmpty()) {
                            return;
                        }
                        tvHome.setTextColor(getResources().getColor(R.color.text_black));
                        // Positions 0, 1, 2, for example, give the city code from
                        // options1Items[0], the county code from options2Items[0][1] and the town
                        // code from options3Items[0][1][2].
                        citycode = options1Items.get(options1).getId();
                        countycode = options2Items.get(options1).get(options2).getId();
                        String area = "";
                        // When the chosen second-level entry has no third level, the label has two
                        // parts and towncode is emptied.
                        if (options3Items.get(options1).get(options2).size() > 0) {
                            area = options1Items.get(options1).getAreaName() + "-" +
                                    options2Items.get(options1).get(options2).getAreaName() + "-" +
                                    options3Items.get(options1).get(options2).get(options3).getAreaName();
                            towncode = options3Items.get(options1).get(options2).get(options3).getId();
                        } else {
                            area = options1Items.get(options1).getAreaName() + "-" +
                                    options2Items.get(options1).get(options2).getAreaName();
                            towncode = "";
                        }
                        tvHome.setText(area);
                    }
                })
                        .setCancelColor(Color.parseColor("#ff999999"))
                        .setSubmitColor(Color.parseColor("#FF1890FF"))
                        .build();
                pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
                pvOptions.show();
                break;
            case R.id.iv_example_fornt:
                intent.putExtra("resId", R.mipmap.idcard_front);
                startActivity(intent);
                break;
            case R.id.iv_example_back:
                intent.putExtra("resId", R.mipmap.idcard_back);
                startActivity(intent);
                break;
            // A newly chosen photo is previewed through the picture selector. Without one, the
            // stored Base64 image opens in EnlargePicActivity, and if neither exists the tap does
            // nothing.
            case R.id.iv_idcard_front:
                if (list_front != null) {
                    PictureSelector.create(IdCardCheckActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, list_front);
                    break;
                }
                if (selfPerson != null) {
                    if (!StringUtils.isEmpty(selfPerson.getCardFrontImg())) {
                        intent.putExtra("pic", selfPerson.getCardFrontImg());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.iv_idcard_back:
                if (list_back != null) {
                    PictureSelector.create(IdCardCheckActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, list_back);
                    break;
                }
                if (selfPerson != null) {
                    if (!StringUtils.isEmpty(selfPerson.getCardBackImg())) {
                        intent.putExtra("pic", selfPerson.getCardBackImg());
                        startActivity(intent);
                    }
                }
                break;

            case R.id.tv_upload_front:
                // The dialog returns 0 for the camera and 1 for the gallery; any other value
                // starts nothing.
                SelelctPicDialog.getInstance().setContext(new SelelctPicDialog.onDialogClickListener() {
                    @Override
                    public void onclickIntBack(int i) {
                        if (i == 0) {
                            PictureSelector.create(IdCardCheckActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .maxSelectNum(1)
                                    .isCompress(true)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            // maxSelectNum(1) means only the first result matters.
                                            // The list replaces any earlier front photo, so the
                                            // save check sees a new photo.
                                            list_front = result;
                                            LocalMedia localMedia = result.get(0);
                                            // The compressed copy is shown right away, before OCR
                                            // answers, so the picture can appear even if
                                            // recognition later fails.
                                            Glide.with(IdCardCheckActivity.this).load(localMedia.getCompressPath())
                                                    .centerCrop()
                                                    .placeholder(R.color.color_F5F5F5)
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                    .into(ivIdcardFront);
                                            //上传正面照  i "FRONT"
                                            File file = new File(localMedia.getCompressPath());
                                            // Starts the second compression and the OCR upload
                                            // tagged "FRONT". That tag is what the result
                                            // callbacks use to tell the sides apart.
                                            pictoBase64("FRONT", file);
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        } else if (i == 1) {
                            PictureSelector.create(IdCardCheckActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .maxSelectNum(1)
                                    .isCompress(true)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            list_front = result;
                                            LocalMedia localMedia = result.get(0);
                                            Glide.with(IdCardCheckActivity.this).load(localMedia.getCompressPath())
                                                    .centerCrop()
                                                    .placeholder(R.color.color_F5F5F5)
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                    .into(ivIdcardFront);
                                            //上传正面照  i "FRONT"
                                            File file = new File(localMedia.getCompressPath());
                                            pictoBase64("FRONT", file);
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    }
                }).setShowBottom(true).show(getSupportFragmentManager());
                break;
            case R.id.tv_upload_back:
                // Same flow as the front upload, but it stores list_back, fills ivIdcardBack and
                // tags the upload "BACK".
                SelelctPicDialog.getInstance().setContext(new SelelctPicDialog.onDialogClickListener() {
                    @Override
                    public void onclickIntBack(int i) {
                        if (i == 0) {
                            PictureSelector.create(IdCardCheckActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .isCompress(true)
                                    .maxSelectNum(1)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            list_back = result;
                                            LocalMedia localMedia = result.get(0);
                                            Glide.with(IdCardCheckActivity.this).load(localMedia.getCompressPath())
                                                    .centerCrop()
                                                    .placeholder(R.color.color_F5F5F5)
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                    .into(ivIdcardBack);
                                            //上传背面照 "BACK"
                                            File file = new File(localMedia.getCompressPath());
                                            pictoBase64("BACK", file);
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        } else if (i == 1) {
                            PictureSelector.create(IdCardCheckActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .isCompress(true)
                                    .maxSelectNum(1)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            list_back = result;
                                            LocalMedia localMedia = result.get(0);
                                            Glide.with(IdCardCheckActivity.this).load(localMedia.getCompressPath())
                                                    .centerCrop()
                                                    .placeholder(R.color.color_F5F5F5)
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                    .into(ivIdcardBack);

                                            //上传背面照 "BACK"
                                            File file = new File(localMedia.getCompressPath());
                                            pictoBase64("BACK", file);
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    }
                }).setShowBottom(true).show(getSupportFragmentManager());
                break;
        }
    }

    /**
     * 图片压缩,并传入接口
     */
    private void pictoBase64(String side, File file) {
        String path = Environment.getExternalStorageDirectory().getPath() + "/compress";
        File folder = new File(path);
        if (!folder.exists()) {
            // mkdir creates only the last folder, which is enough here because the storage root
            // already exists.
            folder.mkdir();
        }
        Luban.with(this)  //生成压缩图片
                .load(file).ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setTargetDir(path)                        // 缓存压缩图片路径
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returns false for an empty path or a .gif name, so Luban does not
                        // compress those.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // The loading dialog opens when compression starts. onError is the only
                        // place in this class that closes it.
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        Timber.e("file" + file.getAbsolutePath());
                        String pic = PicUtils.imageToBase64(file.getAbsolutePath());
                        // The request type follows from, and must match the submit path used later
                        // in onViewClicked. Re-filing also adds the stored check codes.
                        if (from == 1) {
                            SubmitInfoRequest.SetpOcrRequestBean bean = new SubmitInfoRequest.SetpOcrRequestBean();
                            bean.setCardSide(side);
                            bean.setImageBase64(pic);
                            SubmitInfoRequest request = new SubmitInfoRequest();
                            request.setSetpOcrRequest(bean);
                            mPresenter.submit(10, from, request);
                        } else {
                            SubmitInfoCheckRequest.SetpOcrRequestBean bean = new SubmitInfoCheckRequest.SetpOcrRequestBean();
                            bean.setCardSide(side);
                            bean.setImageBase64(pic);
                            SubmitInfoCheckRequest request = new SubmitInfoCheckRequest();
                            request.setSetpOcrRequest(bean);
                            request.setCheckCycleCode(SPUtils.getInstance().getString("checkCycleCode"));
                            request.setCheckCode(SPUtils.getInstance().getString("checkCode"));
                            mPresenter.submitCheck(10, request);
                        }
                    }

                    // A compression error sends nothing, so that side counts as not recognised
                    // until a new photo of it is.
                    @Override
                    public void onError(Throwable e) {
                        // The old text fields stay as they are, but the cleared flag still blocks
                        // save until that side is recognised.
                        hideLoading();
                        if ("FRONT".equals(side)) {
                            sfzFront = false;
                        } else {
                            sfzBack = false;
                        }
                    }
                }).launch();    //启动压缩
    }

    @Override
    public void submit(int step, SubmitInfoEntity entity, SubmitInfoRequest request, String msg) {
        // step is the step code given to the presenter: 10 is one OCR upload of a card side, 2 is
        // the final basic-info submit. The card side is read back from the request that was sent.
        if (step == 10) {
            // The side is read back from the request, so a reply is matched to the request that
            // caused it, whatever order replies arrive in.
            if ("FRONT".equals(request.getSetpOcrRequest().getCardSide())) {
                sfzFront = true;
                // Name and sex are overwritten only when the result has them. Age and ID number
                // are always written, so a missing age shows as the number's default.
                if (entity.getName() != null) {
                    tvName.setText(entity.getName());
                }
                if (entity.getSex() != null) {
                    tvSex.setText(entity.getSex());
                }
                tvAge.setText("" + entity.getAge());
                tvIdcard.setText(entity.getIdNum());
                // A non-empty phone in the OCR result opens a dialog that cannot be dismissed by
                // back or outside taps. Choices 0 and 2 close the screen; choice 1 sends a manual
                // relate request, which the presenter answers through manual.
                if (entity.getPhone() != null && !TextUtils.isEmpty(entity.getPhone())) {
                    IdentityCheckExistDialog existDialog = new IdentityCheckExistDialog(IdCardCheckActivity.this, R.style.loading_dialog2, msg, new IdentityCheckExistDialog.onDialogClickListener() {
                        @Override
                        public void onclickIntBack(int i) {
                            if (i == 2) {
                                killMyself();
                            } else if (i == 0) {
                                killMyself();
                            } else if (i == 1) {
                                ManualRelateRequest request = new ManualRelateRequest();
                                // areaCode and category are the values that list stored earlier in
                                // SPUtils. They are read back as ints, so list must have run
                                // before this choice.
                                request.setAreaCode(SPUtils.getInstance().getInt("areaCode") + "");
                                request.setCategory(SPUtils.getInstance().getInt("category"));
                                request.setNewPersonNo(entity.getPersonNo());
                                // The new person number comes from the OCR result, and the ID
                                // number is sent as the old person number.
                                request.setOldPersonNo(entity.getIdNum());
                                mPresenter.manual(request);
                            }
                        }
                    });
                    existDialog.setCancelable(false);
                    existDialog.setCanceledOnTouchOutside(false);
                    existDialog.show();
                }
            } else if ("BACK".equals(request.getSetpOcrRequest().getCardSide())) {
                sfzBack = true;
            }
        } else if (step == 2) {
            // After the final submit the screen closes and posts the "IdCard" event, so screens
            // that subscribe to it can refresh.
            killMyself();
            EventBus.getDefault().post("IdCard");
        }
    }

    @Override
    public void submitCheck(int step, SubmitInfoEntity entity, SubmitInfoCheckRequest request, String msg) {
        if (step == 10) {
            if ("FRONT".equals(request.getSetpOcrRequest().getCardSide())) {
                sfzFront = true;
                if (entity.getName() != null) {
                    tvName.setText(entity.getName());
                }
                if (entity.getSex() != null) {
                    tvSex.setText(entity.getSex());
                }
                tvAge.setText("" + entity.getAge());
                tvIdcard.setText(entity.getIdNum());
                if (entity.getPhone() != null && !TextUtils.isEmpty(entity.getPhone())) {
                    IdentityCheckExistDialog existDialog = new IdentityCheckExistDialog(IdCardCheckActivity.this, R.style.loading_dialog2, msg, new IdentityCheckExistDialog.onDialogClickListener() {
                        @Override
                        public void onclickIntBack(int i) {
                            if (i == 2) {
                                killMyself();
                            } else if (i == 0) {
                                killMyself();
                            } else if (i == 1) {
                                ManualRelateRequest request = new ManualRelateRequest();
                                request.setAreaCode(SPUtils.getInstance().getInt("areaCode") + "");
                                request.setCategory(SPUtils.getInstance().getInt("category"));
                                request.setNewPersonNo(entity.getPersonNo());
                                request.setOldPersonNo(entity.getIdNum());
                                mPresenter.manual(request);
                            }
                        }
                    });
                    existDialog.setCancelable(false);
                    existDialog.setCanceledOnTouchOutside(false);
                    existDialog.show();
                }
            } else if ("BACK".equals(request.getSetpOcrRequest().getCardSide())) {
                sfzBack = true;
            }
        } else if (step == 2) {
            killMyself();
            EventBus.getDefault().post("IdCard");
        }
    }

    @Override
    public void submitFail(SubmitInfoRequest request, BaseResponse<String> msg) {
        // The failure dialog is built for every failure but shown only for code 60032. Other codes
        // here produce no message.
        IdentityCheckFaileDialog dialog = new IdentityCheckFaileDialog(IdCardCheckActivity.this, 0, msg.getMessage());
        if (msg.getCode() == 60032) {
            dialog.show();
        }
        // A failed front side also clears the four OCR fields, so the save's field checks fail as
        // well. A failed back side only clears its flag.
        if ("FRONT".equals(request.getSetpOcrRequest().getCardSide())) {
            sfzFront = false;
            tvName.setText("");
            tvAge.setText("");
            tvSex.setText("");
            tvIdcard.setText("");
        } else if ("BACK".equals(request.getSetpOcrRequest().getCardSide())) {
            sfzBack = false;
        }

    }

    @Override
    public void submitCheckFail(SubmitInfoCheckRequest request, BaseResponse<SubmitInfoEntity> msg) {
        // Code 60032 shows the failure dialog; every other code shows the server message as a
        // toast.
        IdentityCheckFaileDialog dialog = new IdentityCheckFaileDialog(IdCardCheckActivity.this, 0, msg.getMessage());
        if (msg.getCode() == 60032) {
            dialog.show();
        } else {
            Toast.makeText(IdCardCheckActivity.this, msg.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // The stored card image goes back into the view in place of the rejected photo, but the
        // flag stays false until a new photo is recognised.
        if ("FRONT".equals(request.getSetpOcrRequest().getCardSide())) {
            sfzFront = false;
            Glide.with(this).load(PicUtils.base64ToBitmap(selfPerson.getCardFrontImg())).placeholder(R.mipmap.add_certificate)
                    .error(R.mipmap.add_certificate).centerCrop().into(ivIdcardFront);
        } else if ("BACK".equals(request.getSetpOcrRequest().getCardSide())) {
            sfzBack = false;
            Glide.with(this).load(PicUtils.base64ToBitmap(selfPerson.getCardBackImg())).placeholder(R.mipmap.add_certificate)
                    .error(R.mipmap.add_certificate).centerCrop().into(ivIdcardBack);
        }
    }

    /**
     * Saves the values of the "bussinessarea" and "bussinesstype" items under the keys "areaCode"
     * and "category". The manual relate request reads them back later.
     */
    @Override
    public void list(ListEntity entity, String msg) {
        for (ListEntity.ItemsBean bean : entity.getItems()) {
            if (bean.getType().equals("bussinessarea")) {
                SPUtils.getInstance().put("areaCode", bean.getValue());
            }
            if (bean.getType().equals("bussinesstype")) {
                SPUtils.getInstance().put("category", bean.getValue());
            }
        }
    }

    @Override
    public void getDict(List<ListDictBean.DataBean> entity, String msg) {
        // Appends to the list without clearing it, so a second reply would repeat entries in the
        // unit picker.
        this.options4Items.addAll(entity);
    }

    /**
     * Builds the three parallel picker lists from the area tree. For example, two cities with 3
     * and 1 counties give options2Items sizes [3, 1], and options3Items[0] holds three town lists.
     * A county with null children gets an empty list, which the picker callback reads as having no
     * town level.
     */
    @Override
    public void getArea(List<GetAreaEntity.DataBean> entity) {
        if (entity == null) return;
        this.options1Items.addAll(entity);
        for (GetAreaEntity.DataBean bean : this.options1Items) {
            List<GetAreaEntity.DataBean.ChildrenBeanX> beans = new ArrayList<>();
            beans.addAll(bean.getChildren());
            options2Items.add(beans);
        }
        for (List<GetAreaEntity.DataBean.ChildrenBeanX> beans : options2Items) {
            List<List<GetAreaEntity.DataBean.ChildrenBeanX.ChildrenBean>> beans2 = new ArrayList<>();
            for (GetAreaEntity.DataBean.ChildrenBeanX bean : beans) {
                List<GetAreaEntity.DataBean.ChildrenBeanX.ChildrenBean> beans3 = new ArrayList<>();
                if (bean.getChildren() != null) {
                    beans3.addAll(bean.getChildren());
                }
                beans2.add(beans3);
            }
            options3Items.add(beans2);
        }
    }

    @Override
    public void img(ImgEntity entity) {
        // The images are copied into the record only when it has a name. putData then fills the
        // whole form and marks both sides recognised.
        if (selfPerson != null && selfPerson.getName() != null) {
            selfPerson.setCardFrontImg(entity.getCardFrontImg());
            selfPerson.setCardBackImg(entity.getCardBackImg());
            putData();
        }

    }

    @Override
    public void manual() {
        // After a manual relate, this screen and every HandleActivity are closed.
        AppManager.getAppManager().killActivity(HandleActivity.class);
        killMyself();
    }
}
