/*
 * Model for the unread message list. getUnreadMessagePageList fills a MessageListRequest, encodes
 * it with HttpUtil.encodeRequestParams, and passes the encoded pieces to CommonService through the
 * repository manager's Retrofit service. It returns an Observable for the caller to subscribe to.
 * onDestroy releases the injected Gson and Application, and both are null from then on.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.mvp.contract.MessageListContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.MessageListRequest;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Bound to the activity scope, so the component that owns this scope keeps a single instance for
 * its lifetime.
 */
@ActivityScope
public class MessageListModel extends BaseModel implements MessageListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> getUnreadMessagePageList(int messagecode, int pageNum) {
        MessageListRequest request = new MessageListRequest();
        request.setPageSize(10);
        request.setPageNum(pageNum);
        request.setMsgCategory(0);
        request.setOrderBy("");
        // The category sent is messagecode, which overwrites the 0 set just above.
        request.setMsgCategory(messagecode);

        // encoded params: [0] request content, [1] signature, [2] licence
        List<String> datas = HttpUtil.encodeRequestParams(request, 12100002);
        // The body carries encoded content from index 0, not plain JSON; index 1 (signature) and
        // index 2 (licence) go as separate arguments in that order.
        RequestBody requestbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), datas.get(0));
        // Retrofit builds the call here, but no request goes out until the returned Observable is
        // subscribed to. An encoded list with fewer than three entries would make get(2) throw.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUnreadMessagePageList(requestbody, datas.get(1), datas.get(2));
    }
}
