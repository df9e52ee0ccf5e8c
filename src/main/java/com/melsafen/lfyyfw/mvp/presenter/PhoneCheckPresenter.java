/*
 * Handles the phone step of an application: requesting a verification code, then submitting the
 * number either as an ordinary step (submit) or as part of a check (submitCheck). Both submit
 * paths first replace the request's person number from SharedPreferences when "addOrModify" is
 * "1". On success they pass the returned entity to PersonNoUtils, close the view and post the
 * string "phone" on the default EventBus. Sending the code touches no view method; it only
 * verifies the response.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.app.utils.PersonNoUtils;
import com.melsafen.lfyyfw.app.utils.PlainSubscriber;
import com.melsafen.lfyyfw.app.utils.RxUtils;
import com.melsafen.lfyyfw.app.utils.SignedSubscriber;
import com.melsafen.lfyyfw.mvp.contract.PhoneCheckContract;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoCheckRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoRequest;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class PhoneCheckPresenter extends BasePresenter<PhoneCheckContract.Model, PhoneCheckContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public PhoneCheckPresenter(PhoneCheckContract.Model model, PhoneCheckContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 发送验证码: a refused answer is toasted by verifySign.
     */
    public void send(String phone, String timestamp) {
        mModel.send(phone, timestamp)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        HttpUtil.verifySign(response);
                    }
                });
    }

    /**
     * 手机号码 step (from 1). The model fills the person number only when modifying; a new
     * application sends SP otherPersonNoAdd (empty before its first step).
     */
    public void submit(int setp, int from, SubmitInfoRequest request) {
        // Only the exact value "1" triggers the override. Any other stored value, including a
        // missing key, leaves whatever person number the caller put in the request.
        if ("1".equals(SPUtils.getInstance().getString("addOrModify"))) {
            request.setPersonNo(SPUtils.getInstance().getString("otherPersonNoAdd"));
        }
        mModel.submit(setp, from, request)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new SignedSubscriber<SubmitInfoEntity>(mErrorHandler, SubmitInfoEntity.class) {
                    @Override
                    public void onData(SubmitInfoEntity entity) {
                        // The order here is fixed: the entity is recorded first, then the view is
                        // asked to finish, and only then is "phone" posted. Listeners of that
                        // event therefore run after killMyself has been requested.
                        PersonNoUtils.keepAddPersonNo(entity);
                        mRootView.killMyself();
                        EventBus.getDefault().post("phone");
                    }
                });
    }

    /**
     * 手机号码 step of a check (from other than 1).
     */
    public void submitCheck(int setp, SubmitInfoCheckRequest request) {
        if ("1".equals(SPUtils.getInstance().getString("addOrModify"))) {
            request.setPersonNo(SPUtils.getInstance().getString("otherPersonNoAdd"));
        }
        mModel.submitCheck(setp, request)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new PlainSubscriber<SubmitInfoEntity>(mErrorHandler, mRootView) {
                    @Override
                    public void onData(SubmitInfoEntity data) {
                        PersonNoUtils.keepAddPersonNo(data);
                        mRootView.killMyself();
                        EventBus.getDefault().post("phone");
                    }
                });
    }
}
