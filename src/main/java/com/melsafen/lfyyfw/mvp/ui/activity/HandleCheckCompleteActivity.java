/*
 * Drives a person check of five items (phone, ID card, face, bank account and contact) and submits
 * the check once all five are done. initData reads the intent extras, persists codes and the add
 * or modify mode in SPUtils, and asks the presenter for the settings list and the person; the
 * presenter answers through list and query. String events from the step screens mark one item done
 * and query the person again. The five state labels carry completion as their text, which the face
 * step and submit read back, and a checkStatus of "11" makes the screen read-only.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ProgresDialog;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.di.component.DaggerHandleCheckCompleteComponent;
import com.melsafen.lfyyfw.mvp.contract.HandleCheckCompleteContract;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.ListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.PersonInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoCheckRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;
import com.melsafen.lfyyfw.mvp.presenter.HandleCheckCompletePresenter;

import org.simple.eventbus.Subscriber;

/**
 * app 处置
 */
public class HandleCheckCompleteActivity extends BaseActivity<HandleCheckCompletePresenter> implements HandleCheckCompleteContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_identity)
    LinearLayout llIdentity;
    @BindView(R.id.ll_face)
    LinearLayout llFace;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    /**
     * Each state label's text is its item's state: "已完成" means done, "去完成" or "待完成" means not yet;
     * query and onViewClicked compare this exact text, so rewording it changes which steps and
     * submits are allowed.
     */
    @BindView(R.id.tv_phone_state)
    TextView tvPhoneState;
    @BindView(R.id.tv_idcard_state)
    TextView tvIdcardState;
    @BindView(R.id.tv_face_state)
    TextView tvFaceState;
    @BindView(R.id.tv_account_state)
    TextView tvAccountState;
    @BindView(R.id.tv_contact_state)
    TextView tvContactState;
    @BindView(R.id.tv_handle_for)
    TextView tvHandleFor;
    @BindView(R.id.tv_handle_for_content)
    TextView tvHandleForContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Progress dialog, created on the first showLoading and reused after that.
     */
    private Dialog dialog;
    /**
     * Entry mode from the "from" extra, 1 when absent; forwarded to most step screens and to
     * submitCheck.
     */
    private int from;
    /**
     * Stays null until query receives a person with self data; step screens are started with it
     * even while it is null.
     */
    private PersonInfoEntity.SelfPersonBean selfPerson;
    /**
     * From the "change" extra; when true the identity row does nothing and the face row skips its
     * direct capture branch.
     */
    private boolean isChange;
    private String personNo, addOrModify, personType;
    private String checkCode;

    private String checkCycleCode;
    /**
     * Must be present in the intent: it is compared with equals in initData, query and
     * onViewClicked, and "11" makes every row inert and hides submit.
     */
    private String checkStatus;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity, which supplies the mPresenter used from initData on.
        DaggerHandleCheckCompleteComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_handle_check_complete; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setVisibility(View.GONE);
        Intent intent = getIntent();
        from = intent.getIntExtra("from", 1);
        personNo = intent.getStringExtra("personNo");

        addOrModify = intent.getStringExtra("addOrModify");
        personType = intent.getStringExtra("personType");
        checkCode = intent.getStringExtra("checkCode");
        checkCycleCode = getIntent().getStringExtra("checkCycleCode");
        checkStatus = getIntent().getStringExtra("checkStatus");
        isChange = intent.getBooleanExtra("change", false);
        // Requests the settings list; the answer arrives in list, which stores areaCode and
        // category in SPUtils.
        mPresenter.list("");
        // Codes are written to SPUtils only when non-empty, so an empty or missing extra keeps the
        // value stored by an earlier visit. addOrModify is written on every visit, a missing one as
        // none (modify, as below), so that event(), submit and the step screens do not take an
        // earlier visit's mode and person.
        if (!StringUtils.isEmpty(checkCode)) {
            SPUtils.getInstance().put("checkCode", checkCode);
        }
        if (!StringUtils.isEmpty(checkCycleCode)) {
            SPUtils.getInstance().put("checkCycleCode", checkCycleCode);
        }
        SPUtils.getInstance().put("addOrModify", addOrModify);
        // A finished check hides submit and shows the done caption; the item labels are marked
        // done later, when query answers with a person.
        if (checkStatus.equals("11")){
            tvSubmit.setVisibility(View.GONE);
            tvHandleFor.setText("已完成");
            tvHandleForContent.setVisibility(View.INVISIBLE);
        }
        // Outside add mode, meaning any addOrModify other than "1" including none, the intent's
        // person is stored as otherPersonNoModify for submit and queried now; in add mode the
        // labels keep their layout text until an event arrives.
        if (!"1".equals(addOrModify)) {  //处置
            SPUtils.getInstance().put("otherPersonNoModify", personNo);
            mPresenter.query(personNo, checkCode);
        }
    }

    /**
     * Receives plain string events: "phone", "IdCard", "face", "bankcard" and "contact" mark the
     * matching label done at once, any other string changes no label, and in every case the person
     * is queried again so query can set the labels from the returned data.
     */
    @Subscriber
    public void event(String msg) {

        if (msg.equals("phone")) {
            tvPhoneState.setText("已完成");
            tvPhoneState.setTextColor(getResources().getColor(R.color.color_999999));
        } else if (msg.equals("IdCard")) {
            tvIdcardState.setText("已完成");
            tvIdcardState.setTextColor(getResources().getColor(R.color.color_999999));
        } else if (msg.equals("face")) {
            tvFaceState.setText("已完成");
            tvFaceState.setTextColor(getResources().getColor(R.color.color_999999));
        } else if (msg.equals("bankcard")) {
            tvAccountState.setText("已完成");
            tvAccountState.setTextColor(getResources().getColor(R.color.color_999999));
        } else if (msg.equals("contact")) {
            tvContactState.setText("已完成");
            tvContactState.setTextColor(getResources().getColor(R.color.color_999999));
        }
        // Reads addOrModify from SPUtils, where initData persisted this visit's value, to pick the
        // person number.
        if ("1".equals(SPUtils.getInstance().getString("addOrModify"))) {
            // Add mode queries the person stored under otherPersonNoAdd, a key this class reads
            // but never writes.
            mPresenter.query(SPUtils.getInstance().getString("otherPersonNoAdd"), checkCode);
        }else {
            mPresenter.query(personNo, checkCode);
        }
    }

    @Override
    public void showLoading() {
        // Creates the dialog once and shows the same instance on later calls.
        if (dialog == null) {
            dialog = new ProgresDialog(this);
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when showLoading has never run.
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
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void submitCheck(BaseResponse<SubmitInfoEntity> baseRes) {
        // The response body is not read; killAll closes the open screens, this one included,
        // before MainActivity is started.
        ArmsUtils.makeText(getApplicationContext(), "提交成功,即将返回首页");

        ArmsUtils.killAll();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void query(PersonInfoEntity personInfoEntity) {
        // A result without self data leaves the labels and any earlier selfPerson as they were.
        if (personInfoEntity.getSelfPerson() != null) {  //有本人信息
            selfPerson = personInfoEntity.getSelfPerson();
            // For a finished check every label is set done and made non-clickable; the rows
            // themselves stay clickable, and onViewClicked returns early for them instead.
            if (checkStatus.equals("11")){  //已完成
                tvPhoneState.setText("已完成");
                tvPhoneState.setClickable(false);
                tvPhoneState.setTextColor(getResources().getColor(R.color.color_999999));

                tvIdcardState.setText("已完成");

                tvIdcardState.setTextColor(getResources().getColor(R.color.color_999999));
                tvIdcardState.setClickable(false);

                tvFaceState.setText("已完成");
                tvFaceState.setClickable(false);
                tvFaceState.setTextColor(getResources().getColor(R.color.color_999999));

                tvContactState.setText("已完成");
                tvContactState.setClickable(false);
                tvContactState.setTextColor(getResources().getColor(R.color.color_999999));

                tvAccountState.setText("已完成");
                tvAccountState.setClickable(false);
                tvAccountState.setTextColor(getResources().getColor(R.color.color_999999));

            }else {

            // A non-empty personType fixes the labels by type instead of by the person's data: "1"
            // leaves ID card, face and account to do, "2" leaves only face as "待完成", and any other
            // value changes no label. This branch never tints the submit button.
            if (personType !=null && !personType.equals("")){
                if (personType.equals("1")){  //本人
                    tvPhoneState.setText("已完成");
                    tvPhoneState.setTextColor(getResources().getColor(R.color.color_999999));
                    tvIdcardState.setText("去完成");
                    tvFaceState.setText("去完成");
                    tvContactState.setText("已完成");
                    tvContactState.setTextColor(getResources().getColor(R.color.color_999999));

                    tvAccountState.setText("去完成");
                }else if (personType.equals("2")){  //亲属
                    tvPhoneState.setText("已完成");
                    tvPhoneState.setTextColor(getResources().getColor(R.color.color_999999));

                    tvIdcardState.setText("已完成");
                    tvIdcardState.setTextColor(getResources().getColor(R.color.color_999999));
                    tvIdcardState.setClickable(false);

                    tvFaceState.setText("待完成");
                    tvContactState.setText("已完成");
                    tvContactState.setTextColor(getResources().getColor(R.color.color_999999));
                    tvAccountState.setText("已完成");
                    tvAccountState.setTextColor(getResources().getColor(R.color.color_999999));

                }

            }else { //按本人信息逐项判断完成状态
                // Without personType each label follows the person's own fields; for example a
                // person with phone, name, back image, authInfosFlag "Y", a photo, bank name and
                // contact name gets all five labels done and a tinted submit, while the same
                // person with authInfosFlag "N" keeps face to do and the button untinted.
                if (StringUtils.isEmpty(personInfoEntity.getSelfPerson().getPhone())) {
                    tvPhoneState.setText("去完成");

                }else {
                    tvPhoneState.setText("已完成");
                    tvPhoneState.setTextColor(getResources().getColor(R.color.color_999999));

                }
                // The ID card counts as done only with a name and a non-empty back image.
                if (personInfoEntity.getSelfPerson().getName() == null || StringUtils.isEmpty(personInfoEntity.getSelfPerson().getCardBackImg())) {
                    tvIdcardState.setText("去完成");
                } else {
                    tvIdcardState.setText("已完成");
                    tvIdcardState.setTextColor(getResources().getColor(R.color.color_999999));
                }
                // Face counts as done only when authInfosFlag is given and not "N" and a photo exists.
                if (StringUtils.isEmpty(personInfoEntity.getSelfPerson().getAuthInfosFlag()) || personInfoEntity.getSelfPerson().getAuthInfosFlag().equals("N") || personInfoEntity.getSelfPerson().getUploadPhoto() == null) {
                    tvFaceState.setText("去完成");
                    // Only the face label gets an explicit to-do color; the other to-do labels
                    // keep whatever color they already have.
                    tvFaceState.setTextColor(getResources().getColor(R.color.color_1677ff));

                } else {
                    tvFaceState.setText("已完成");
                    tvFaceState.setTextColor(getResources().getColor(R.color.color_999999));

                }

                if (StringUtils.isEmpty(personInfoEntity.getSelfPerson().getBankName())) {
                    tvAccountState.setText("去完成");
                } else {
                    tvAccountState.setText("已完成");
                    tvAccountState.setTextColor(getResources().getColor(R.color.color_999999));
                }

                if (StringUtils.isEmpty(personInfoEntity.getSelfPerson().getContactsName())) {
                    tvContactState.setText("去完成");
                } else {
                    tvContactState.setText("已完成");
                    tvContactState.setTextColor(getResources().getColor(R.color.color_999999));
                }
                // The tint is only ever applied, never removed, so a later result with an item
                // undone leaves the button tinted; submit checks the labels again itself.
                if ("已完成".equals(tvPhoneState.getText().toString().trim()) && "已完成".equals(tvIdcardState.getText().toString().trim()) &&
                        "已完成".equals(tvFaceState.getText().toString().trim()) && "已完成".equals(tvAccountState.getText().toString().trim()) &&
                        "已完成".equals(tvContactState.getText().toString().trim())
                        ) {

                    tvSubmit.setBackgroundColor(getResources().getColor(R.color.color_26C6DA));
                }
            }
        }


        }


    }

    @Override
    public void list(ListEntity listEntity, String type) {
        // Scans all items; a later item of the same type overwrites the value stored by an earlier
        // one.
        for (ListEntity.ItemsBean itemsBean : listEntity.getItems()) {
            if (itemsBean.getType().equals("bussinessarea")){  //存区域id
                SPUtils.getInstance().put("areaCode", itemsBean.getValue());

            }
            if (itemsBean.getType().equals("bussinesstype")){  //存区分类型
                SPUtils.getInstance().put("category", itemsBean.getValue());
            }

        }

    }

    @OnClick({R.id.iv_back, R.id.ll_phone, R.id.ll_identity, R.id.ll_face, R.id.ll_account, R.id.ll_contact, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Every branch except back and submit starts with the read-only check on checkStatus, so a
        // finished check opens no step screen.
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.ll_phone:  //手机号码
                if (checkStatus.equals("11")){  //已完成
                    return;
                }
                Intent intent = new Intent(this, PhoneCheckActivity.class);
                intent.putExtra("from", from);

                intent.putExtra("change", isChange);
                // The phone is passed only once a person has loaded; before that the phone screen
                // gets no phone extra.
                if (selfPerson != null) {
                    intent.putExtra("phone", selfPerson.getPhone());
                }
                startActivity(intent);
                break;
            case R.id.ll_identity:
                if (checkStatus.equals("11")){  //已完成
                    return;
                }
                // In change mode the identity step cannot be reopened.
                if (isChange) {
                    return;
                }
                // selfPerson may still be null here if query has not yet answered with a person.
                IdCardCheckActivity.startAction(this, selfPerson, from);
                break;
            case R.id.ll_face:
                if (checkStatus.equals("11")){  //已完成
                    return;
                }
                // Face needs the ID card label to read done; otherwise a toast explains and
                // nothing opens.
                if ("已完成".equals(tvIdcardState.getText().toString().trim())) {

                } else {
                    ToastUtils.showShort("请先完善身份信息再进行人脸验证");
                    return;
                }
                // A to-do face label outside change mode goes straight to capture with from fixed
                // at 3 rather than this screen's from; a label of "已完成" or "待完成", or change mode,
                // takes the branch below.
                if (tvFaceState.getText().toString().equals("去完成") && !isChange) {
                    Intent intentIdentityCheck3Activity = new Intent(this, IdentityCheck3Activity.class);
                    intentIdentityCheck3Activity.putExtra("from", 3);
                    startActivity(intentIdentityCheck3Activity);


                } else {
                    // No person loaded yet, or a missing or empty uploadPhoto, starts a new
                    // capture. Otherwise the stored photo is shown together with this screen's
                    // personNo.
                    if (selfPerson == null || StringUtils.isEmpty(selfPerson.getUploadPhoto())) {
                        Intent intentIdentityCheck3Activity = new Intent(this, IdentityCheck3Activity.class);
                        intentIdentityCheck3Activity.putExtra("from", 3);
                        startActivity(intentIdentityCheck3Activity);
                    } else {
                        Intent intentIdentityCheck3HeadImageActivity = new Intent(this, IdentityCheck3HeadImageActivity.class);
                        intentIdentityCheck3HeadImageActivity.putExtra("from", from);
                        intentIdentityCheck3HeadImageActivity.putExtra("personNo", personNo);
                        intentIdentityCheck3HeadImageActivity.putExtra("content", "");
                        intentIdentityCheck3HeadImageActivity.putExtra("pic", selfPerson.getUploadPhoto());
                        startActivity(intentIdentityCheck3HeadImageActivity);
                    }
                }
                break;
            case R.id.ll_account:  //银行卡
                if (checkStatus.equals("11")){  //已完成
                    return;
                }
                // The bank account and contact steps receive the change flag along with the person
                // and entry mode.
                BankCardCheckActivity.startAction(this, selfPerson, isChange, from);
                break;
            case R.id.ll_contact:  //联系人
                if (checkStatus.equals("11")){  //已完成
                    return;
                }
                ContactCheckActivity.startAction(this, selfPerson, isChange, from);
                break;
            case R.id.tv_submit:
                // The person to submit comes from SPUtils by the mode persisted in initData:
                // otherPersonNoAdd in add mode, otherPersonNoModify otherwise.
                String otherPersonNo;
                if ("1".equals(SPUtils.getInstance().getString("addOrModify"))){
                     otherPersonNo = SPUtils.getInstance().getString("otherPersonNoAdd");

                }else {
                     otherPersonNo = SPUtils.getInstance().getString("otherPersonNoModify");

                }
                // Submitting needs all five labels done and a non-empty person number; if either
                // fails, the tap does nothing and shows no message. The request carries checkCode
                // and checkCycleCode from this screen's fields, not the SPUtils copies.
                if ("已完成".equals(tvPhoneState.getText().toString().trim()) && "已完成".equals(tvIdcardState.getText().toString().trim()) && "已完成".equals(tvFaceState.getText().toString().trim()) && "已完成".equals(tvAccountState.getText().toString().trim()) && "已完成".equals(tvContactState.getText().toString().trim())) {
                    if (!StringUtils.isEmpty(otherPersonNo)) {
                        SubmitInfoCheckRequest submitInfoCheckRequest = new SubmitInfoCheckRequest();
                        submitInfoCheckRequest.setCheckCode(checkCode);
                        submitInfoCheckRequest.setCheckCycleCode(checkCycleCode);
                        mPresenter.submitCheck(otherPersonNo, submitInfoCheckRequest, from);

                    }


                }
                break;
        }
    }


}
