/*
 * Sends the logout call for the settings screen. It computes one value through SignUtils.getLience
 * from the string "100003" and the stored "ucode", falling back to "anyone" when no user code is
 * saved, and passes it to CommonService.logout with no request body. The token preference is not
 * touched here.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.app.utils.SignUtils;
import com.melsafen.lfyyfw.mvp.contract.SettingContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls the injected fields; logout does not use them, so it keeps working through
     * mRepositoryManager after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The only input is the getLience value; the Boolean response is passed back to the caller
     * without any handling here.
     */
    @Override
    public Observable<BaseResponse<Boolean>> logout() {
        String lience = SignUtils.getLience("100003", SPUtils.getInstance().getString("ucode", "anyone"));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).logout(lience);
    }
}
