/*
 * Model for the message screen. getNotifyTips reads the stored user code from SPUtils, turns it
 * into a token with SignUtils.getLience, and requests notify tips from CommonService through the
 * repository manager. onDestroy drops the injected Gson and Application references after the base
 * cleanup.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.app.utils.SignUtils;
import com.melsafen.lfyyfw.mvp.contract.MessageContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.NotifyTipBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<NotifyTipBean>> getNotifyTips() {
        // If nothing is stored under "ucode", the literal "anyone" is used instead, so a token is
        // still produced.
        String userCode = SPUtils.getInstance().getString("ucode", "anyone");
        String token = SignUtils.getLience("12100001", userCode);
        // Unlike the list models, this call builds no request body; the token is its only
        // argument. Nothing is sent until the Observable is subscribed to.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getNotifyTips(token);
    }
}
