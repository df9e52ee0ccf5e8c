/*
 * Runs a five-step verification checklist (phone, identity, face, account, emergency contact) and
 * submits the check once every step reads done. initData reads the launch extras, stores codes,
 * mode and person number through SPUtils preferences, asks the presenter for a dictionary list
 * and, outside add mode, for the person record. The presenter answers through the View callbacks:
 * list stores area and category values, query rewrites the five state labels from the person data
 * according to the change flag and personType, and submitCheck closes the screen. Event-bus
 * strings from the step screens mark a label done and trigger a fresh query. The label texts are
 * the shared state: the face row and the submit button read them back, and the person record kept
 * by query is handed to each step screen.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ProgresDialog;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.di.component.DaggerHandleCheckComponent;
import com.melsafen.lfyyfw.mvp.contract.HandleCheckContract;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.ListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.PersonInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoCheckRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;
import com.melsafen.lfyyfw.mvp.presenter.HandleCheckPresenter;

import org.simple.eventbus.Subscriber;

/**
 * The presenter is injected into mPresenter through Dagger; every presenter call here goes through
 * that field, and results come back via the HandleCheckContract.View methods below.
 */
public class HandleCheckActivity extends BaseActivity<HandleCheckPresenter> implements HandleCheckContract.View {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_handle_for)
    TextView tvHandleFor;
    @BindView(R.id.tv_handle_for_content)
    TextView tvHandleForContent;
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
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Read from the "from" extra with a default of 1, then forwarded unchanged to every step
     * screen and to submitCheck.
     */
    private int from;
    private String personNo;
    /**
     * Only "1" counts as add mode; any other value, null included, takes the modify path in
     * initData, event and submit.
     */
    private String addOrModify;
    /**
     * Null or empty derives all five steps from the person data; "1" and "2" force some steps to
     * done and derive the rest.
     */
    private String personType;
    private String checkCode;//核查活动标识
    private String checkCycleCode;//核查活动周期标识
    private String checkStatus;//核查状态标识
    /**
     * Created on the first showLoading and reused, so repeated loads show one dialog instance.
     */
    private Dialog dialog;

    /**
     * Taken from the "change" extra, default false; when true, query shows "变更" labels, identity
     * and face rows are blocked, and the flag is passed to the step screens.
     */
    private boolean isChange; // 变更

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The built component fills mPresenter, which initData already uses, so the presenter must
        // be injected before initData runs.
        DaggerHandleCheckComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_handle_check;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setVisibility(View.GONE);
        // getStringExtra gives null for any absent extra, so every string field below may be null.
        from = getIntent().getIntExtra("from", 1);
        personNo = getIntent().getStringExtra("personNo");
        addOrModify = getIntent().getStringExtra("addOrModify");
        personType = getIntent().getStringExtra("personType");
        checkCode = getIntent().getStringExtra("checkCode");
        checkCycleCode = getIntent().getStringExtra("checkCycleCode");
        checkStatus = getIntent().getStringExtra("checkStatus");
        isChange = getIntent().getBooleanExtra("change", false);
        // The empty-tag request is answered in list(), which stores the area and category values
        // in preferences.
        mPresenter.list("");

        // The codes are persisted only when present, so an earlier value survives a launch that
        // omits the extra. The mode is persisted on every launch, a missing one as none (modify,
        // as below), so that events, submit and the step screens do not take an earlier launch's
        // mode and person. Other screens read these preference keys.
        if (!StringUtils.isEmpty(checkCode)) {
            SPUtils.getInstance().put("checkCode", checkCode);
        }
        if (!StringUtils.isEmpty(checkCycleCode)) {
            SPUtils.getInstance().put("checkCycleCode", checkCycleCode);
        }
        // Written even when null, so a launch without the extra leaves no stale add flag behind
        // for event and submit.
        SPUtils.getInstance().put("addOrModify", addOrModify);

        tvHandleFor.setText("请按步骤完成核查");
        // Outside add mode the person is known now, so its number is stored for submit and the
        // record is fetched at once; in add mode the labels keep their layout text until an event
        // triggers a query.
        if (!"1".equals(addOrModify)) {
            SPUtils.getInstance().put("otherPersonNoModify", personNo);
            mPresenter.query(personNo, checkCode);
        }
    }

    @Subscriber
    public void event(String msg) {
        // Each known message turns one label to "已完成" in gray without the arrow drawable; an
        // unknown string changes no label but still reaches the re-query below.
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

        // Reads the mode from preferences, which initData set from this launch's extra.
        if ("1".equals(SPUtils.getInstance().getString("addOrModify"))) {
            // The answer arrives in query(), which recomputes all labels from server data and may
            // overwrite the label just set above.
            mPresenter.query(SPUtils.getInstance().getString("otherPersonNoAdd"), checkCode);
        } else {
            mPresenter.query(personNo, checkCode);
        }
    }

    @Override
    public void showLoading() {
        // Lazy creation keeps a single dialog for the activity's lifetime.
        if (dialog == null) {
            dialog = new ProgresDialog(this);
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when showLoading never ran, so a hide without a prior show is harmless.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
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
    public void submitCheck(BaseResponse<SubmitInfoEntity> entity) {
        // The screen closes on any response that reaches this callback; the entity's content is
        // not inspected.
        killMyself();
    }

    /**
     * Stays null until a query response carries a non-null selfPerson; the step launches pass it
     * along even when still null.
     */
    private PersonInfoEntity.SelfPersonBean selfPerson;

    @Override
    public void query(PersonInfoEntity personInfoEntity) {
        // A response without selfPerson leaves the labels and the stored record untouched.
        if (personInfoEntity.getSelfPerson() != null) {
            this.selfPerson = personInfoEntity.getSelfPerson();

            // Gray arrow marks a finished step, blue arrow a pending one.
            Drawable right = getResources().getDrawable(R.mipmap.arrow_right_gray_new);
            Drawable rightBlue = getResources().getDrawable(R.mipmap.arrow_right_blue);
            // 变更
            if (isChange) {
                // Change mode sets labels only; it skips the all-done check, so the submit button
                // keeps its color.
                tvPhoneState.setText("变更");
                tvIdcardState.setVisibility(View.INVISIBLE);
                tvFaceState.setVisibility(View.INVISIBLE);
                tvContactState.setText("变更");
                tvAccountState.setText("变更");
                LogUtils.warnInfo("SSSSSS" + System.currentTimeMillis());
            } else {
                // With no personType all five steps are judged from the record, phone and contact
                // by a non-empty field alone.
                if (personType == null || personType.equals("")) {

                    // 手机号码
                    if (StringUtils.isEmpty(personInfoEntity.getSelfPerson().getPhone())) {
                        // Pending phone keeps the layout's color and drawable; only the text
                        // changes.
                        tvPhoneState.setText("去完成");
                    } else {
                        tvPhoneState.setText("已完成");
                        tvPhoneState.setTextColor(getResources().getColor(R.color.color_999999));
                        tvPhoneState.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                        tvPhoneState.setCompoundDrawablePadding(16);
                    }

                    // 身份信息
                    if (personInfoEntity.getSelfPerson().getName() == null || personInfoEntity.getSelfPerson().getCardBackImg() == null || personInfoEntity.getSelfPerson().getCardFrontImg() == null || personInfoEntity.getSelfPerson().getCardBackImg().equals("N") || personInfoEntity.getSelfPerson().getCardFrontImg().equals("N")) {
                        tvIdcardState.setText("去完成");
                        tvIdcardState.setTextColor(getResources().getColor(R.color.color_1677ff));
                        tvIdcardState.setCompoundDrawablesWithIntrinsicBounds(null, null, rightBlue, null);
                        tvIdcardState.setCompoundDrawablePadding(16);
                    } else {
                        tvIdcardState.setText("已完成");
                        tvIdcardState.setTextColor(getResources().getColor(R.color.color_999999));
                        tvIdcardState.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                        tvIdcardState.setCompoundDrawablePadding(16);
                    }

                    // 人脸验证
                    if (StringUtils.isEmpty(personInfoEntity.getSelfPerson().getAuthInfosFlag()) || personInfoEntity.getSelfPerson().getAuthInfosFlag().equals("N") && personInfoEntity.getSelfPerson().getUploadPhoto() == null) {
                        tvFaceState.setText("去完成");
                        tvFaceState.setTextColor(getResources().getColor(R.color.color_1677ff));
                    } else {
                        tvFaceState.setText("已完成");
                        tvFaceState.setTextColor(getResources().getColor(R.color.color_999999));
                        tvFaceState.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                        tvFaceState.setCompoundDrawablePadding(16);
                    }

                    // 账户信息
                    PersonInfoEntity.SelfPersonBean bankInfoBean = personInfoEntity.getSelfPerson();
                    // Done needs the account number, the bank name and at least one of the two
                    // front images; for example account, name and only czImageFront present reads
                    // "已完成".
                    if (!StringUtils.isEmpty(bankInfoBean.getBankAccount())
                            && !StringUtils.isEmpty(bankInfoBean.getBankNameStr())
                            && (!StringUtils.isEmpty(bankInfoBean.getBankImageFront()) || !StringUtils.isEmpty(bankInfoBean.getCzImageFront()))) {
                        tvAccountState.setText("已完成");
                        tvAccountState.setTextColor(getResources().getColor(R.color.color_999999));
                        tvAccountState.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                        tvAccountState.setCompoundDrawablePadding(16);
                    } else {
                        tvAccountState.setText("去完成");
                        tvAccountState.setTextColor(getResources().getColor(R.color.color_1677ff));
                        tvAccountState.setCompoundDrawablesWithIntrinsicBounds(null, null, rightBlue, null);
                        tvAccountState.setCompoundDrawablePadding(16);
                    }

                    // 紧急联系人
                    if (StringUtils.isEmpty(personInfoEntity.getSelfPerson().getContactsName())) {
                        tvContactState.setText("去完成");
                    } else {
                        tvContactState.setText("已完成");
                        tvContactState.setTextColor(getResources().getColor(R.color.color_999999));
                        tvContactState.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                        tvContactState.setCompoundDrawablePadding(16);
                    }

                    // 全部完成
                    if ("已完成".equals(tvPhoneState.getText().toString().trim())
                            && "已完成".equals(tvIdcardState.getText().toString().trim())
                            && "已完成".equals(tvFaceState.getText().toString().trim())
                            && "已完成".equals(tvAccountState.getText().toString().trim())
                            && "已完成".equals(tvContactState.getText().toString().trim())) {
                        // The button is only ever recolored to the ready color here; nothing
                        // resets it when a later query finds a step pending.
                        tvSubmit.setBackgroundColor(getResources().getColor(R.color.color_26C6DA));
                    }

                } else if (personType.equals("1")) {

                    // 手机号码
                    tvPhoneState.setText("已完成");
                    tvPhoneState.setTextColor(getResources().getColor(R.color.color_999999));
                    tvPhoneState.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                    tvPhoneState.setCompoundDrawablePadding(16);

                    // 身份信息
                    tvIdcardState.setText("已完成");
                    tvIdcardState.setTextColor(getResources().getColor(R.color.color_999999));
                    tvIdcardState.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                    tvIdcardState.setCompoundDrawablePadding(16);
                    // The label is made non-clickable; the identity row click is blocked
                    // separately for this type in onViewClicked.
                    tvIdcardState.setClickable(false);

                    // 人脸验证
                    if (StringUtils.isEmpty(personInfoEntity.getSelfPerson().getAuthInfosFlag()) || personInfoEntity.getSelfPerson().getAuthInfosFlag().equals("N") && personInfoEntity.getSelfPerson().getUploadPhoto() == null) {
                        tvFaceState.setText("去完成");
                        tvFaceState.setTextColor(getResources().getColor(R.color.color_1677ff));
                    } else {
                        tvFaceState.setText("已完成");
                        tvFaceState.setTextColor(getResources().getColor(R.color.color_999999));
                        tvFaceState.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                        tvFaceState.setCompoundDrawablePadding(16);
                    }

                    // 紧急联系人
                    tvContactState.setText("已完成");
                    tvContactState.setTextColor(getResources().getColor(R.color.color_999999));
                    tvContactState.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                    tvContactState.setCompoundDrawablePadding(16);

                    // 账户信息
                    tvAccountState.setText("已完成");
                    tvAccountState.setTextColor(getResources().getColor(R.color.color_999999));
                    tvAccountState.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                    tvAccountState.setCompoundDrawablePadding(16);

                } else if (personType.equals("2")) {

                    // 手机号码
                    tvPhoneState.setText("已完成");
                    tvPhoneState.setTextColor(getResources().getColor(R.color.color_999999));
                    tvPhoneState.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                    tvPhoneState.setCompoundDrawablePadding(16);

                    // 身份信息
                    if (personInfoEntity.getSelfPerson().getName() == null || personInfoEntity.getSelfPerson().getCardBackImg() == null || personInfoEntity.getSelfPerson().getCardFrontImg() == null || personInfoEntity.getSelfPerson().getCardBackImg().equals("N") || personInfoEntity.getSelfPerson().getCardFrontImg().equals("N")) {
                        tvIdcardState.setText("去完成");
                        tvIdcardState.setTextColor(getResources().getColor(R.color.color_1677ff));
                        tvIdcardState.setCompoundDrawablesWithIntrinsicBounds(null, null, rightBlue, null);
                        tvIdcardState.setCompoundDrawablePadding(16);
                    } else {
                        tvIdcardState.setText("已完成");
                        tvIdcardState.setTextColor(getResources().getColor(R.color.color_999999));
                        tvIdcardState.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                        tvIdcardState.setCompoundDrawablePadding(16);
                    }

                    // 人脸验证
                    if (StringUtils.isEmpty(personInfoEntity.getSelfPerson().getAuthInfosFlag()) || personInfoEntity.getSelfPerson().getAuthInfosFlag().equals("N") && personInfoEntity.getSelfPerson().getUploadPhoto() == null) {
                        tvFaceState.setText("去完成");
                        tvFaceState.setTextColor(getResources().getColor(R.color.color_1677ff));
                    } else {
                        tvFaceState.setText("已完成");
                        tvFaceState.setTextColor(getResources().getColor(R.color.color_999999));
                        tvFaceState.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                        tvFaceState.setCompoundDrawablePadding(16);
                    }

                    // 紧急联系人
                    tvContactState.setText("已完成");
                    tvContactState.setTextColor(getResources().getColor(R.color.color_999999));
                    tvContactState.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                    tvContactState.setCompoundDrawablePadding(16);

                    // 账户信息
                    PersonInfoEntity.SelfPersonBean personInfoBean = personInfoEntity.getSelfPerson();
                    if (!StringUtils.isEmpty(personInfoBean.getBankAccount())
                            && !StringUtils.isEmpty(personInfoBean.getBankNameStr())
                            && (!StringUtils.isEmpty(personInfoBean.getBankImageFront()) || !StringUtils.isEmpty(personInfoBean.getCzImageFront()))) {
                        tvAccountState.setText("已完成");
                        tvAccountState.setTextColor(getResources().getColor(R.color.color_999999));
                        tvAccountState.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                        tvAccountState.setCompoundDrawablePadding(16);
                    } else {
                        tvAccountState.setText("去完成");
                        tvAccountState.setTextColor(getResources().getColor(R.color.color_1677ff));
                        tvAccountState.setCompoundDrawablesWithIntrinsicBounds(null, null, rightBlue, null);
                        tvAccountState.setCompoundDrawablePadding(16);
                    }
                }

                // 全部完成
                if ("已完成".equals(tvPhoneState.getText().toString().trim())
                        && "已完成".equals(tvIdcardState.getText().toString().trim())
                        && "已完成".equals(tvFaceState.getText().toString().trim())
                        && "已完成".equals(tvAccountState.getText().toString().trim())
                        && "已完成".equals(tvContactState.getText().toString().trim())) {
                    tvSubmit.setBackgroundColor(getResources().getColor(R.color.color_26C6DA));
                }
            }
        }
    }

    @Override
    public void list(ListEntity listEntity, String tag) {
        // Later items of the same type overwrite earlier ones, since each writes the same
        // preference key; an empty item list stores nothing.
        for (ListEntity.ItemsBean itemsBean : listEntity.getItems()) {
            if (itemsBean.getType().equals("bussinessarea")) {
                SPUtils.getInstance().put("areaCode", itemsBean.getValue());
            }
            if (itemsBean.getType().equals("bussinesstype")) {
                SPUtils.getInstance().put("category", itemsBean.getValue());
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_phone, R.id.ll_identity, R.id.ll_face, R.id.ll_account, R.id.ll_contact, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                // Back only finishes this screen; nothing is submitted.
                killMyself();
                break;

            case R.id.ll_phone: // 手机号码
                // The phone number is added only after a record is loaded, while from and the
                // change flag are always passed.
                Intent intent=new Intent(this, PhoneCheckActivity.class);
                intent.putExtra("from", from);
                intent.putExtra("change", isChange);
                if (selfPerson != null) {
                    intent.putExtra("phone", selfPerson.getPhone());
                }
                startActivity(intent);
                break;

            case R.id.ll_identity:
                // Taken together the identity screen opens only outside change mode and when
                // personType is not "1"; otherwise the tap does nothing.
                if (!StringUtils.isEmpty(personType)) {
                    if (personType.equals("1") || isChange) {
                        return;
                    } else {
                        IdCardCheckActivity.startAction(HandleCheckActivity.this, selfPerson, from);
                    }
                } else {
                    if (!isChange) {
                        IdCardCheckActivity.startAction(HandleCheckActivity.this, selfPerson, from);
                    }
                }
                break;

            case R.id.ll_face:

                // Face needs the identity label to read "已完成" first. The capture screen opens when
                // face is still "去完成" outside change mode, or when no person has been loaded or
                // no photo is uploaded. Otherwise the existing photo is passed to the head-image
                // screen.
                if ("已完成".equals(tvIdcardState.getText().toString().trim())) {
                    if (tvFaceState.getText().toString().equals("去完成") && !isChange) {
                        Intent intentIdentityCheck3Activity = new Intent(HandleCheckActivity.this, IdentityCheck3Activity.class);
                        intentIdentityCheck3Activity.putExtra("from", from);
                        startActivity(intentIdentityCheck3Activity);
                    } else {
                        if (selfPerson == null || selfPerson.getUploadPhoto() == null) {
                            Intent intentIdentityCheck3Activity = new Intent(HandleCheckActivity.this, IdentityCheck3Activity.class);
                            intentIdentityCheck3Activity.putExtra("from", from);
                            startActivity(intentIdentityCheck3Activity);
                        } else {
                            // Reached with an uploaded photo either in change mode or when the
                            // face label already reads done; the photo value and person number go
                            // to the head-image screen with an empty content extra.
                            Intent intentIdentityCheck3HeadImageActivity = new Intent(HandleCheckActivity.this, IdentityCheck3HeadImageActivity.class);
                            intentIdentityCheck3HeadImageActivity.putExtra("from", from);
                            intentIdentityCheck3HeadImageActivity.putExtra("personNo", personNo);
                            intentIdentityCheck3HeadImageActivity.putExtra("content", "");
                            intentIdentityCheck3HeadImageActivity.putExtra("pic", selfPerson.getUploadPhoto());
                            startActivity(intentIdentityCheck3HeadImageActivity);
                        }
                    }
                } else {
                    // Reached whenever the identity label is anything but "已完成", including change
                    // mode where identity is hidden.
                    ToastUtils.showShort("请先完善身份信息再进行人脸验证");
                }
                break;

            case R.id.ll_account: // 账户信息
                // Only personType "2" opens the registered-card screen; every other value, empty
                // included, opens the card-check screen.
                if (!StringUtils.isEmpty(personType)) {
                    if (personType.equals("2")) {
                        BankCardRegisteredActivity.startAction(HandleCheckActivity.this, selfPerson, isChange, from);
                    } else {
                        BankCardCheckActivity.startAction(HandleCheckActivity.this, selfPerson, isChange, from);
                    }
                } else {
                    BankCardCheckActivity.startAction(HandleCheckActivity.this, selfPerson, isChange, from);
                }
                break;

            case R.id.ll_contact: // 紧急联系人
                // Opens for every personType and mode with whatever record is loaded, possibly
                // null.
                ContactCheckActivity.startAction(HandleCheckActivity.this, selfPerson, isChange, from);
                break;

            case R.id.tv_submit:
                String otherPersonNo;
                // The preference mode picks the key: add mode reads the number written elsewhere
                // under "otherPersonNoAdd", modify mode the one stored in initData.
                if ("1".equals(SPUtils.getInstance().getString("addOrModify"))) {
                    otherPersonNo = SPUtils.getInstance().getString("otherPersonNoAdd");
                } else {
                    otherPersonNo = SPUtils.getInstance().getString("otherPersonNoModify");
                }

                // When any label is not "已完成" or the number is empty, the tap does nothing and
                // shows no message.
                if ("已完成".equals(tvPhoneState.getText().toString().trim())
                        && "已完成".equals(tvIdcardState.getText().toString().trim())
                        && "已完成".equals(tvFaceState.getText().toString().trim())
                        && "已完成".equals(tvAccountState.getText().toString().trim())
                        && "已完成".equals(tvContactState.getText().toString().trim()) && !StringUtils.isEmpty(otherPersonNo)) {

                    // The request carries this launch's codes, which may be null when the extras
                    // were absent even though preferences keep older values.
                    SubmitInfoCheckRequest submitInfoCheckRequest = new SubmitInfoCheckRequest();
                    submitInfoCheckRequest.setCheckCode(checkCode);
                    submitInfoCheckRequest.setCheckCycleCode(checkCycleCode);
                    // A response reaching submitCheck closes this screen.
                    mPresenter.submitCheck(otherPersonNo, submitInfoCheckRequest, from);
                }
                break;
            default:
                break;
        }
    }
}
