/*
 * Edits a person's emergency contact. On start it asks the presenter for the "relation"
 * dictionary, which comes back through getDict into options1Items. It then reads the extras and
 * prefills the form when a contact name already exists. The relation picker writes both the
 * visible label and the value that is sent. Save validates the fields in a fixed order before
 * building one of three request types.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ProgresDialog;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.app.utils.ChangeUtils;
import com.melsafen.lfyyfw.app.utils.CheckUtils;
import com.melsafen.lfyyfw.di.component.DaggerContactCheckComponent;
import com.melsafen.lfyyfw.mvp.contract.ContactCheckContract;
import com.melsafen.lfyyfw.mvp.model.entity.ChangeRequest;
import com.melsafen.lfyyfw.mvp.model.entity.ListDictBean;
import com.melsafen.lfyyfw.mvp.model.entity.PersonInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoCheckRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoRequest;
import com.melsafen.lfyyfw.mvp.presenter.ContactCheckPresenter;


import java.util.ArrayList;
import java.util.List;




/**
 * 紧急联系人 step of the hubs: name, phone, relation (dictionary "relation") and note. Saving goes
 * one of three ways: a change request when the "change" extra is true, otherwise submit when from
 * is 1, otherwise submitCheck. On success "contact" is posted and the screen closes.
 */
public class ContactCheckActivity extends BaseActivity<ContactCheckPresenter> implements ContactCheckContract.View {

    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.tv_relation)
    TextView tvRelation;
    @BindView(R.id.et_contact_note)
    EditText etContactNote;

    private Dialog dialog;
    private int from;  //来源，1补帖，其他为核查
    /**
     * Read once from the "change" extra in initData. When true it takes precedence over from, so a
     * change request is built whatever from holds.
     */
    private boolean isChange;
    /**
     * The person passed in by startAction. It may be null, in which case the form starts empty.
     */
    private PersonInfoEntity.SelfPersonBean selfPerson;
    /**
     * The dictionary value of the chosen relation, which is what gets sent.
     */
    private String relation;
    /**
     * Relation choices from the dictionary, filled by getDict. The picker indexes this list
     * directly, so a picked position maps to the entry at the same index.
     */
    private ArrayList<ListDictBean.DataBean> options1Items = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerContactCheckComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_contact_check;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The dictionary request starts before the extras are read. Its answer arrives later
        // through getDict, so the picker can be opened while this list is still empty.
        mPresenter.getDict("relation"); // 与本人关系
        // from defaults to 1 when the extra is missing, so a start without it takes the from == 1
        // path on save.
        from = getIntent().getIntExtra("from", 1);
        isChange = getIntent().getBooleanExtra("change", false);
        selfPerson = (PersonInfoEntity.SelfPersonBean) getIntent().getSerializableExtra("selfPerson");
        // 已填过的联系人带出
        if (selfPerson != null && !StringUtils.isEmpty(selfPerson.getContactsName())) {
            // The relation is restored as its stored value, while the label shows its display
            // string. Saving without reopening the picker therefore resends the stored value.
            etContactName.setText(selfPerson.getContactsName());
            etContactPhone.setText(selfPerson.getContactsPhone());
            relation = selfPerson.getContactsRelation();
            tvRelation.setText(selfPerson.getContactsRelationStr());
            etContactNote.setText(selfPerson.getContactsNote());
        }
    }

    /**
     * Packs the three values that initData reads back under the same keys "selfPerson", "change"
     * and "from". selfPerson may be null.
     */
    public static void startAction(Context context, PersonInfoEntity.SelfPersonBean selfPerson, boolean isChange, int from) {
        Intent intent = new Intent(context, ContactCheckActivity.class);
        intent.putExtra("selfPerson", selfPerson);
        intent.putExtra("change", isChange);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    public void showLoading() {
        // The progress dialog is created on the first showLoading and reused afterwards.
        // hideLoading does nothing when it was never shown.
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

    @Override
    public void getDict(List<ListDictBean.DataBean> data, String type) {
        // Items are appended, not replaced, and the type argument is not checked. Every dictionary
        // answer therefore adds its entries to the relation list after any already there.
        options1Items.addAll(data);
    }

    @OnClick({R.id.iv_back, R.id.tv_relation, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_relation:
                // A new picker is built on every tap and lists options1Items as they stand at that
                // moment.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // confirmed before the list arrived: there is nothing to take
                        if (options1Items.isEmpty()) {
                            return;
                        }
                        tvRelation.setText(options1Items.get(options1).getPickerViewText());
                        // The value, not the label, is kept for sending. Concatenating with an
                        // empty string turns it into text, e.g. a value 3 becomes "3".
                        relation = options1Items.get(options1).getValue() + "";
                    }
                }).setCancelColor(Color.parseColor("#ff999999")).setSubmitColor(Color.parseColor("#FF1890FF")).build();
                pvOptions.setPicker(options1Items);
                pvOptions.show();
                break;
            case R.id.tv_save:
                // Checks run in this order and stop at the first failure: name present, phone
                // present, phone format through CheckUtils.isMobile, then relation. The note may
                // be left blank.
                if (etContactName.getText().toString().isEmpty()) {
                    showMessage("请输入联系人姓名");
                    return;
                }
                if (etContactPhone.getText().toString().isEmpty()) {
                    showMessage("请输入联系人手机号");
                    return;
                } else if (!CheckUtils.isMobile(etContactPhone.getText().toString())) {
                    showMessage("请输入正确的手机号");
                    return;
                }
                // The relation is checked through the label text rather than the relation field,
                // so a prefilled label counts as chosen.
                if (tvRelation.getText().toString().isEmpty()) {
                    showMessage("请选择与本人关系");
                    return;
                }
                String name = etContactName.getText().toString();
                String phone = etContactPhone.getText().toString();
                String note = etContactNote.getText().toString();
                if (isChange) {
                    ChangeRequest changeRequest = new ChangeRequest();
                    ChangeRequest.SetpContactsRequestBean bean = new ChangeRequest.SetpContactsRequestBean();
                    bean.setContactsName(name);
                    bean.setContactsPhone(phone);
                    bean.setContactsRelation(relation);
                    bean.setContactsNote(note);
                    changeRequest.setSetpContactsRequest(bean);
                    // Change requests go through ChangeUtils with step 4 and the key "contact",
                    // not through the presenter. All three save paths use step 4.
                    ChangeUtils.change(this, changeRequest, 4, "contact");
                } else if (from == 1) {
                    SubmitInfoRequest request = new SubmitInfoRequest();
                    SubmitInfoRequest.SetpContactsRequestBean bean = new SubmitInfoRequest.SetpContactsRequestBean();
                    bean.setContactsName(name);
                    bean.setContactsPhone(phone);
                    bean.setContactsRelation(relation);
                    bean.setContactsNote(note);
                    request.setSetpContactsRequest(bean);
                    mPresenter.submit(4, from, request);
                } else {
                    SubmitInfoCheckRequest request = new SubmitInfoCheckRequest();
                    // The check request also carries the current check cycle code and check code,
                    // read from SharedPreferences at the moment of saving.
                    request.setCheckCycleCode(SPUtils.getInstance().getString("checkCycleCode"));
                    request.setCheckCode(SPUtils.getInstance().getString("checkCode"));
                    SubmitInfoCheckRequest.SetpContactsRequestBean bean = new SubmitInfoCheckRequest.SetpContactsRequestBean();
                    bean.setContactsName(name);
                    bean.setContactsPhone(phone);
                    bean.setContactsRelation(relation);
                    bean.setContactsNote(note);
                    request.setSetpContactsRequest(bean);
                    mPresenter.submitCheck(4, request);
                }
                break;
        }
    }
}
