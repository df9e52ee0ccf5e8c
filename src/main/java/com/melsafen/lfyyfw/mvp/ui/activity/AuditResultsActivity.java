/*
 * Shows the review status and submitted details of the person named by the "personNo" intent
 * extra. initData reads the extras and asks the presenter for ID card images, and onResume asks
 * for the person record every time the screen becomes visible. personQuery fills the views and
 * stores selfPerson, which the click handler and the list and getDict callbacks read later. list
 * and getDict build lookup lists from presenter data and overwrite the address, unit, bank and
 * relation labels by indexing those lists with parsed codes. Taps open an enlarged picture, the
 * edit screen or live verification.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ProgresDialog;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.app.utils.PicUtils;
import com.melsafen.lfyyfw.di.component.DaggerAuditResultsComponent;
import com.melsafen.lfyyfw.mvp.contract.AuditResultsContract;
import com.melsafen.lfyyfw.mvp.contract.BusinessLobbyContract;
import com.melsafen.lfyyfw.mvp.model.entity.ImgEntity;
import com.melsafen.lfyyfw.mvp.model.entity.ListDictBean;
import com.melsafen.lfyyfw.mvp.model.entity.ListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.NotifyTipBean;
import com.melsafen.lfyyfw.mvp.model.entity.PersonInfoEntity;
import com.melsafen.lfyyfw.mvp.presenter.AuditResultsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核结果
 */
public class AuditResultsActivity extends BaseActivity<AuditResultsPresenter> implements AuditResultsContract.View, BusinessLobbyContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.img_bankcard)
    ImageView imgBankcard;
    @BindView(R.id.txt_bankcard)
    TextView txtBankcard;
    @BindView(R.id.txt_tongxunxinxi)
    TextView txtTongxunxinxi;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_idcardno)
    TextView txtIdcardno;
    @BindView(R.id.txt_sex)
    TextView txtSex;
    @BindView(R.id.txt_age)
    TextView txtAge;
    @BindView(R.id.img_person)
    ImageView imgPerson;
    @BindView(R.id.txt_renyuanleixing)
    TextView txtRenyuanleixing;
    @BindView(R.id.txt_nuitname)
    TextView txtNuitname;
    @BindView(R.id.txt_add)
    TextView txtAdd;
    @BindView(R.id.txt_add_Details)
    TextView txtAddDetails;
    @BindView(R.id.ll_nuitname)
    LinearLayout llNuitname;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.ll_add_Details)
    LinearLayout llAddDetails;
    @BindView(R.id.img_idcard_zheng)
    ImageView imgIdcardZheng;
    @BindView(R.id.img_idcard_fan)
    ImageView imgIdcardFan;
    @BindView(R.id.txt_kaihuhang)
    TextView txtKaihuhang;
    @BindView(R.id.txt_bankno)
    TextView txtBankno;
    @BindView(R.id.txt_lianxirenname)
    TextView txtLianxirenname;
    @BindView(R.id.txt_lianxirenphone)
    TextView txtLianxirenphone;
    @BindView(R.id.txt_lianxirenguanxi)
    TextView txtLianxirenguanxi;
    @BindView(R.id.txt_beizhu)
    TextView txtBeizhu;
    @BindView(R.id.img_shenhejieguo)
    ImageView imgShenhejieguo;
    @BindView(R.id.txt_shenhejieguo)
    TextView txtShenhejieguo;
    @BindView(R.id.txt_shenheyuanyin)
    TextView txtShenheyuanyin;
    @BindView(R.id.ll_xiugai)
    LinearLayout llXiugai;
    @BindView(R.id.ll_jieguo)
    NestedScrollView llJieguo;
    @BindView(R.id.tv_change)
    TextView tvChange;

    /**
     * Null until the first personQuery delivers a record; the picture and verification taps check
     * for null and do nothing before then.
     */
    private PersonInfoEntity.SelfPersonBean selfPerson;
    /**
     * Top level of the three-level lookup built in list(): items whose pId is 0. options2Items and
     * options3Items hold the children and grandchildren at the same positions, and list() appends
     * to all three.
     */
    private ArrayList<ListEntity.ItemsBean> options1Items = new ArrayList<>();
    private ArrayList<List<ListEntity.ItemsBean>> options2Items = new ArrayList<>();
    private ArrayList<List<List<ListEntity.ItemsBean>>> options3Items = new ArrayList<>();
    /**
     * Entries from the latest getDict call, replaced on every call.
     */
    private ArrayList<ListDictBean.DataBean> options4Items = new ArrayList<>();
    /**
     * The "from" extra, 1 when absent; sent to personQuery and LiveVerifyActivity, and 2 also
     * makes the modify tap store the person number in preferences.
     */
    private int tag;
    private String personNo;

    /**
     * Builds the Dagger component with this activity as the view, which supplies mPresenter before
     * initData uses it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAuditResultsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout resource for the base class to inflate; the bound views are only usable
     * after that.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_audit_results;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Passed on as-is, so a missing extra reaches the presenter as null.
        personNo = getIntent().getStringExtra("personNo");
        tag = getIntent().getIntExtra("from", 1);
        // Hides the title text and shows the right-hand action, which starts live verification.
        tvTitle.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.VISIBLE);
        // ID card images are requested only once here, and their result arrives through img().
        mPresenter.img(personNo);
    }

    /**
     * Created lazily by the first showLoading and reused afterwards.
     */
    private Dialog dialog;

    @Override
    public void showLoading() {
        if (dialog == null) {
            dialog = new ProgresDialog(this);
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        // Calling hideLoading before any showLoading is a no-op because the dialog is still null.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void img(ImgEntity imgEntity) {
        // Both sides come as base64 strings decoded to bitmaps; when decoding or loading fails,
        // the sample card image is shown instead.
        Glide.with(this).load(PicUtils.base64ToBitmap(imgEntity.getCardFrontImg())).placeholder(R.mipmap.img_idcard_zheng).error(R.mipmap.img_idcard_zheng).centerCrop().into(imgIdcardZheng);
        Glide.with(this).load(PicUtils.base64ToBitmap(imgEntity.getCardBackImg())).placeholder(R.mipmap.img_idcard_fan).error(R.mipmap.img_idcard_fan).centerCrop().into(imgIdcardFan);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning from the edit or verification
        // screen reloads the status and details.
        mPresenter.personQuery(personNo, tag);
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

    @OnClick({R.id.tv_title_right, R.id.ll_xiugai, R.id.img_idcard_zheng, R.id.img_idcard_fan, R.id.img_person, R.id.iv_back,R.id.img_bankcard})
    public void onViewClicked(View view) {
        // Built up front for the picture cases only; the other cases start their own intents or
        // finish the activity.
        Intent intent = new Intent(this, EnlargePicActivity.class);
        switch (view.getId()) {
            case R.id.img_bankcard://    图片放大
                // The bank card image wins over the passbook image. It goes under "picurl" as a
                // plain string, matching how personQuery loads it without base64 decoding, while
                // the ID card and portrait cases pass base64 data under "pic".
                if (selfPerson != null && !StringUtils.isEmpty(selfPerson.getBankImageFront())) {
                    intent.putExtra("picurl", selfPerson.getBankImageFront());
                    startActivity(intent);
                } else if (selfPerson != null && !StringUtils.isEmpty(selfPerson.getCzImageFront())) {
                    intent.putExtra("picurl", selfPerson.getCzImageFront());
                    startActivity(intent);
                }
                break;
            case R.id.img_idcard_zheng://    图片放大
                if (selfPerson != null && !StringUtils.isEmpty(selfPerson.getCardFrontImg())) {
                    intent.putExtra("pic", selfPerson.getCardFrontImg());
                    startActivity(intent);
                }
                break;
            case R.id.img_idcard_fan://    图片放大
                if (selfPerson != null && !StringUtils.isEmpty(selfPerson.getCardBackImg())) {
                    intent.putExtra("pic", selfPerson.getCardBackImg());
                    startActivity(intent);
                }
                break;
            case R.id.img_person://    图片放大
                // Only the first entry of authInfos is shown, and only when the list is non-empty
                // and its photo is non-empty.
                if (selfPerson != null && selfPerson.getAuthInfos() != null && selfPerson.getAuthInfos().size() > 0 && !StringUtils.isEmpty(selfPerson.getAuthInfos().get(0).getPhoto())) {
                    intent.putExtra("pic", selfPerson.getAuthInfos().get(0).getPhoto());
                    startActivity(intent);
                }
                break;
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.ll_xiugai:
                // When opened with from 2, the person number is stored in preferences first.
                // souceType is stored in every case before the edit screen starts.
                if (tag == 2) {
                    SPUtils.getInstance().put("otherPersonNoModify", selfPerson.getPersonNo());
                }
                SPUtils.getInstance().put("souceType", selfPerson.getSouceType());
                Intent handleIntent = new Intent(AuditResultsActivity.this, HandleActivity.class);
                // The edit screen gets "from" "1" and "addOrModify" "2". Status 3 (approved) also
                // adds the "change" flag, which matches the "变更" label that personQuery sets for
                // that status.
                handleIntent.putExtra("from", "1");
                handleIntent.putExtra("addOrModify", "2");
                handleIntent.putExtra("personNo", selfPerson.getPersonNo());
                if (selfPerson.getStatus() == 3) {
                    handleIntent.putExtra("change", true);
                }
                startActivity(handleIntent);
                break;
            case R.id.tv_title_right:                                               //实人认证
                if (selfPerson != null) {
                    // Hands over the tag, person number, name, ID number and source type read from
                    // the loaded record.
                    LiveVerifyActivity.startAction(this,tag,personNo,selfPerson.getName(),selfPerson.getIdentityCard(),selfPerson.getSouceType());
                }
                break;
        }
    }

    @Override
    public void personQuery(PersonInfoEntity personInfoEntity) {
        // A response without a selfPerson changes nothing on screen, and the previously stored
        // record stays in place.
        if (personInfoEntity.getSelfPerson() != null) {
            selfPerson = personInfoEntity.getSelfPerson();
            // Switches on the status as text. Statuses 1, 4 and 20 count as under review and hide
            // the modify row. Any status not listed leaves the header as it was.
            switch (String.valueOf(personInfoEntity.getSelfPerson().getStatus())) {
                case "1":
                case "4":
                case "20"://审核中
                    llXiugai.setVisibility(View.GONE);
                    Glide.with(this).load(R.mipmap.img_shenhe_ing).into(imgShenhejieguo);
                    txtShenhejieguo.setText("审核中");
                    txtShenheyuanyin.setTextColor(getResources().getColor(R.color.color_999999));
                    txtShenheyuanyin.setText("");
                    break;
                case "2"://审核不通过
                    llXiugai.setVisibility(View.VISIBLE);
                    Glide.with(this).load(R.mipmap.img_shenhe_no).into(imgShenhejieguo);
                    txtShenhejieguo.setText("审核不通过");
                    txtShenheyuanyin.setTextColor(getResources().getColor(R.color.color_FE513F));
                    txtShenheyuanyin.setText(personInfoEntity.getSelfPerson().getVerifyMsg());
                    break;
                case "3"://审核通过
                    llXiugai.setVisibility(View.VISIBLE);
                    tvChange.setText("变更");
                    Glide.with(this).load(R.mipmap.img_shenhe_yes).into(imgShenhejieguo);
                    txtShenhejieguo.setText("审核通过");
                    txtShenheyuanyin.setTextColor(getResources().getColor(R.color.color_999999));
                    // An approved record with an empty verifyMsg shows the default congratulation
                    // text.
                    txtShenheyuanyin.setText(StringUtils.isEmpty(personInfoEntity.getSelfPerson().getVerifyMsg()) ? "恭喜您通过审核" : personInfoEntity.getSelfPerson().getVerifyMsg());
                    break;
            }
            txtTongxunxinxi.setText(personInfoEntity.getSelfPerson().getPhone());
            txtName.setText(personInfoEntity.getSelfPerson().getName());
            txtIdcardno.setText(personInfoEntity.getSelfPerson().getIdentityCard());
            txtSex.setText(personInfoEntity.getSelfPerson().getSex());
            txtAge.setText(String.valueOf(personInfoEntity.getSelfPerson().getAge()));
            // Only bussbh 1 is labelled resident; every other value shows worker.
            txtRenyuanleixing.setText(personInfoEntity.getSelfPerson().getBussbh() == 1 ? "居民" : "职工");
            // bussbh 0 shows the unit row and 1 shows the address rows. Any other value leaves row
            // visibility unchanged.
            if (personInfoEntity.getSelfPerson().getBussbh() == 0) {
                llNuitname.setVisibility(View.VISIBLE);
                llAdd.setVisibility(View.GONE);
                llAddDetails.setVisibility(View.GONE);
                txtNuitname.setText(this.selfPerson.getUnitCodeStr());
            } else {
                if (personInfoEntity.getSelfPerson().getBussbh() == 1) {
                    llNuitname.setVisibility(View.GONE);
                    llAdd.setVisibility(View.VISIBLE);
                    llAddDetails.setVisibility(View.VISIBLE);
                    // The town part is added only when present. For example, city "A", county "B"
                    // and an empty town give "A-B"; with town "C" the result is "A-B-C".
                    txtAdd.setText(StringUtils.isEmpty(personInfoEntity.getSelfPerson().getTownCodeStr()) ?
                            personInfoEntity.getSelfPerson().getCityCodeStr() + "-" + personInfoEntity.getSelfPerson().getCountyCodeStr() :
                            personInfoEntity.getSelfPerson().getCityCodeStr() + "-" + personInfoEntity.getSelfPerson().getCountyCodeStr() + "-" + personInfoEntity.getSelfPerson().getTownCodeStr());
                    txtAddDetails.setText(personInfoEntity.getSelfPerson().getAddress());
                }
            }

            // The portrait prefers photo and falls back to uploadPhoto. Both are decoded from
            // base64, and the default portrait is shown on failure.
            if (!StringUtils.isEmpty(personInfoEntity.getSelfPerson().getPhoto())) {
                Glide.with(this).load(PicUtils.base64ToBitmap(personInfoEntity.getSelfPerson().getPhoto())).placeholder(R.mipmap.img_person).error(R.mipmap.img_person).centerCrop().into(imgPerson);
            } else {
                Glide.with(this).load(PicUtils.base64ToBitmap(personInfoEntity.getSelfPerson().getUploadPhoto())).placeholder(R.mipmap.img_person).error(R.mipmap.img_person).centerCrop().into(imgPerson);
            }
            // The bank image string goes to Glide directly, without base64 decoding. The caption
            // says whether a bank card or a passbook is shown.
            if (!StringUtils.isEmpty(selfPerson.getBankImageFront())) {
                Glide.with(this).load(selfPerson.getBankImageFront()).placeholder(R.mipmap.img_bankcard).error(R.mipmap.img_bankcard).centerCrop().into(imgBankcard);
                txtBankcard.setText("银行卡照片");
            } else {
                Glide.with(this).load(selfPerson.getCzImageFront()).placeholder(R.mipmap.example_bankpaper).error(R.mipmap.example_bankpaper).centerCrop().into(imgBankcard);
                txtBankcard.setText("存折照片");
            }
            txtKaihuhang.setText(personInfoEntity.getSelfPerson().getBankNameStr());
            txtBankno.setText(personInfoEntity.getSelfPerson().getBankAccount());
            txtLianxirenname.setText(personInfoEntity.getSelfPerson().getContactsName());
            txtLianxirenphone.setText(personInfoEntity.getSelfPerson().getContactsPhone());
            txtLianxirenguanxi.setText(personInfoEntity.getSelfPerson().getContactsRelationStr());
            // The note label is always set, with the note appended only when it is non-empty.
            if (StringUtils.isEmpty(personInfoEntity.getSelfPerson().getContactsNote())) {
                txtBeizhu.setText("备注：");
            } else {
                txtBeizhu.setText("备注：" + personInfoEntity.getSelfPerson().getContactsNote());
            }
        }
    }

    /**
     * Nothing happens for this callback on this screen.
     */
    @Override
    public void unauth(Boolean aBoolean) {

    }

    @Override
    public void list(ListEntity listEntity, String type) {
        // Children are matched by pId equal to the parent's value. For example, items A(pId 0,
        // value 1), B(pId 1, value 5) and C(pId 5, value 9) give options1Items [A], options2Items
        // [[B]] and options3Items [[[C]]].
        for (ListEntity.ItemsBean item : listEntity.getItems()) {
            if (item.getPId() == 0) {
                options1Items.add(item);
            }
        }

        // Each pass rescans the whole item list, so the cost grows with the number of parents
        // times the number of items.
        for (ListEntity.ItemsBean itemss : options1Items) {
            List<ListEntity.ItemsBean> itemsBeanListS = new ArrayList<>();
            for (ListEntity.ItemsBean item : listEntity.getItems()) {
                if (item.getPId() == itemss.getValue()) {
                    itemsBeanListS.add(item);
                }
            }
            options2Items.add(itemsBeanListS);
        }

        for (List<ListEntity.ItemsBean> itemsBeanListS : options2Items) {
            List<List<ListEntity.ItemsBean>> itemsBeanListZ = new ArrayList<>();

            for (ListEntity.ItemsBean itemss : itemsBeanListS) {
                List<ListEntity.ItemsBean> itemsBeanListX = new ArrayList<>();
                for (ListEntity.ItemsBean item : listEntity.getItems()) {
                    if (item.getPId() == itemss.getValue()) {
                        itemsBeanListX.add(item);
                    }
                }
                itemsBeanListZ.add(itemsBeanListX);
            }
            options3Items.add(itemsBeanListZ);
        }

        // Runs only for a resident record that is already loaded, and replaces the address text
        // set by personQuery. The codes are parsed as list positions, not matched against value.
        // For example, cityCode "0" and countyCode "2" give the label of options1Items.get(0),
        // then "-", then the label of options2Items.get(0).get(2).
        if (selfPerson != null && selfPerson.getBussbh() == 1) {
            String address;
            if (!StringUtils.isEmpty(selfPerson.getTownCode())) {
                address = options1Items.get(Integer.parseInt(selfPerson.getCityCode())).getLabel() + "-" +
                        options2Items.get(Integer.parseInt(selfPerson.getCityCode())).get(Integer.parseInt(selfPerson.getCountyCode())).getLabel() + "-" +
                        options3Items.get(Integer.parseInt(selfPerson.getCityCode())).get(Integer.parseInt(selfPerson.getCountyCode())).get(Integer.parseInt(selfPerson.getTownCode())).getLabel();
            } else {
                address = options1Items.get(Integer.parseInt(selfPerson.getCityCode())).getLabel() + "-" +
                        options2Items.get(Integer.parseInt(selfPerson.getCityCode())).get(Integer.parseInt(selfPerson.getCountyCode())).getLabel();
            }
            txtAdd.setText(address);
        }
    }

    @Override
    public void getNotifyTips(NotifyTipBean notifyTipBean) {

    }

    @Override
    public void getDict(List<ListDictBean.DataBean> data, String tag) {
        // The shared list holds the latest tag's data only, and the lookups below index it by the
        // parsed code.
        options4Items.clear();
        options4Items.addAll(data);
        // Only the tags "unit", "bank" and "relation" update a label; any other tag just replaces
        // the list. The code is used as a position, so bankName "3" shows the picker text of the
        // fourth entry.
        switch (tag) {
            case "unit":
                // The unit label is replaced only for bussbh 0, the same case in which personQuery
                // shows the unit row.
                if (selfPerson != null && selfPerson.getBussbh() == 0) {
                    txtNuitname.setText(options4Items.get(Integer.parseInt(this.selfPerson.getUnitCode())).getPickerViewText());
                }
                break;
              case "bank":
                if (selfPerson != null && !StringUtils.isEmpty(selfPerson.getBankName())) {
                    txtKaihuhang.setText(options4Items.get(Integer.parseInt(this.selfPerson.getBankName())).getPickerViewText());
                }
                break;
            case "relation":
                if (selfPerson != null && !StringUtils.isEmpty(selfPerson.getContactsRelation())) {
                    txtLianxirenguanxi.setText(options4Items.get(Integer.parseInt(selfPerson.getContactsRelation())).getPickerViewText());
                }
                break;
        }
    }
}
