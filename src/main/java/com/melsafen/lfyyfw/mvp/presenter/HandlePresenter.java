/*
 * Backs the handling screen for both a new application and a check. It loads the business area and
 * type lists, queries the applicant, and submits either an application (submit) or a check
 * (submitCheck). submit uses SignedSubscriber, so the view gets only the parsed entity.
 * submitCheck reads the raw BaseResponse and branches on its code. Both submit calls pass
 * personNo, the request and from to the model unchanged.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.app.utils.PlainSubscriber;
import com.melsafen.lfyyfw.app.utils.RxUtils;
import com.melsafen.lfyyfw.app.utils.SignedSubscriber;
import com.melsafen.lfyyfw.mvp.contract.HandleContract;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.ListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.PersonInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoCheckRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoRequest;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HandlePresenter extends BasePresenter<HandleContract.Model, HandleContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public HandlePresenter(HandleContract.Model model, HandleContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 业务区域和业务类型: the view stores the area code and category from the answer.
     */
    public void list(String type) {
        // type is returned with the list so the view knows whether areas or business types
        // arrived.
        mModel.list(type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new PlainSubscriber<ListEntity>(mErrorHandler, mRootView) {
                    @Override
                    public void onData(ListEntity data) {
                        mRootView.list(data, type);
                    }
                });
    }

    /**
     * 查询申请人信息: the rows' states come from the person's data.
     */
    public void query(String personNo, String checkCode) {
        // The view builds its state from this entity alone; the presenter keeps nothing from it.
        mModel.query(personNo, checkCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new SignedSubscriber<PersonInfoEntity>(mErrorHandler, PersonInfoEntity.class) {
                    @Override
                    public void onData(PersonInfoEntity entity) {
                        mRootView.query(entity);
                    }
                });
    }

    /**
     * 提交申请 (step 5)
     */
    public void submit(String personNo, SubmitInfoRequest request, int from) {
        // On success the view receives only the SubmitInfoEntity. Unlike submitCheck, the
        // presenter itself never shows a message here.
        mModel.submit(personNo, request, from)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new SignedSubscriber<SubmitInfoEntity>(mErrorHandler, SubmitInfoEntity.class) {
                    @Override
                    public void onData(SubmitInfoEntity entity) {
                        mRootView.submit(entity);
                    }
                });
    }

    /**
     * 提交核查 (step 5)
     */
    public void submitCheck(String personNo, SubmitInfoCheckRequest request, int from) {
        mModel.submitCheck(personNo, request, from)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SubmitInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SubmitInfoEntity> response) {
                        // Code 0 hands the full response to the view's submitCheck. Any other code
                        // shows the server message, and the view's submitCheck is not called.
                        if (response.getCode() == 0) {
                            mRootView.submitCheck(response);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
