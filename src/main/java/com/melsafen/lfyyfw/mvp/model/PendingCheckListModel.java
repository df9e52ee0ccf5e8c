/*
 * Activity-scoped model that fetches one page of a list filtered by a check status. getPageList
 * packs the page number, a fixed page size and the status into a request object. It encodes that
 * object through HttpUtil with a fixed code and sends the encoded result through CommonService.
 * onDestroy clears the injected Gson and Application after the base class cleanup.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.mvp.contract.PendingCheckListContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.GetOtherListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.GetWaitCheckListRequest;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class PendingCheckListModel extends BaseModel implements PendingCheckListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PendingCheckListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<GetOtherListEntity>> getPageList(int pageNum, String checkStatus) {
        GetWaitCheckListRequest request = new GetWaitCheckListRequest();
        request.setPageNum(pageNum);
        // Page size is fixed at 8 whatever the caller wants, so callers move through the list by
        // changing pageNum alone.
        request.setPageSize(8);
        request.setCheckStatus(checkStatus);
        // The encoder returns a list whose first entry becomes the JSON body, and whose second and
        // third entries are passed as the two extra arguments of getWaitCheckList. The list must
        // hold at least three entries, or List.get throws.
        List<String> params = HttpUtil.encodeRequestParams(request, 1300001);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; " +
                "charset=utf-8"), params.get(0));
        // No request is sent here; the Retrofit Observable performs the call only when subscribed.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWaitCheckList(requestBody, params.get(1), params.get(2));
    }
}
