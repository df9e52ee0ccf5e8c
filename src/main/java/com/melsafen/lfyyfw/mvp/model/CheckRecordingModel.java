/*
 * Builds two requests about check records: a paged history list filtered by a cycle code and the
 * list of check cycles. getPageList encodes a request object through HttpUtil.encodeRequestParams
 * and sends element 0 as the JSON body with elements 1 and 2. getCheckCycleList sends only a
 * SignUtils licence string built from the stored ucode. getCheckCycleList returns
 * CheckCycleListEntity directly rather than inside a BaseResponse, so its callers read the result
 * differently.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.app.utils.SignUtils;
import com.melsafen.lfyyfw.mvp.contract.CheckRecordingContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.CheckCycleListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.GetCheckHistoryListRequest;
import com.melsafen.lfyyfw.mvp.model.entity.GetOtherListEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class CheckRecordingModel extends BaseModel implements CheckRecordingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes in here; mGson and mApplication are set after
     * construction.
     */
    @Inject
    public CheckRecordingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GetOtherListEntity>> getPageList(int pageNum,String checkCycleCode) {
        GetCheckHistoryListRequest request=new GetCheckHistoryListRequest();
        request.setPageNum(pageNum);
        // Eight records per page, unlike the ten used by BusinessLobbyModel's page list.
        request.setPageSize(8);
        // checkCycleCode is sent as the cycle code without any check.
        request.setCheckCycleCode(checkCycleCode);
        List<String> list = HttpUtil.encodeRequestParams(request, 1300003);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), list.get(0));
        // Despite the method's name, this calls the service's getCheckHistoryList, passing the
        // body and the two encoded strings.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCheckHistoryList(body,list.get(1),list.get(2));
    }

    @Override
    public Observable<CheckCycleListEntity> getCheckCycleList() {
        // ucode falls back to "anyone" when none is stored.
        String ucode = SPUtils.getInstance().getString("ucode", "anyone");
        String lience_tag =SignUtils.getLience("400001",ucode);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCheckCycleList(lience_tag);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
