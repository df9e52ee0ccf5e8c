/*
 * Handles the login screen's three requests: sending an SMS code, exchanging that code for tokens,
 * and reporting a client id. token is the one that changes shared state, writing the login keys to
 * the default SPUtils store before the view is told. send passes nothing on, and trace only
 * signals the view without its data.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.app.utils.PlainSubscriber;
import com.melsafen.lfyyfw.app.utils.RxUtils;
import com.melsafen.lfyyfw.app.utils.SignedSubscriber;
import com.melsafen.lfyyfw.mvp.contract.LoginContract;
import com.melsafen.lfyyfw.mvp.model.entity.LoginEntity;
import com.melsafen.lfyyfw.mvp.model.entity.TraceEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取短信验证码: the code reaches the user by SMS, the answer carries nothing for the view
     */
    public void send(String phone, String timestamp) {
        mModel.send(phone, timestamp)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new SignedSubscriber<Object>(mErrorHandler, Object.class) {
                    @Override
                    public void onData(Object data) {
                    }
                });
    }

    /**
     * 登录: stores the login state the other screens read, then tells the view
     */
    public void token(String code, String phone, String authType) {
        mModel.token(code, phone, authType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new SignedSubscriber<LoginEntity>(mErrorHandler, LoginEntity.class) {
                    @Override
                    public void onData(LoginEntity entity) {
                        // The keys are written before loginSuccess so anything the view opens from
                        // that callback already finds the new token, refresh token, user code and
                        // phone.
                        SPUtils.getInstance().put("token", entity.getAccess_token());
                        SPUtils.getInstance().put("refresh_token", entity.getRefresh_token());
                        SPUtils.getInstance().put("ucode", entity.getUserCode());
                        // phone comes from the argument, not from the answer, so it is stored
                        // exactly as it was passed in.
                        SPUtils.getInstance().put("phone", phone);
                        SPUtils.getInstance().put("login_ok", true);
                        mRootView.loginSuccess(entity);
                    }
                });
    }

    /**
     * Reports clientId to the server; the TraceEntity answer is dropped and the view only learns
     * that an answer arrived.
     */
    public void trace(String clientId) {
        mModel.trace(clientId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new PlainSubscriber<TraceEntity>(mErrorHandler, mRootView) {
                    @Override
                    public void onData(TraceEntity data) {
                        mRootView.trace();
                    }
                });
    }
}
