/*
 * Drives an ID-verification form. The user picks photos of the front and back of an ID card. Each
 * photo is compressed, base64-encoded and passed to the presenter, and the front result fills the
 * name, ID number, nation and domicile inputs. Two dictionary lists requested at start feed a
 * three-level person-category picker and a single-level political-status picker, while date
 * pickers fill the enlistment and retirement dates. The "next" click checks every answer in a
 * fixed order and, when all pass, forwards a SubmitRequest plus the name and ID number to
 * IdentityCheck2Activity. The presenter reports back through ocrCard, ocrBackCard and list.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ProgresDialog;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.app.utils.CheckUtils;
import com.melsafen.lfyyfw.app.utils.PicUtils;
import com.melsafen.lfyyfw.di.component.DaggerIdentityCheckComponent;
import com.melsafen.lfyyfw.mvp.contract.IdentityCheckContract;
import com.melsafen.lfyyfw.mvp.model.entity.ListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.OrcCardEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitRequest;
import com.melsafen.lfyyfw.mvp.pictureselector.GlideEngine;
import com.melsafen.lfyyfw.mvp.presenter.IdentityCheckPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class IdentityCheckActivity extends BaseActivity<IdentityCheckPresenter> implements IdentityCheckContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_id_front)
    ImageView ivIdFront;
    @BindView(R.id.iv_delete_fornt)
    ImageView ivDeleteFornt;
    @BindView(R.id.iv_id_back)
    ImageView ivIdBack;
    @BindView(R.id.iv_delete_back)
    ImageView ivDeleteBack;
    @BindView(R.id.tv_id_front)
    TextView tvIdFront;
    @BindView(R.id.tv_id_back)
    TextView tvIdBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id)
    EditText etId;
    @BindView(R.id.et_nation)
    EditText etNation;
    @BindView(R.id.et_domicile)
    EditText etDomicile;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_home_address)
    EditText etHomeAddress;
    @BindView(R.id.tv_enlist_time)
    TextView tvEnlistTime;
    @BindView(R.id.tv_retire_time)
    TextView tvRetireTime;
    @BindView(R.id.tv_membertype)
    TextView tvMembertype;
    @BindView(R.id.tv_political_status)
    TextView tvPoliticalStatus;
    @BindView(R.id.ll_enlist_time)
    LinearLayout llEnlistTime;
    @BindView(R.id.ll_retire_time)
    LinearLayout llRetireTime;
    @BindView(R.id.ll_member_type)
    LinearLayout llMemberType;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Picker result for the front photo. Non-null means a front photo is chosen; the front preview
     * and the first submit check use it, and deleting the front photo sets it back to null.
     */
    private List<LocalMedia> list_front;
    private List<LocalMedia> list_back;

    //选中的数据
    private Date enlistDate;
    /**
     * Holds the chosen item's value as a string and is sent as zzmm. It stays null until the
     * political-status picker callback runs.
     */
    private String selectPoliceType;//政治面貌
    private String selectMemberType;//人员类别

    /**
     * Created on the first showLoading and reused for later loading calls.
     */
    private Dialog dialog;

    /**
     * The three lists are index-aligned: options2Items.get(i) holds the level-2 children of
     * options1Items.get(i), and options3Items.get(i).get(j) holds the level-3 children of
     * options2Items.get(i).get(j).
     */
    private ArrayList<ListEntity.ItemsBean> options1Items = new ArrayList<>();
    private ArrayList<List<ListEntity.ItemsBean>> options2Items = new ArrayList<>();
    private ArrayList<List<List<ListEntity.ItemsBean>>> options3Items = new ArrayList<>();
    /**
     * Filled from the non-"PersonType" dictionary and indexed only by the first picker position.
     */
    private ArrayList<ListEntity.ItemsBean> options4Items = new ArrayList<>(); // 政治面貌

    /**
     * Set by ocrBackCard and cleared when the back photo is deleted; the submit step refuses to
     * continue until it is true.
     */
    private boolean isBackSide = false;//身份证反面是否识别通过

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject(this) is what fills mPresenter, which initData and the click and compression
        // callbacks dereference.
        DaggerIdentityCheckComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Only supplies the layout resource; binding of the @BindView fields happens outside this
        // class.
        return R.layout.activity_identity_check;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("身份认证");
        // Both dictionary requests answer through list(entity, type). There, "PersonType" builds
        // the category tree and any other type fills the political-status list.
        mPresenter.list("PersonType");
        mPresenter.list("ZZMMType");
    }


    @Override
    public void showLoading() {
        // Lazy creation means repeated showLoading calls reuse one dialog instead of stacking new
        // ones.
        if (dialog == null) {
            dialog = new ProgresDialog(this);
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        // Guards against hideLoading arriving before any showLoading created the dialog.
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

    @OnClick({R.id.iv_back, R.id.iv_id_front, R.id.iv_delete_fornt, R.id.iv_id_back, R.id.iv_delete_back,
            R.id.ll_enlist_time, R.id.ll_retire_time, R.id.ll_member_type, R.id.tv_login, R.id.tv_political_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.iv_id_front: // 选择身份证正面
                // 照片
                if (ivDeleteFornt.getVisibility() == View.GONE) {
                    PictureSelector.create(IdentityCheckActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    list_front = result;
                                    //拿到上传照片地址
                                    File file = new File(result.get(0).getPath());
                                    Glide.with(IdentityCheckActivity.this)
                                            .load(file)
                                            .centerCrop()
                                            .into(ivIdFront);
                                    ivDeleteFornt.setVisibility(View.VISIBLE);
                                    // Compression and recognition run asynchronously, so the name
                                    // and ID fields are filled later by ocrCard, not here.
                                    pictoBase64("FRONT", file);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                } else {
                    PictureSelector.create(IdentityCheckActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, list_front);
                }
                break;
            case R.id.iv_delete_fornt: // 删除身份证正面
                // Restores the placeholder image and clears the four recognised fields. With
                // etName empty again, the back-photo picker stays blocked until a front photo is
                // recognised anew.
                ivIdFront.setImageResource(R.mipmap.identity_front);
                ivDeleteFornt.setVisibility(View.GONE);
                this.list_front = null;
                etName.setText("");
                etId.setText("");
                etNation.setText("");
                etDomicile.setText("");
                break;
            case R.id.iv_id_back: // 选择身份证反面
                // The back photo can only be chosen once the name field is non-empty, which
                // normally means front recognition has already returned through ocrCard.
                if (etName.getText().toString().isEmpty()) {
                    showMessage("请先上传身份证正面照片并等待识别结果");
                    break;
                }
                if (ivDeleteBack.getVisibility() == View.GONE) {
                    PictureSelector.create(IdentityCheckActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    list_back = result;
                                    //拿到上传照片地址
                                    File file = new File(result.get(0).getPath());
                                    Glide.with(IdentityCheckActivity.this)
                                            .load(file)
                                            .centerCrop()
                                            .into(ivIdBack);
                                    ivDeleteBack.setVisibility(View.VISIBLE);
                                    // With side "BACK", the only thing that marks the back as
                                    // accepted is the ocrBackCard callback setting isBackSide.
                                    pictoBase64("BACK", file);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                } else {
                    PictureSelector.create(IdentityCheckActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, list_back);
                }
                break;
            case R.id.iv_delete_back: // 删除身份证反面
                ivIdBack.setImageResource(R.mipmap.identity_back);
                ivDeleteBack.setVisibility(View.GONE);
                this.list_back = null;
                // Clearing the flag forces a newly chosen back photo to be recognised again before
                // "next" will proceed.
                isBackSide = false;
                break;
            case R.id.ll_enlist_time: //选择入伍时间

                // The selectable range runs from 1 February 1900 to the current moment, and the
                // picker opens on today.
                Calendar startCalendar = Calendar.getInstance();
                Calendar endCalendar = Calendar.getInstance();
                startCalendar.set(1900, Calendar.FEBRUARY, 1);

                TimePickerBuilder timePickerBuilder2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        /*选中事件回调*/
                        tvEnlistTime.setText(getShowTime(date));
                        // Stored so the retirement picker can start its range here.
                        enlistDate = date;
                        tvEnlistTime.setTextColor(getResources().getColor(R.color.text_black));
                    }
                });
                // Only the first three flags are true, so the picker offers year, month and day
                // and no time of day.
                TimePickerView timePickerView2 = timePickerBuilder2
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setRangDate(startCalendar, endCalendar)
                        .setCancelColor(Color.parseColor("#ff11c285"))
                        .setSubmitColor(Color.parseColor("#ff11c285"))
                        .setDate(endCalendar)
                        .build();
                timePickerView2.show();
                break;
            case R.id.ll_retire_time: //选择退役时间
                // The retirement range begins at enlistDate, so without it there is no lower
                // bound. For example, enlisting on 2010-03-05 limits retirement choices to
                // 2010-03-05 through today.
                if (enlistDate == null) {
                    showMessage("请选择入伍时间");
                    break;
                }
                Calendar startCalendar2 = Calendar.getInstance();
                startCalendar2.setTime(enlistDate);
                Calendar endCalendar2 = Calendar.getInstance();
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        /*选中事件回调*/
                        tvRetireTime.setText(getShowTime(date));
                        tvRetireTime.setTextColor(getResources().getColor(R.color.text_black));
                    }
                });

                TimePickerView timePickerView = timePickerBuilder
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setRangDate(startCalendar2, endCalendar2)
                        .setCancelColor(Color.parseColor("#ff11c285"))
                        .setSubmitColor(Color.parseColor("#ff11c285"))
                        .setDate(endCalendar2)
                        .build();
                timePickerView.show();
                break;
            case R.id.ll_member_type: // 选择人员类别
                OptionsPickerView pvOptions = new OptionsPickerBuilder(IdentityCheckActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        tvMembertype.setTextColor(getResources().getColor(R.color.text_black));
                        String tx;
                        // Chooses the label depth by whether the selected level-2 item has
                        // children. With level-3 children the text becomes "A-B-C" and the stored
                        // value comes from level 3; otherwise it is "A-B" with the level-2 value.
                        if (options3Items.get(options1).get(options2).size() > 0) {
                            tx = options1Items.get(options1).getLabel()
                                    + "-" + options2Items.get(options1).get(options2).getLabel()
                                    + "-" + options3Items.get(options1).get(options2).get(options3).getLabel();
                            // Appending "" turns the item's value into the string the request
                            // expects.
                            selectMemberType = options3Items.get(options1).get(options2).get(options3).getValue() + "";
                        } else {
                            tx = options1Items.get(options1).getLabel()
                                    + "-" + options2Items.get(options1).get(options2).getLabel();
                            selectMemberType = options2Items.get(options1).get(options2).getValue() + "";
                        }
                        tvMembertype.setText(tx);
                    }
                })

                        .setCancelColor(Color.parseColor("#ff11c285"))
                        .setSubmitColor(Color.parseColor("#ff11c285"))
                        .build();


                // The picker reads the three aligned lists as they are now. Before list() has
                // delivered the "PersonType" data, they are empty.
                pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
                pvOptions.show();
                break;

            case R.id.tv_political_status: // 选择政治面貌
                OptionsPickerView pvOptions2 = new OptionsPickerBuilder(IdentityCheckActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        tvPoliticalStatus.setTextColor(getResources().getColor(R.color.text_black));
                        // Single-level picker, so only options1 is meaningful and the other
                        // indexes are ignored.
                        String tx = options4Items.get(options1).getPickerViewText();
                        tvPoliticalStatus.setText(tx);
                        selectPoliceType = options4Items.get(options1).getValue() + "";
                    }
                })
                        .setCancelColor(Color.parseColor("#ff11c285"))
                        .setSubmitColor(Color.parseColor("#ff11c285"))
                        .build();

                pvOptions2.setPicker(options4Items);//单级选择器
                pvOptions2.show();
                break;
            case R.id.tv_login: // 下一步
                // Checks run in display order. The first failure shows its message and leaves the
                // switch through break, so the user sees one problem at a time.
                if (list_front == null) {
                    showMessage("请提交身份证正面照片");
                    break;
                }
                if (list_back == null) {
                    showMessage("请提交身份证反面照片");
                    break;
                }
                if (!isBackSide) {
                    showMessage("身份证反面照片未通过");
                    break;
                }
                //管控过滤信息
                if (tvPoliticalStatus.getText().toString().equals("请选择政治面貌")) {
                    showMessage("请选择政治面貌");
                    break;
                }
                if (etPhone.getText().toString().isEmpty()) {
                    showMessage("请输入手机号码");
                    break;
                } else if (!CheckUtils.isMobile(etPhone.getText().toString())) {
                    showMessage("请输入正确的手机号码");
                    break;
                }
                if (etHomeAddress.getText().toString().isEmpty()) {
                    showMessage("请输入家庭地址");
                    break;
                }
                if (tvEnlistTime.getText().toString().equals("请选择入伍时间")) {
                    showMessage("请选择入伍时间");
                    break;
                }
                if (tvRetireTime.getText().toString().equals("请选择退役时间")) {
                    showMessage("请选择退役时间");
                    break;
                }
                if (tvMembertype.getText().toString().equals("请选择人员类别")) {
                    showMessage("请选择人员类别");
                    break;
                }
                // Dates are sent as the yyyy-MM-dd text shown on screen. Category and political
                // status are sent as the stored item values, not their labels.
                SubmitRequest bean = new SubmitRequest();
                bean.setAddress(etHomeAddress.getText().toString()); // 家庭地址
                bean.setCategory(selectMemberType); // 人员类别
                bean.setJoinTime(tvEnlistTime.getText().toString()); // 入伍时间
                bean.setPhone(etPhone.getText().toString()); // 手机号
                bean.setRetireTime(tvRetireTime.getText().toString()); // 退伍时间
                bean.setZzmm(selectPoliceType);
                Intent intent = new Intent(this, IdentityCheck2Activity.class);
                intent.putExtra("name", etName.getText().toString());
                intent.putExtra("id", etId.getText().toString());
                // Passing the bean as an extra requires SubmitRequest to be Serializable or
                // Parcelable.
                intent.putExtra("bean", bean);
                startActivity(intent);
                break;
        }
    }

    /**
     * Formats with a fresh formatter each call, e.g. 15 August 2012 becomes "2012-08-15".
     */
    private String getShowTime(Date date) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(date);
    }

    /**
     * 压缩后转 base64 并识别
     */
    private void pictoBase64(String side, File file) {
        // Compressed copies are written to a "compress" folder at the root of external storage,
        // which is created here when absent.
        String path = Environment.getExternalStorageDirectory().getPath() + "/compress";
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdir();
        }
        // ignoreBy(100) leaves files smaller than about 100 KB uncompressed. The filter sends
        // empty paths and GIFs through unchanged.
        Luban.with(IdentityCheckActivity.this)
                .load(file)
                .ignoreBy(100)
                .setTargetDir(path)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        Timber.e("file" + file.getAbsolutePath());
                        String imgParam = PicUtils.imageToBase64(file.getAbsolutePath());
                        mPresenter.ocrCard(side, imgParam);
                    }

                    // A compression failure is swallowed, so no recognition request is sent and
                    // the form shows no message.
                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    @Override
    public void ocrCard(OrcCardEntity cardEntity) {
        // These are editable fields, so the user can still correct the recognised values. A
        // non-empty name also unlocks the back-photo picker.
        etName.setText(cardEntity.getName()); //姓名
        etId.setText(cardEntity.getIdNum()); //身份证号
        etNation.setText(cardEntity.getNation()); //民族
        etDomicile.setText(cardEntity.getAddress()); //户籍地址
    }

    @Override
    public void list(ListEntity entity, String type) {
        // With no items, the lists are left untouched and the pickers show whatever they already
        // held.
        if (entity.getItems() == null) {
            return;
        }
        if (type.equals("PersonType")) {
            // Builds the category tree from a flat list using level and pId. Level-1 items come
            // first, then each one's level-2 children, then each level-2 item's level-3 children.
            // For example, A (level 1, value 1), B (level 2, pId 1, value 5) and C (level 3, pId
            // 5) yield [A], [[B]] and [[[C]]].
            for (ListEntity.ItemsBean items : entity.getItems()) {
                if (items.getLevel() == 1) {
                    options1Items.add(items);
                }
            }
            for (ListEntity.ItemsBean items : options1Items) {
                List<ListEntity.ItemsBean> beans = new ArrayList<>();
                for (ListEntity.ItemsBean items1 : entity.getItems()) {
                    if (items1.getPId() == items.getValue()) {
                        if (items1.getLevel() == 2) {
                            beans.add(items1);
                        }
                    }
                }
                // An empty child list is still added, so indexes stay aligned for parents without
                // children.
                options2Items.add(beans);
            }

            for (List<ListEntity.ItemsBean> beans : options2Items) {
                List<List<ListEntity.ItemsBean>> listAll = new ArrayList<>();
                for (ListEntity.ItemsBean value : beans) {
                    List<ListEntity.ItemsBean> bean1 = new ArrayList<>();
                    for (ListEntity.ItemsBean value1 : entity.getItems()) {
                        if (value1.getPId() == value.getValue()) {
                            if (value1.getLevel() == 3) {
                                bean1.add(value1);
                            }
                        }
                    }
                    listAll.add(bean1);
                }
                options3Items.add(listAll);
            }
        } else {
            // The first item of this list is dropped before the rest go into the political-status
            // picker.
            entity.getItems().remove(0);
            options4Items.addAll(entity.getItems());
        }

    }

    @Override
    public void ocrBackCard(OrcCardEntity cardEntity) {
        // Only the success flag is recorded; fields from the back-side result are not used.
        isBackSide = true;
    }
}
