/*
 * Drives the ID card step of filing, both for a new file and for a check of an existing one. It
 * loads the area and business type list, the unit dictionary and the three-level street tree. It
 * also shows ID photos of an existing file and can link the applicant to an existing file. submit
 * and submitCheck are called once per step with its number. On success both store the returned
 * person number via PersonNoUtils and give the view the step, entity, request and server message,
 * so the view decides what comes next. A failed step 10 goes back to the view with its request.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.app.utils.PersonNoUtils;
import com.melsafen.lfyyfw.app.utils.PlainSubscriber;
import com.melsafen.lfyyfw.app.utils.RxUtils;
import com.melsafen.lfyyfw.app.utils.SignedSubscriber;
import com.melsafen.lfyyfw.mvp.contract.IdCardCheckContract;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.GetAreaEntity;
import com.melsafen.lfyyfw.mvp.model.entity.ImgEntity;
import com.melsafen.lfyyfw.mvp.model.entity.ListDictBean;
import com.melsafen.lfyyfw.mvp.model.entity.ListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.ManualRelateRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoCheckRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoRequest;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class IdCardCheckPresenter extends BasePresenter<IdCardCheckContract.Model, IdCardCheckContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public IdCardCheckPresenter(IdCardCheckContract.Model model, IdCardCheckContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 业务区域和业务类型
     */
    public void list(String name) {
        mModel.list(name)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new PlainSubscriber<ListEntity>(mErrorHandler, mRootView) {
                    @Override
                    public void onData(ListEntity data) {
                        // name is sent back with the list so the view can tell which list it asked
                        // for.
                        mRootView.list(data, name);
                    }
                });
    }

    /**
     * 字典(单位)
     */
    public void getDict(String type) {
        mModel.getDict(type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new SignedSubscriber<ListDictBean>(mErrorHandler, ListDictBean.class) {
                    @Override
                    public void onData(ListDictBean bean) {
                        // A null data list is dropped. Otherwise the list goes out with the
                        // requested type as its tag.
                        if (bean.getData() != null) {
                            mRootView.getDict(bean.getData(), type);
                        }
                    }
                });
    }

    /**
     * 街道(三级)
     */
    public void getArea() {
        mModel.getArea()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetAreaEntity>(mErrorHandler) {
                    @Override
                    public void onNext(GetAreaEntity entity) {
                        // This answer is not wrapped in BaseResponse, and only its data list
                        // reaches the view.
                        mRootView.getArea(entity.getData());
                    }
                });
    }

    /**
     * 已有档案的身份证照片
     */
    public void img(String personNo, String checkCode) {
        // The photos are looked up by person number and check code together.
        mModel.img(personNo, checkCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new SignedSubscriber<ImgEntity>(mErrorHandler, ImgEntity.class) {
                    @Override
                    public void onData(ImgEntity entity) {
                        mRootView.img(entity);
                    }
                });
    }

    /**
     * 初次建档: step 10 识别一面身份证, step 2 基本信息. A refused recognition goes back to the view
     * (its dialog for 60032); other refusals are shown by HttpUtil.verifySign.
     */
    public void submit(int step, int from, SubmitInfoRequest request) {
        mModel.submit(step, from, request)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // data is null when verifySign gives back no payload. The branches below
                        // use both it and the code.
                        String data = HttpUtil.verifySign(response);
                        // Order matters: success is tested first, then step 10. So any step 10
                        // that is not a success reaches submitFail, even with null data. Example:
                        // step 10 with a non-zero code, or with code 0 but null data, goes to
                        // submitFail. Step 2 with a non-zero code and data shows the message. Step
                        // 2 with null data calls nothing on the view.
                        if (response.getCode() == 0 && data != null) {
                            SubmitInfoEntity entity = GsonUtils.fromJson(data, SubmitInfoEntity.class);
                            // The person number is stored before the view is told, so it is
                            // already kept when the view moves on to the next step.
                            PersonNoUtils.keepAddPersonNo(entity);
                            mRootView.submit(step, entity, request, response.getMessage());
                        } else if (step == 10) {
                            mRootView.submitFail(request, response);
                        } else if (data != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 再次建档(核查), same steps as submit
     */
    public void submitCheck(int step, SubmitInfoCheckRequest request) {
        mModel.submitCheck(step, request)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SubmitInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SubmitInfoEntity> response) {
                        // The data arrives typed here, with no verifySign call. Success stores the
                        // person number and passes the step on as submit does.
                        if (response.getCode() == 0) {
                            PersonNoUtils.keepAddPersonNo(response.getData());
                            mRootView.submitCheck(step, response.getData(), request, response.getMessage());
                        } else if (step == 10) {
                            mRootView.submitCheckFail(request, response);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 关联已有档案
     */
    public void manual(ManualRelateRequest request) {
        // Links the applicant to an existing file. Success only tells the view; nothing is stored
        // and no event is posted.
        mModel.manual(request)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        String data = HttpUtil.verifySign(response);
                        // Same rule as submit: code 0 with data calls manual, a non-zero code with
                        // data shows the message, and null data does nothing here.
                        if (response.getCode() == 0 && data != null) {
                            mRootView.manual();
                        } else if (data != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
