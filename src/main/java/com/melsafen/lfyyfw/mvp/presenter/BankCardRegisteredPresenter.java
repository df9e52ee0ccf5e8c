/*
 * Runs the bank card step for a registered applicant. It loads the bank dictionary, uploads a
 * photo of the card or passbook, and submits the step as a first filing or as a check. The
 * dictionary and upload answers are forwarded to the view. Both submit paths keep the returned
 * person number with PersonNoUtils, post "bankcard" on the default EventBus and close the screen.
 * submit checks the raw BaseResponse<String> through HttpUtil.verifySign and parses its JSON,
 * whereas submitCheck reads a typed BaseResponse<SubmitInfoEntity>.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.app.utils.PersonNoUtils;
import com.melsafen.lfyyfw.app.utils.RxUtils;
import com.melsafen.lfyyfw.app.utils.SignedSubscriber;
import com.melsafen.lfyyfw.mvp.contract.BankCardRegisteredContract;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.ListDictBean;
import com.melsafen.lfyyfw.mvp.model.entity.SingleUploadEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoCheckRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoRequest;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class BankCardRegisteredPresenter extends BasePresenter<BankCardRegisteredContract.Model, BankCardRegisteredContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public BankCardRegisteredPresenter(BankCardRegisteredContract.Model model, BankCardRegisteredContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 字典(开户行)
     */
    public void getDict(String type) {
        mModel.getDict(type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new SignedSubscriber<ListDictBean>(mErrorHandler, ListDictBean.class) {
                    @Override
                    public void onData(ListDictBean bean) {
                        // A null data list never reaches the view. When there is a list, it is
                        // passed along with the type that was asked for, so the view can tell
                        // dictionaries apart.
                        if (bean.getData() != null) {
                            mRootView.getDict(bean.getData(), type);
                        }
                    }
                });
    }

    /**
     * 上传银行卡/存折照片; the view gets the picture's URL
     */
    public void uploadbyblob(File file) {
        mModel.uploadbyblob(file)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new SignedSubscriber<SingleUploadEntity>(mErrorHandler, SingleUploadEntity.class) {
                    @Override
                    public void onData(SingleUploadEntity entity) {
                        // The view receives only the full path string from the upload answer.
                        mRootView.uploadbyblob(entity.getFullPath());
                    }
                });
    }

    /**
     * 初次建档 step 3: done, the hub marks the bank row and this screen closes
     */
    public void submit(int step, int from, SubmitInfoRequest request) {
        mModel.submit(step, from, request)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // The result is the response data as JSON text, or null. Both the branch
                        // taken and whether anything happens at all depend on it.
                        String data = HttpUtil.verifySign(response);
                        // Example: code 0 with data stores the number, posts and closes. Code 0
                        // with null data does nothing here. A non-zero code with data shows the
                        // message.
                        if (response.getCode() == 0 && data != null) {
                            // The number is kept before the event and the close, so it is in place
                            // for both.
                            PersonNoUtils.keepAddPersonNo(GsonUtils.fromJson(data, SubmitInfoEntity.class));
                            EventBus.getDefault().post("bankcard");
                            mRootView.killMyself();
                        } else if (data != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 再次建档(核查) step 3
     */
    public void submitCheck(int step, SubmitInfoCheckRequest request) {
        mModel.submitCheck(step, request)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SubmitInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SubmitInfoEntity> response) {
                        // This path has no verifySign call and reads typed data. A non-zero code
                        // gives the full response to submitCheckFail rather than just its message.
                        if (response.getCode() == 0) {
                            PersonNoUtils.keepAddPersonNo(response.getData());
                            EventBus.getDefault().post("bankcard");
                            mRootView.killMyself();
                        } else {
                            mRootView.submitCheckFail(response);
                        }
                    }
                });
    }
}
