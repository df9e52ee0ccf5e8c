/*
 * Business lobby screen: shows the masked login phone, an unread-message dot and entries that open
 * news pages or, for logged-in users only, the handling and review lists. Login state is read from
 * the SPUtils key login_ok at each check. When that key is set, onResume asks the presenter for
 * the person record and the unread-tip flag. The presenter answers through personQuery and
 * getNotifyTips, which store person fields back into SPUtils and toggle the dot. Entries that need
 * login show a CommonDialog offering the login screen instead, and unauth lets the presenter send
 * the user to the replace-handle list.
 */
package com.melsafen.lfyyfw.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ProgresDialog;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.di.component.DaggerBusinessLobbyComponent;
import com.melsafen.lfyyfw.mvp.contract.BusinessLobbyContract;
import com.melsafen.lfyyfw.mvp.model.entity.GetPageListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.JipushEntity;
import com.melsafen.lfyyfw.mvp.model.entity.NotifyTipBean;
import com.melsafen.lfyyfw.mvp.model.entity.PersonInfoEntity;
import com.melsafen.lfyyfw.mvp.presenter.BusinessLobbyPresenter;
import com.melsafen.lfyyfw.mvp.ui.activity.LoginActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.MessageActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.NewsActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.PendingCheckListActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.ReplaceHandleListActivity;
import com.melsafen.lfyyfw.mvp.ui.adapter.commrecycleviewadpter.CommonRecycleViewAdapter;
import com.melsafen.lfyyfw.mvp.ui.dialog.CommonDialog;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 业务大厅
 */
public class BusinessLobbyFragment extends BaseFragment<BusinessLobbyPresenter> implements BusinessLobbyContract.View {

    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.ll_old_age_allowance)
    LinearLayout llOldAgeAllowance;
    @BindView(R.id.ll_pension_service_subsidies)
    LinearLayout llPensionServiceSubsidies;
    @BindView(R.id.ll_handling_guideline)
    LinearLayout llHandlingGuideline;
    @BindView(R.id.ll_announcement)
    LinearLayout llAnnouncement;
    @BindView(R.id.ll_pension_consultation)
    LinearLayout llPensionConsultation;
    @BindView(R.id.ll_policies_and_regulations)
    LinearLayout llPoliciesAndRegulations;
    @BindView(R.id.view_point)
    View viewPoint;

    /**
     * Progress dialog created on the first showLoading call and reused afterwards; hideLoading
     * does nothing until then.
     */
    private Dialog dialog;
    private CommonRecycleViewAdapter<GetPageListEntity.RetDataBean.ListBean> adapter;
    private List<GetPageListEntity.RetDataBean.ListBean> list;
    private int position;
    private NotifyTipBean bean;

    public static BusinessLobbyFragment newInstance() {
        BusinessLobbyFragment fragment = new BusinessLobbyFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects mPresenter, which
        // onResume calls.
        DaggerBusinessLobbyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_business_lobby, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs a stored phone of at least 7 characters; characters 3 to 6 are replaced, so
        // 12345678901 shows as 123****8901.
        if (SPUtils.getInstance().getBoolean("login_ok")) {
            String phone = SPUtils.getInstance().getString("phone");
            phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
            tvPhone.setText(phone);
        }

    }

    //eventbus接受提醒未读数值的消息
    @Subscriber
    public void event(JipushEntity entity) {
        // Any non-null push entity turns the dot on; only getNotifyTips hides it again.
        if (entity != null ) {
            viewPoint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // Lazy creation means repeated showLoading calls reuse one dialog instead of stacking
        // several.
        if (dialog == null) {
            dialog = new ProgresDialog(getContext());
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
        // A null message fails the check before anything is shown; otherwise it appears as a
        // snackbar through ArmsUtils.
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

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a login made in another activity is picked up
        // here; when logged out nothing is requested and the earlier phone text is left as it was.
        if (SPUtils.getInstance().getBoolean("login_ok")) {
            //这里要发请求，达到判断是否通过人脸检测的效果，反正跳转或者弹窗啊，给用户提示一下
            mPresenter.personQuery();

            //这里发消息查询有多少未读消息
            mPresenter.getNotifyTips();
            // Same masking as initData, repeated so the phone appears after a login that finished
            // while this screen was hidden.
            String phone = SPUtils.getInstance().getString("phone");
            phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
            tvPhone.setText(phone);

        }


    }

    @OnClick({R.id.tv_login, R.id.iv_message, R.id.iv_ad, R.id.ll_old_age_allowance, R.id.ll_pension_service_subsidies,
            R.id.ll_handling_guideline, R.id.ll_announcement, R.id.ll_pension_consultation, R.id.ll_policies_and_regulations
    })
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_login:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.iv_message:
                // Logged-out users get a prompt instead; only callback type 1 opens the login
                // screen, and any other type leaves them on this screen.
                if (SPUtils.getInstance().getBoolean("login_ok", false)) {
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                } else {
                    new CommonDialog(getActivity(), R.style.loading_dialog2, new CommonDialog.onDialogClickListener() {
                        @Override
                        public void onclickIntBack(int type) {
                            if (type == 1) {
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                            }
                        }
                    }, "您还未登录，是否去登录？").show();
                }

                break;
            case R.id.iv_ad:
                // The ad banner sends select 0, the same value as the handling guideline entry.
                intent = new Intent(getActivity(), NewsActivity.class);
                intent.putExtra("select", 0);
                startActivity(intent);
                break;

            case R.id.ll_old_age_allowance:
                // Login-gated like the message icon, opening the replace-handle list when logged
                // in.
                if (SPUtils.getInstance().getBoolean("login_ok", false)) {
                    //替办处置
                    startActivity(new Intent(getActivity(), ReplaceHandleListActivity.class));
                } else {
                    new CommonDialog(getActivity(), R.style.loading_dialog2, new CommonDialog.onDialogClickListener() {
                        @Override
                        public void onclickIntBack(int type) {
                            if (type == 1) {
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                            }
                        }
                    }, "您还未登录，是否去登录？").show();
                }

                break;
            case R.id.ll_pension_service_subsidies:
                // Login-gated in the same way, opening the pending-check list when logged in.
                if (SPUtils.getInstance().getBoolean("login_ok", false)) {
                    //高龄审核
                    startActivity(new Intent(getActivity(), PendingCheckListActivity.class));
                } else {
                    new CommonDialog(getActivity(), R.style.loading_dialog2, new CommonDialog.onDialogClickListener() {
                        @Override
                        public void onclickIntBack(int type) {
                            if (type == 1) {
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                            }
                        }
                    }, "您还未登录，是否去登录？").show();
                }

                break;
            case R.id.ll_handling_guideline:
                // The four news entries differ only in the select extra they pass to NewsActivity,
                // from 0 to 3.
                intent = new Intent(getActivity(), NewsActivity.class);
                intent.putExtra("select", 0);
                startActivity(intent);
                break;
            case R.id.ll_announcement:
                intent = new Intent(getActivity(), NewsActivity.class);
                intent.putExtra("select", 1);
                startActivity(intent);
                break;
            case R.id.ll_pension_consultation:
                intent = new Intent(getActivity(), NewsActivity.class);
                intent.putExtra("select", 2);
                startActivity(intent);

                break;
            case R.id.ll_policies_and_regulations:
                intent = new Intent(getActivity(), NewsActivity.class);
                intent.putExtra("select", 3);
                startActivity(intent);

                break;
        }
    }

    @Override
    public void personQuery(PersonInfoEntity entity) {
        // personstatus is stored as the literal string "null" when there is no self person,
        // otherwise as the status turned into text; souceType and selfPersonNo are written only in
        // the second case, so earlier values stay when there is no self person.
        if (entity.getSelfPerson() == null) {
            SPUtils.getInstance().put("personstatus", "null");
        } else {
            SPUtils.getInstance().put("personstatus", entity.getSelfPerson().getStatus() + "");
            SPUtils.getInstance().put("souceType", entity.getSelfPerson().getSouceType());
            SPUtils.getInstance().put("selfPersonNo", entity.getSelfPerson().getPersonNo());

        }


    }

    @Override
    public void getNotifyTips(NotifyTipBean entity) {
        // Flag 0 hides the dot with INVISIBLE, which keeps its layout space; any other value shows
        // it.
        if (entity.getShowNotifyFlag() == 0) {
            viewPoint.setVisibility(View.INVISIBLE);
        } else {
            viewPoint.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void unauth(Boolean unauth) {
        // Only true shows the prompt; choosing type 1 in it opens the replace-handle list, and
        // other types close it with no further step.
        if (unauth) {
            new CommonDialog(getActivity(), R.style.loading_dialog2, new CommonDialog.onDialogClickListener() {
                @Override
                public void onclickIntBack(int type) {
                    if (type == 1) {
                        //成功去替办处置
                        startActivity(new Intent(getActivity(), ReplaceHandleListActivity.class));
                    }
                }
            }, "温馨提示", "根据系统检测您的手机号作为联系电话已存在申请记录，记录缺少人脸认证信息，请前往认证！", "立即前往", "暂不处理", 0).show();
        }
    }

}
