/*
 * Presents an application checklist of five steps (phone, identity card, face, bank account,
 * contact), shows each as "已完成" or "去完成", opens the matching screen when a row is tapped, and
 * submits once every step reads "已完成". initData reads the launch extras, stores some of them in
 * SPUtils, and asks the presenter for a list and, outside the add flow, for the person's record.
 * The presenter answers through list() and query(). query() repaints the step labels from the
 * record, while event() marks a single step done when a String event arrives and then queries
 * again. The label texts and the person numbers kept in SPUtils are the state that query(),
 * event() and the submit tap share, so the labels decide whether submission goes ahead.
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
import com.melsafen.lfyyfw.di.component.DaggerHandleComponent;
import com.melsafen.lfyyfw.mvp.contract.HandleContract;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.ListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.PersonInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoCheckRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoRequest;
import com.melsafen.lfyyfw.mvp.presenter.HandlePresenter;

import org.simple.eventbus.Subscriber;

/**
 * View side of HandleContract; mPresenter must be injected through setupActivityComponent before
 * initData calls it.
 */
public class HandleActivity extends BaseActivity<HandlePresenter> implements HandleContract.View {
    /**
     * Butter Knife binds these from activity_handle; the five tv*State labels are set to "已完成" or
     * "去完成" and their text is compared later to decide whether submitting is allowed.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_handle_for)
    TextView tvHandleFor;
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
    @BindView(R.id.iv_back)
    ImageView ivBack;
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
     * Passed to every step screen; at submit, 1 selects submit() and any other value selects
     * submitCheck().
     */
    private int from;  //来源，1补帖，2返系统返回重新提交
    /**
     * Stored in SPUtils when non-empty, sent with every query, and put into the check-submission
     * request.
     */
    private String checkCode;
    /**
     * Used only in the check-submission request and stored in SPUtils when non-empty.
     */
    private String checkCycleCode;
    private String checkStatus;
    /**
     * Person number from the launch extras; used for queries and for the head-image screen, but
     * submit reads its number from SPUtils instead.
     */
    private String personNo;
    /**
     * The value "1" selects the add flow: initData sends no query, and event() and submit read the
     * person number stored under "otherPersonNoAdd".
     */
    private String addOrModify;
    /**
     * Null or empty selects the query() branch that checks every step field by field; "1" also
     * blocks the identity row from opening.
     */
    private String personType;   //个人、企业。1个人，2企业
    /**
     * Record from the latest query() that held one; stays null until then and is passed to the
     * step screens.
     */
    private PersonInfoEntity.SelfPersonBean selfPerson;
    /**
     * From the "change" extra, default false; switches the heading, shows change labels in
     * query(), and stops the identity, face and account rows from opening.
     */
    private boolean isChange;
    /**
     * Created on the first showLoading() and reused after that.
     */
    private Dialog dialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter.
        DaggerHandleComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_handle;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The heading is shown in tvHandleFor, so the shared title bar text is hidden.
        tvTitle.setVisibility(View.GONE);
        // A missing "from" extra defaults to 1, so an untagged launch takes the plain submit path.
        from = getIntent().getIntExtra("from", 1);
        personNo = getIntent().getStringExtra("personNo");
        addOrModify = getIntent().getStringExtra("addOrModify");
        personType = getIntent().getStringExtra("personType");
        checkCode = getIntent().getStringExtra("checkCode");
        checkCycleCode = getIntent().getStringExtra("checkCycleCode");
        checkStatus = getIntent().getStringExtra("checkStatus");
        isChange = getIntent().getBooleanExtra("change", false);

        // The answer arrives in list(), which stores areaCode and category.
        mPresenter.list("");
        // Only non-empty values are written, so a launch without an extra keeps whatever an
        // earlier launch stored under that key.
        if (!StringUtils.isEmpty(checkCode)) {
            SPUtils.getInstance().put("checkCode", checkCode);
        }
        if (!StringUtils.isEmpty(checkCycleCode)) {
            SPUtils.getInstance().put("checkCycleCode", checkCycleCode);
        }
        if (!StringUtils.isEmpty(addOrModify)) {
            SPUtils.getInstance().put("addOrModify", addOrModify);
        }
        if (isChange) {
            tvHandleFor.setText("高龄补贴申请变更");
        } else {
            tvHandleFor.setText("高龄补贴申请办理");
        }
        // Any value other than "1", including null, stores the number under "otherPersonNoModify"
        // (the key submit reads in that case) and fetches the record at once.
        if (!"1".equals(addOrModify)) {
            SPUtils.getInstance().put("otherPersonNoModify", personNo);
            mPresenter.query(personNo, checkCode);
        }
    }

    /**
     * Handles String events from the simple EventBus: each known name marks its step done, unknown
     * names leave the labels alone, and every event triggers a fresh query. That query repaints
     * the labels from the record, so a label set here can be overwritten.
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
        // Reads addOrModify from SPUtils, not from the field, so the value from the latest launch
        // that carried it picks which person number is queried.
        if ("1".equals(SPUtils.getInstance().getString("addOrModify"))) {
            mPresenter.query(SPUtils.getInstance().getString("otherPersonNoAdd"), checkCode);
        } else {
            mPresenter.query(personNo, checkCode);
        }

    }

    @Override
    public void showLoading() {
        // hideLoading does nothing if no dialog was ever shown.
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
        // Throws on a null message before any snackbar is shown.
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
    public void submit(SubmitInfoEntity entity) {
        // killAll runs before startActivity, so the new home screen is not among the activities
        // being finished.
        ArmsUtils.makeText(getApplicationContext(), "提交成功,即将返回首页");
        //返回首页
        ArmsUtils.killAll();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void submitCheck(BaseResponse<SubmitInfoEntity> entity) {
        // Closes this screen without looking at the response.
        killMyself();
    }

    /**
     * Leaves every label unchanged when the record has no selfPerson. Otherwise change mode shows
     * change labels, personType "2" and "1" each use their own rules, an empty personType checks
     * every field, and any other personType changes no label.
     */
    @Override
    public void query(PersonInfoEntity info) {

        if (info.getSelfPerson() != null) {
            //<personType>1</personType> 个人
            //<personType>2</personType> 企业
            selfPerson = info.getSelfPerson();
            // Right arrow attached to each label that becomes "已完成".
            Drawable drawable = getResources().getDrawable(R.mipmap.arrow_right_gray_new);
            // Change mode shows "变更" on the phone and contact rows and hides the other three
            // labels; the submit colour is not touched here.
            if (isChange) {
                tvPhoneState.setText("变更");
                tvIdcardState.setVisibility(View.INVISIBLE);
                tvFaceState.setVisibility(View.INVISIBLE);
                tvAccountState.setVisibility(View.INVISIBLE);
                tvContactState.setText("变更");
                LogUtils.warnInfo("SSSSSS" + System.currentTimeMillis());
            } else {
                if (personType != null && !personType.equals("")) {
                    // Phone and contact are always done in this branch; identity, face and account
                    // depend on the record.
                    if (personType.equals("2")) {
                        tvPhoneState.setText("已完成");
                        tvPhoneState.setTextColor(getResources().getColor(R.color.color_999999));
                        tvPhoneState.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        tvPhoneState.setCompoundDrawablePadding(16);
                        // Identity counts as done only with a non-null name and a back-image value
                        // that is neither null nor "N"; for example name set and cardBackImg "N"
                        // gives "去完成".
                        if (info.getSelfPerson().getName() != null && info.getSelfPerson().getCardBackImg() != null && !info.getSelfPerson().getCardBackImg().equals("N")) {
                            tvIdcardState.setText("已完成");
                            tvIdcardState.setTextColor(getResources().getColor(R.color.color_999999));
                            tvIdcardState.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                            tvIdcardState.setCompoundDrawablePadding(16);
                        } else {
                            tvIdcardState.setText("去完成");
                        }
                        // Face is pending when the flag is missing, or when it is "N" and no photo
                        // has been uploaded; any other flag value counts as done.
                        if (StringUtils.isEmpty(info.getSelfPerson().getAuthInfosFlag()) || info.getSelfPerson().getAuthInfosFlag().equals("N") && info.getSelfPerson().getUploadPhoto() == null) {
                            tvFaceState.setText("去完成");
                            tvFaceState.setTextColor(getResources().getColor(R.color.color_1677ff));
                        } else {
                            tvFaceState.setText("已完成");
                            tvFaceState.setTextColor(getResources().getColor(R.color.color_999999));
                            tvFaceState.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                            tvFaceState.setCompoundDrawablePadding(16);
                        }
                        tvContactState.setText("已完成");
                        tvContactState.setTextColor(getResources().getColor(R.color.color_999999));
                        tvContactState.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        tvContactState.setCompoundDrawablePadding(16);

                        PersonInfoEntity.SelfPersonBean selfPerson = info.getSelfPerson();
                        // Account is pending when the account number or bank name is empty, or
                        // when both front images are empty; one image is enough, e.g. account and
                        // bank name set, czImageFront set and bankImageFront empty gives "已完成".
                        if (StringUtils.isEmpty(selfPerson.getBankAccount()) || StringUtils.isEmpty(selfPerson.getBankNameStr()) ||
                                (StringUtils.isEmpty(selfPerson.getBankImageFront()) && StringUtils.isEmpty(selfPerson.getCzImageFront()))) {
                            tvAccountState.setText("去完成");
                        } else {
                            tvAccountState.setText("已完成");
                            tvAccountState.setTextColor(getResources().getColor(R.color.color_999999));
                            tvAccountState.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                            tvAccountState.setCompoundDrawablePadding(16);
                        }
                    } else if (personType.equals("1")) {
                        // Every step except face is marked done without looking at the record, and
                        // the identity label is made unclickable.
                        tvPhoneState.setText("已完成");
                        tvPhoneState.setTextColor(getResources().getColor(R.color.color_999999));
                        tvPhoneState.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        tvPhoneState.setCompoundDrawablePadding(16);

                        tvIdcardState.setText("已完成");
                        tvIdcardState.setTextColor(getResources().getColor(R.color.color_999999));
                        tvIdcardState.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        tvIdcardState.setCompoundDrawablePadding(16);
                        tvIdcardState.setClickable(false);

                        // Same face rule as in the personType "2" branch.
                        if (StringUtils.isEmpty(info.getSelfPerson().getAuthInfosFlag()) || info.getSelfPerson().getAuthInfosFlag().equals("N") && info.getSelfPerson().getUploadPhoto() == null) {
                            tvFaceState.setText("去完成");
                            tvFaceState.setTextColor(getResources().getColor(R.color.color_1677ff));
                        } else {
                            tvFaceState.setText("已完成");
                            tvFaceState.setTextColor(getResources().getColor(R.color.color_999999));
                            tvFaceState.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                            tvFaceState.setCompoundDrawablePadding(16);
                        }
                        tvContactState.setText("已完成");
                        tvContactState.setTextColor(getResources().getColor(R.color.color_999999));
                        tvContactState.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        tvContactState.setCompoundDrawablePadding(16);

                        tvAccountState.setText("已完成");
                        tvAccountState.setTextColor(getResources().getColor(R.color.color_999999));
                        tvAccountState.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        tvAccountState.setCompoundDrawablePadding(16);
                    }
                    // Only colours the submit button; the tap handler checks the labels again
                    // itself before sending anything.
                    if ("已完成".equals(tvPhoneState.getText().toString().trim()) &&
                            "已完成".equals(tvIdcardState.getText().toString().trim()) &&
                            "已完成".equals(tvFaceState.getText().toString().trim()) &&
                            "已完成".equals(tvAccountState.getText().toString().trim()) &&
                            "已完成".equals(tvContactState.getText().toString().trim())) {
                        tvSubmit.setBackgroundColor(getResources().getColor(R.color.color_26C6DA));
                    }
                } else {
                    // With no personType, each step is judged from the record: here phone is done
                    // exactly when the phone field is non-empty.
                    if (StringUtils.isEmpty(info.getSelfPerson().getPhone())) {
                        tvPhoneState.setText("去完成");
                    } else {
                        tvPhoneState.setText("已完成");
                        tvPhoneState.setTextColor(getResources().getColor(R.color.color_999999));
                        tvPhoneState.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        tvPhoneState.setCompoundDrawablePadding(16);
                    }
                    if (info.getSelfPerson().getName() != null && info.getSelfPerson().getCardBackImg() != null && !info.getSelfPerson().getCardBackImg().equals("N")) {
                        tvIdcardState.setText("已完成");
                        tvIdcardState.setTextColor(getResources().getColor(R.color.color_999999));
                        tvIdcardState.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        tvIdcardState.setCompoundDrawablePadding(16);
                    } else {
                        tvIdcardState.setText("去完成");
                    }


                    // The same face rule as the other branches, split into two tests: an empty
                    // flag is pending, and "N" is pending only while uploadPhoto is null.
                    if (StringUtils.isEmpty(info.getSelfPerson().getAuthInfosFlag())) {
                        tvFaceState.setText("去完成");
                        tvFaceState.setTextColor(getResources().getColor(R.color.color_1677ff));
                    } else if (info.getSelfPerson().getAuthInfosFlag().equals("N") && info.getSelfPerson().getUploadPhoto() == null) {
                        tvFaceState.setText("去完成");
                        tvFaceState.setTextColor(getResources().getColor(R.color.color_1677ff));
                    } else {
                        tvFaceState.setText("已完成");
                        tvFaceState.setTextColor(getResources().getColor(R.color.color_999999));
                        tvFaceState.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        tvFaceState.setCompoundDrawablePadding(16);
                    }

                    PersonInfoEntity.SelfPersonBean selfPerson = info.getSelfPerson();
                    if (StringUtils.isEmpty(selfPerson.getBankAccount()) || StringUtils.isEmpty(selfPerson.getBankNameStr()) ||
                            (StringUtils.isEmpty(selfPerson.getBankImageFront()) && StringUtils.isEmpty(selfPerson.getCzImageFront()))) {
                        tvAccountState.setText("去完成");
                    } else {
                        tvAccountState.setText("已完成");
                        tvAccountState.setTextColor(getResources().getColor(R.color.color_999999));
                        tvAccountState.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        tvAccountState.setCompoundDrawablePadding(16);
                    }

                    // Contact is done exactly when contactsName is non-empty.
                    if (StringUtils.isEmpty(info.getSelfPerson().getContactsName())) {
                        tvContactState.setText("去完成");
                    } else {
                        tvContactState.setText("已完成");
                        tvContactState.setTextColor(getResources().getColor(R.color.color_999999));
                        tvContactState.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        tvContactState.setCompoundDrawablePadding(16);
                    }
                    // Same all-done check as above; the colour is not reset when a step is
                    // pending.
                    if ("已完成".equals(tvPhoneState.getText().toString().trim()) &&
                            "已完成".equals(tvIdcardState.getText().toString().trim()) &&
                            "已完成".equals(tvFaceState.getText().toString().trim()) &&
                            "已完成".equals(tvAccountState.getText().toString().trim()) &&
                            "已完成".equals(tvContactState.getText().toString().trim())) {
                        tvSubmit.setBackgroundColor(getResources().getColor(R.color.color_26C6DA));
                    }
                }
            }
        }
    }

    /**
     * Stores the value of a "bussinessarea" item as areaCode and of a "bussinesstype" item as
     * category; when one type appears more than once, the last item wins.
     */
    @Override
    public void list(ListEntity listInfo, String type) {
        for (ListEntity.ItemsBean bean : listInfo.getItems()) {
            if (bean.getType().equals("bussinessarea")) {
                //保存areaCode
                SPUtils.getInstance().put("areaCode", bean.getValue());
            }
            if (bean.getType().equals("bussinesstype")) {
                SPUtils.getInstance().put("category", bean.getValue());
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_phone, R.id.tv_submit, R.id.ll_identity, R.id.ll_face, R.id.ll_account, R.id.ll_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                killMyself();
                break;
            case R.id.ll_phone:
                // The phone screen gets the source, the change flag and, once a record has loaded,
                // the current phone number.
                Intent intent = new Intent(this, PhoneCheckActivity.class);
                intent.putExtra("from", from);
                intent.putExtra("change", isChange);
                if (selfPerson != null) {
                    intent.putExtra("phone", selfPerson.getPhone());
                }
                startActivity(intent);
                break;
            case R.id.ll_identity:
                // Opens only outside change mode, and never when personType is "1"; an empty
                // personType is handled like "2". For example personType "1" with isChange false
                // does nothing.
                if (StringUtils.isEmpty(personType)) {
                    if (!isChange) {
                        IdCardCheckActivity.startAction(this, selfPerson, from);
                    }
                } else {
                    //个人的身份信息不可再修改
                    if (!personType.equals("1") && !isChange) {
                        IdCardCheckActivity.startAction(this, selfPerson, from);
                    }
                }
                break;
            case R.id.ll_face:
                if (isChange) return;
                // Face needs the identity label to read "已完成", otherwise a toast is shown. A
                // pending face, or a done face with no uploaded photo, opens the capture screen; a
                // done face with a photo opens the head-image screen showing that photo.
                if ("已完成".equals(tvIdcardState.getText().toString().trim())) {
                    if (tvFaceState.getText().toString().equals("去完成") && !isChange) {
                        Intent faceIntent = new Intent(this, IdentityCheck3Activity.class);
                        faceIntent.putExtra("from", from);
                        startActivity(faceIntent);
                    } else {
                        if (selfPerson.getUploadPhoto() == null) {
                            Intent faceIntent = new Intent(this, IdentityCheck3Activity.class);
                            faceIntent.putExtra("from", from);
                            startActivity(faceIntent);
                        } else {
                            Intent headImageIntent = new Intent(this, IdentityCheck3HeadImageActivity.class);
                            headImageIntent.putExtra("from", from);
                            headImageIntent.putExtra("personNo", personNo);
                            headImageIntent.putExtra("content", "");
                            headImageIntent.putExtra("pic", selfPerson.getUploadPhoto());
                            startActivity(headImageIntent);
                        }
                    }
                } else {
                    ToastUtils.showShort("请先完善身份信息再进行人脸验证");
                }
                break;
            case R.id.ll_account:
                // Change mode returns first, so the change flag passed here is always false.
                if (isChange) return;
                BankCardCheckActivity.startAction(this, selfPerson, isChange, from);
                break;
            case R.id.ll_contact:
                // The contact row opens in both modes and passes the change flag along.
                ContactCheckActivity.startAction(this, selfPerson, isChange, from);
                break;
            case R.id.tv_submit:
                // This local number comes from SPUtils, "otherPersonNoAdd" in the add flow and
                // "otherPersonNoModify" otherwise; if it is empty, or any label is not "已完成", the
                // tap does nothing.
                String personNo = "";
                if ("1".equals(SPUtils.getInstance().getString("addOrModify"))) {
                    personNo = SPUtils.getInstance().getString("otherPersonNoAdd");
                } else {
                    personNo = SPUtils.getInstance().getString("otherPersonNoModify");
                }
                if ("已完成".equals(tvPhoneState.getText().toString().trim()) &&
                        "已完成".equals(tvIdcardState.getText().toString().trim()) &&
                        "已完成".equals(tvFaceState.getText().toString().trim()) &&
                        "已完成".equals(tvAccountState.getText().toString().trim()) &&
                        "已完成".equals(tvContactState.getText().toString().trim())
                        && !StringUtils.isEmpty(personNo)) {
                    // from 1 sends an empty SubmitInfoRequest; any other value sends a check
                    // request carrying this launch's check and cycle codes.
                    if (from == 1) {
                        SubmitInfoRequest request = new SubmitInfoRequest();
                        mPresenter.submit(personNo, request, from);
                    } else {
                        SubmitInfoCheckRequest request = new SubmitInfoCheckRequest();
                        request.setCheckCode(checkCode);
                        request.setCheckCycleCode(checkCycleCode);
                        mPresenter.submitCheck(personNo, request, from);
                    }
                }

                break;
        }
    }
}
