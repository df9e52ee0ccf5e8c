/*
 * Serves the check handling screen. It fetches the area and business type lists, looks up the
 * checked person, and submits the check. Dictionary and person answers are passed straight to the
 * view. The submit path inspects the raw BaseResponse itself: code 0 hands the response on, and
 * any other code shows its message.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.app.utils.PlainSubscriber;
import com.melsafen.lfyyfw.app.utils.RxUtils;
import com.melsafen.lfyyfw.app.utils.SignedSubscriber;
import com.melsafen.lfyyfw.mvp.contract.HandleCheckContract;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.ListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.PersonInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoCheckRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HandleCheckPresenter extends BasePresenter<HandleCheckContract.Model, HandleCheckContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public HandleCheckPresenter(HandleCheckContract.Model model, HandleCheckContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 字典 (区域、业务类型): the view stores areaCode and category; the request's code comes back as its tag.
     */
    public void list(final String code) {
        // The final code is kept by the callback and sent back with the list, so answers to area
        // and category requests can be matched to their request.
        mModel.list(code)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new PlainSubscriber<ListEntity>(mErrorHandler, mRootView) {
                    @Override
                    public void onData(ListEntity data) {
                        mRootView.list(data, code);
                    }
                });
    }

    /**
     * 查询被核查人的信息
     */
    public void query(String personNo, String checkCode) {
        // The person is looked up by number within the given check, and the view receives the
        // parsed PersonInfoEntity.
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
     * 提交核查 (setp 5)
     */
    public void submitCheck(String personNo, SubmitInfoCheckRequest request, int from) {
        mModel.submitCheck(personNo, request, from)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SubmitInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SubmitInfoEntity> response) {
                        // Success passes the whole BaseResponse to the view's submitCheck. A
                        // non-zero code shows the server's message instead and goes no further.
                        if (response.getCode() == 0) {
                            mRootView.submitCheck(response);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
