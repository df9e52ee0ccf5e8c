/*
 * Fragment-scoped model that loads three paged lists, news, regulations and work guides, each
 * returned as BaseResponse<NewBean>. Each method fills a request object with page size 10, the
 * given page number and publish terminal "3". It then passes the request to
 * HttpUtil.encodeRequestParams with its own numeric code, and calls the matching CommonService
 * method with a JSON body and the encoded values at indexes 1 and 2. The three methods differ in
 * the request type, the extra filter and whether the body is plain JSON or the encoded index 0.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.mvp.contract.NewsItemContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.NewBean;
import com.melsafen.lfyyfw.mvp.model.entity.NewsRequest;
import com.melsafen.lfyyfw.mvp.model.entity.RegulationListRequest;
import com.melsafen.lfyyfw.mvp.model.entity.WorkGuidListRequest;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Fragment scope ties one instance to each fragment component rather than to an activity.
 */
@FragmentScope
public class NewsItemModel extends BaseModel implements NewsItemContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewsItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<NewBean>> getNewsList(int currentpagenum, int newtype) {
        NewsRequest request = new NewsRequest();
        request.setPageSize(10);
        request.setPageNum(currentpagenum);
        request.setPublishTerminal("3");
        request.setPublishType(newtype);

        // body is sent as plain JSON; only signature and licence come from the encoded params
        List<String> datas = HttpUtil.encodeRequestParams(request, 12200001);
        RequestBody requestbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(request));

        return mRepositoryManager.obtainRetrofitService(CommonService.class).getNewsList(requestbody, datas.get(1), datas.get(2));
    }

    @Override
    public Observable<BaseResponse<NewBean>> getRegulationList(int currentpagenum) {
        RegulationListRequest request = new RegulationListRequest();
        request.setPageSize(10);
        request.setPageNum(currentpagenum);
        request.setPublishTerminal("3");
        // The regulation type is fixed at 1, so this method only ever asks for that one type.
        request.setRegType(1);

        // Uses its own code, different from the news and work guide calls, while following the
        // same encode-then-call steps.
        List<String> datas = HttpUtil.encodeRequestParams(request, 12200003);
        // Unlike getNewsList, the body here is the encoded content at index 0 rather than the
        // request serialized as plain JSON.
        RequestBody requestbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), datas.get(0));
        // Index 1 is the signature and index 2 the licence; they must keep this order to match
        // the service call's parameters.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRegulationList(requestbody, datas.get(1), datas.get(2));
    }

    @Override
    public Observable<BaseResponse<NewBean>> getWorkGuidList(int currentpagenum) {
        // Work guides carry no type filter; only paging and the publish terminal are set.
        WorkGuidListRequest request = new WorkGuidListRequest();
        request.setPageSize(10);
        request.setPageNum(currentpagenum);
        request.setPublishTerminal("3");

        // The code passed here is the only encoder input that sets this call apart from the other
        // two lists.
        List<String> datas = HttpUtil.encodeRequestParams(request, 12200005);
        RequestBody requestbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), datas.get(0));

        // As with the other lists, nothing is sent until the Observable is subscribed to. An
        // encoded list with fewer than three entries would make get(2) throw.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWorkGuidList(requestbody, datas.get(1), datas.get(2));
    }
}
