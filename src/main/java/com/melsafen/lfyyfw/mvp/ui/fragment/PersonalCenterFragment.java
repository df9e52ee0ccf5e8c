/*
 * Shows the personal center: a masked phone number and identity check status for a logged-in user,
 * plus entries that open other screens. Login state comes from the "login_ok" flag in SPUtils.
 * onResume reads it each time the fragment becomes visible, fills in the masked phone and asks the
 * presenter for user info. The presenter reports verification through query, which sets the label
 * and writes "isverify" back to SPUtils. Clicks are routed by view id in onViewClicked, and some
 * entries require login.
 */
package com.melsafen.lfyyfw.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.di.component.DaggerPersonalCenterComponent;
import com.melsafen.lfyyfw.mvp.contract.PersonalCenterContract;
import com.melsafen.lfyyfw.mvp.model.api.Api;
import com.melsafen.lfyyfw.mvp.model.entity.GetUserInfoResponse;
import com.melsafen.lfyyfw.mvp.model.entity.QueryEntity;
import com.melsafen.lfyyfw.mvp.presenter.PersonalCenterPresenter;
import com.melsafen.lfyyfw.mvp.ui.activity.FeedBackActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.IdentityCheckActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.LoginActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.MySubsidyActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.PersonInfoActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.PrivacyPolicyActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.SettingActivity;
import com.melsafen.lfyyfw.mvp.ui.dialog.CommonDialog;

public class PersonalCenterFragment extends BaseFragment<PersonalCenterPresenter> implements PersonalCenterContract.View {
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_my_consultation)
    LinearLayout llMyConsultation;
    @BindView(R.id.ll_my_collection)
    LinearLayout llMyCollection;
    @BindView(R.id.ll_my_request)
    LinearLayout llMyRequest;
    @BindView(R.id.iv_myreservation)
    ImageView ivMyreservation;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.ll_identity_verify)
    LinearLayout llIdentityVerify;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.iv_mydocument)
    ImageView ivMydocument;
    @BindView(R.id.rl_mydocument)
    RelativeLayout rlMydocument;
    @BindView(R.id.rl_myreservation)
    RelativeLayout rlMyreservation;
    /**
     * Last entity passed to query.
     */
    private QueryEntity data;
    /**
     * Phone number read from SPUtils on each resume while logged in.
     */
    private String phone;

    public static PersonalCenterFragment newInstance() {
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPersonalCenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from the login or profile screens refreshes
        // the header.
        if (SPUtils.getInstance().getBoolean("login_ok")) {
            phone = SPUtils.getInstance().getString("phone");
            // Keeps the first three characters and everything from index 7 on, replacing indexes 3
            // to 6 with four asterisks, so 12345678901 becomes 123****8901; the stored phone must
            // have at least 7 characters or substring throws.
            String maskedPhone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
            tvName.setText(maskedPhone);
            mPresenter.getUserInfo();
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_personal_center, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    }


    @Override
    public void getUserInfo(GetUserInfoResponse bean) {

    }

    /**
     * Feedback and subsidy need login and otherwise offer a login prompt. Avatar and name go to
     * login or to the profile. Privacy policy, settings and identity check open without any login
     * check.
     */
    @OnClick({ R.id.iv_avatar, R.id.tv_name, R.id.rl_myreservation, R.id.rl_mydocument, R.id.ll_identity_verify, R.id.ll_my_consultation, R.id.ll_my_collection, R.id.ll_setting, R.id.ll_my_request, R.id.ll_mybutie, R.id.ll_yinsizhengce, R.id.ll_yijianfankui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_yijianfankui:
                // The false default makes a missing flag count as logged out.
                if (SPUtils.getInstance().getBoolean("login_ok", false)) {
                    startActivity(new Intent(getActivity(), FeedBackActivity.class));
                } else {
                    // The callback reports the chosen button as an int; only type 1 opens the
                    // login screen, and any other value does nothing here.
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
            case R.id.ll_mybutie:
                if (SPUtils.getInstance().getBoolean("login_ok", false)) {
                    startActivity(new Intent(getActivity(), MySubsidyActivity.class));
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
            case R.id.ll_yinsizhengce:
                // The privacy page is loaded from Api.YINSIZHENGCE with a fixed title.
                Intent intent = new Intent(getContext(), PrivacyPolicyActivity.class);
                intent.putExtra("url", Api.YINSIZHENGCE);
                intent.putExtra("title", "隐私政策");
                startActivity(intent);

                break;
            case R.id.iv_avatar:
            case R.id.tv_name:
                if (!SPUtils.getInstance().getBoolean("login_ok", false)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    PersonInfoActivity.startAction(getActivity());
                }
                break;
            case R.id.ll_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ll_identity_verify:
                startActivity(new Intent(getActivity(), IdentityCheckActivity.class));
                break;
        }
    }

    /**
     * Status 2 is the only value shown as verified, and any other status stores false. The
     * "isverify" flag is overwritten on every call, and queryEntity must be non-null.
     */
    @Override
    public void query(QueryEntity queryEntity) {
        data = queryEntity;
        if (data.getStatus() == 2) {
            tvCheck.setText("已认证");
            SPUtils.getInstance().put("isverify", true);

        } else {
            tvCheck.setText("未认证");
            SPUtils.getInstance().put("isverify", false);

        }
    }
}
