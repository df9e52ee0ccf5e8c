/*
 * Loads the personal center's data in two chained requests. The user's info is fetched first and
 * handed to the view, and only when that arrives is the second query started and its result passed
 * to the view as well. Both requests use the same scheduler composition and a subscriber built
 * from the injected error handler and the expected response class.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.app.utils.RxUtils;
import com.melsafen.lfyyfw.app.utils.SignedSubscriber;
import com.melsafen.lfyyfw.mvp.contract.PersonalCenterContract;
import com.melsafen.lfyyfw.mvp.model.entity.GetUserInfoResponse;
import com.melsafen.lfyyfw.mvp.model.entity.QueryEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class PersonalCenterPresenter extends BasePresenter<PersonalCenterContract.Model, PersonalCenterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public PersonalCenterPresenter(PersonalCenterContract.Model model, PersonalCenterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 用户信息, then the user's identity verification state
     */
    public void getUserInfo() {
        mModel.getUserInfo()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new SignedSubscriber<GetUserInfoResponse>(mErrorHandler, GetUserInfoResponse.class) {
                    @Override
                    public void onData(GetUserInfoResponse response) {
                        mRootView.getUserInfo(response);
                        // The query starts inside the first success, so it is never sent when the
                        // user-info request fails, and the view always receives getUserInfo before
                        // query.
                        query();
                    }
                });
    }

    private void query() {
        mModel.query()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new SignedSubscriber<QueryEntity>(mErrorHandler, QueryEntity.class) {
                    @Override
                    public void onData(QueryEntity entity) {
                        mRootView.query(entity);
                    }
                });
    }
}
