/*
 * Builds the two requests for the identity-card step, card recognition and a list lookup, and
 * sends them through the CommonService Retrofit interface. Each method fills a new request from
 * its arguments alone, with no SPUtils values. It then encodes the request with HttpUtil under its
 * own numeric code and sends the first encoded string as a JSON body, with the next two strings as
 * the service method's other arguments. Dagger builds the model with the repository manager, then
 * sets the Gson and Application fields, which onDestroy clears.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.mvp.contract.IdentityCheckContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.ListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.ListRequest;
import com.melsafen.lfyyfw.mvp.model.entity.OcrCardRequest;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class IdentityCheckModel extends BaseModel implements IdentityCheckContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IdentityCheckModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * cardSide is copied without any check, so whatever the caller passes is sent as the card
     * side.
     */
    @Override
    public Observable<BaseResponse<String>> ocrCard(String cardSide, String imageBase64) {
        OcrCardRequest mOcrCardRequest = new OcrCardRequest();
        mOcrCardRequest.setCardSide(cardSide);
        // imageBase64 goes into the imageBase64 field unchanged, with no conversion here.
        mOcrCardRequest.setImageBase64(imageBase64);
        // The returned list must hold at least three strings, because indices 0 to 2 are read
        // below. Index 0 becomes the body.
        List<String> listRequestParams = HttpUtil.encodeRequestParams(mOcrCardRequest, 300001);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), listRequestParams.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).ocrCard(requestBody,listRequestParams.get(1),listRequestParams.get(2));
    }

    /**
     * The request carries only distType, and the response is parsed as a ListEntity.
     */
    @Override
    public Observable<BaseResponse<ListEntity>> list(String distType) {
        ListRequest mRequest = new ListRequest();
        mRequest.setDistType(distType);
        List<String> listRequestParams = HttpUtil.encodeRequestParams(mRequest, 300005);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), listRequestParams.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).list(requestBody,listRequestParams.get(1),listRequestParams.get(2));
    }
}
