/*
 * Renews the login tokens from the main screen: the model's token call runs through the shared
 * schedulers and a SignedSubscriber for LoginEntity, and the answer's two tokens replace the
 * stored ones.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.app.utils.RxUtils;
import com.melsafen.lfyyfw.app.utils.SignedSubscriber;
import com.melsafen.lfyyfw.mvp.contract.MainContract;
import com.melsafen.lfyyfw.mvp.model.entity.LoginEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 刷新token: the stored refresh token buys a new token pair.
     */
    public void token() {
        mModel.token()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new SignedSubscriber<LoginEntity>(mErrorHandler, LoginEntity.class) {
                    @Override
                    public void onData(LoginEntity entity) {
                        // Only the two token keys are overwritten; ucode, phone and login_ok keep
                        // their values, and the view gets no callback.
                        SPUtils.getInstance().put("token", entity.getAccess_token());
                        SPUtils.getInstance().put("refresh_token", entity.getRefresh_token());
                    }
                });
    }
}
