/*
 * Signs the user out in two requests from the personal info screen. loginOut tells the view once
 * the model's call answers; logout gives up the token on the server and, on success, clears the
 * stored login keys before the view is told.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.app.utils.PlainSubscriber;
import com.melsafen.lfyyfw.app.utils.RxUtils;
import com.melsafen.lfyyfw.mvp.contract.PersonInfoContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PersonInfoPresenter extends BasePresenter<PersonInfoContract.Model, PersonInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public PersonInfoPresenter(PersonInfoContract.Model model, PersonInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 退出登录第一步: the client signs the user out (status 0)
     */
    public void loginOut() {
        // The Boolean answer is not read: onData firing is enough for the view to go on.
        mModel.loginOut()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new PlainSubscriber<Boolean>(mErrorHandler, mRootView) {
                    @Override
                    public void onData(Boolean data) {
                        mRootView.loginOut();
                    }
                });
    }

    /**
     * 退出登录: the token is given up, then the stored login state is cleared
     */
    public void logout() {
        mModel.logout()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new PlainSubscriber<Boolean>(mErrorHandler, mRootView) {
                    @Override
                    public void onData(Boolean data) {
                        // ucode removed, so the licences fall back to "anyone"
                        SPUtils.getInstance().remove("token");
                        SPUtils.getInstance().remove("refresh_token");
                        SPUtils.getInstance().remove("ucode");
                        SPUtils.getInstance().remove("phone");
                        // login_ok is set to false rather than removed, so readers see false
                        // without relying on a default.
                        SPUtils.getInstance().put("login_ok", false);
                        // The view is told only after the keys are cleared, so a screen it opens
                        // next finds no token.
                        mRootView.logout();
                    }
                });
    }
}
