/*
 * Fetches, for one person number, the ID card photos and the applicant's information with its
 * audit result, and hands each answer to the view. Both methods follow the same path. The model's
 * request is composed with RxUtils.applySchedulers bound to the view. A SignedSubscriber typed to
 * the expected entity then gives the parsed object to the matching view method. The two calls are
 * independent and may be made in either order.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.app.utils.RxUtils;
import com.melsafen.lfyyfw.app.utils.SignedSubscriber;
import com.melsafen.lfyyfw.mvp.contract.AuditResultsContract;
import com.melsafen.lfyyfw.mvp.model.entity.ImgEntity;
import com.melsafen.lfyyfw.mvp.model.entity.PersonInfoEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AuditResultsPresenter extends BasePresenter<AuditResultsContract.Model, AuditResultsContract.View> {
    /**
     * Every subscriber below is given this handler, so a failed request goes to it rather than to
     * the view's data methods.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public AuditResultsPresenter(AuditResultsContract.Model model, AuditResultsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 身份证正反面照片
     */
    public void img(String personNo) {
        mModel.img(personNo)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new SignedSubscriber<ImgEntity>(mErrorHandler, ImgEntity.class) {
                    @Override
                    public void onData(ImgEntity entity) {
                        mRootView.img(entity);
                    }
                });
    }

    /**
     * 查询申请人信息及审核结果，tag 1本人 2替他人
     */
    public void personQuery(String personNo, int tag) {
        // tag goes to the model unchanged; this presenter does not branch on it.
        mModel.personQuery(personNo, tag)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new SignedSubscriber<PersonInfoEntity>(mErrorHandler, PersonInfoEntity.class) {
                    @Override
                    public void onData(PersonInfoEntity entity) {
                        mRootView.personQuery(entity);
                    }
                });
    }
}
