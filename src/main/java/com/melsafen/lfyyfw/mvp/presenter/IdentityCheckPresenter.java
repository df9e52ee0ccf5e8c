/*
 * Backs the first identity-check screen: it loads the option lists for two pickers and reads an ID
 * card picture by OCR. list sends the requested type back with the data, so one view callback can
 * fill whichever picker asked. ocrCard verifies the signed answer, parses it into an OrcCardEntity
 * and routes it by card side.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.app.utils.PlainSubscriber;
import com.melsafen.lfyyfw.app.utils.RxUtils;
import com.melsafen.lfyyfw.mvp.contract.IdentityCheckContract;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.ListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.OrcCardEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class IdentityCheckPresenter extends BasePresenter<IdentityCheckContract.Model, IdentityCheckContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public IdentityCheckPresenter(IdentityCheckContract.Model model, IdentityCheckContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 人员类别 "PersonType" / 政治面貌 "ZZMMType"; the type goes back with the list
     */
    public void list(String type) {
        mModel.list(type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new PlainSubscriber<ListEntity>(mErrorHandler, mRootView) {
                    @Override
                    public void onData(ListEntity data) {
                        // type is the argument captured from the call, e.g. list("ZZMMType")
                        // answers with mRootView.list(data, "ZZMMType").
                        mRootView.list(data, type);
                    }
                });
    }

    /**
     * 身份证识别: "FRONT" → ocrCard, "BACK" → ocrBackCard. A picture not recognised (60032) is
     * not toasted by HttpUtil.verifySign, so its message is shown here.
     */
    public void ocrCard(String side, String base64) {
        mModel.ocrCard(side, base64)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        String data = HttpUtil.verifySign(response);
                        if (response.getCode() == 0 && data != null) {
                            OrcCardEntity entity = GsonUtils.fromJson(data, OrcCardEntity.class);
                            // The match is exact and case-sensitive: "FRONT" picks ocrCard, and
                            // any other value, including "front" or null, picks ocrBackCard.
                            if ("FRONT".equals(side)) {
                                mRootView.ocrCard(entity);
                            } else {
                                mRootView.ocrBackCard(entity);
                            }
                        } else if (response.getCode() == 60032) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
