/*
 * Provides the requests behind a handling screen: a person lookup, two kinds of submission and a
 * list fetch by type. Every method fills a request entity and encodes it with
 * HttpUtil.encodeRequestParams under a method-specific number. It sends list element 0 as a JSON
 * body and elements 1 and 2 as extra arguments to a CommonService call, then hands back its
 * Observable. submit and submitCheck share the preference-driven source rule and the in-place
 * changes, but differ in entity type, encoding number and endpoint.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.mvp.contract.HandleContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.ListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.ListRequest;
import com.melsafen.lfyyfw.mvp.model.entity.QueryRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoCheckRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoRequest;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class HandleModel extends BaseModel implements HandleContract.Model {
  /**
   * Set after construction by field injection and set to null in onDestroy.
   */
  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public HandleModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }


  @Override
  public Observable<BaseResponse<String>> query(String personNo,String checkCode) {

    QueryRequest queryRequest = new QueryRequest();
    queryRequest.setPensonNo(personNo);
    queryRequest.setAuthListType("1");
    // Only null is filtered here, so an empty checkCode is still set on the request: "" is passed
    // through as the check code.
    if (checkCode!=null)
    {
      queryRequest.setCheckCode(checkCode);
    }
    // The user code comes from stored preferences at call time, not from a parameter.
    queryRequest.setUserCode(SPUtils.getInstance().getString("ucode"));

    List<String> request = HttpUtil.encodeRequestParams(queryRequest, 300002);
    RequestBody requestBody =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request.get(0));

    return mRepositoryManager
            .obtainRetrofitService(CommonService.class)
            .query(requestBody, request.get(1), request.get(2));
  }



  @Override
  public Observable<BaseResponse<String>> submit(String personNo,SubmitInfoRequest submitInfoRequest, int from) {
    // Writes into the caller's object, so the same SubmitInfoRequest carries personNo and setp 5
    // after the call.
    submitInfoRequest.setPersonNo(personNo);
    submitInfoRequest.setSetp(5);
    // A null or empty "souceType" gives source 1. Otherwise the text is parsed, so "4" gives 4 and
    // "x" throws NumberFormatException before anything is encoded.
    if (StringUtils.isEmpty(SPUtils.getInstance().getString("souceType"))) {
      submitInfoRequest.setSource(1);
    } else {

      submitInfoRequest.setSource(
              Integer.parseInt(SPUtils.getInstance().getString("souceType")));
    }

    // This number differs from submitCheck's, and the result goes to CommonService.submit rather
    // than checkPerson.
    List<String> request = HttpUtil.encodeRequestParams(submitInfoRequest, 300001);
    RequestBody requestBody =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request.get(0));

    return mRepositoryManager
            .obtainRetrofitService(CommonService.class)
            .submit(requestBody, request.get(1), request.get(2));

  }

  @Override
  public Observable<BaseResponse<SubmitInfoEntity>> submitCheck(String personNo, SubmitInfoCheckRequest submitInfoCheckRequest, int from) {
    submitInfoCheckRequest.setPersonNo(personNo);
    submitInfoCheckRequest.setSetp(5);
    if (StringUtils.isEmpty(SPUtils.getInstance().getString("souceType"))) {
      submitInfoCheckRequest.setSource(1);
    } else {

      submitInfoCheckRequest.setSource(
              Integer.parseInt(SPUtils.getInstance().getString("souceType")));
    }

    List<String> request = HttpUtil.encodeRequestParams(submitInfoCheckRequest, 1300004);
    RequestBody requestBody =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request.get(0));

    return mRepositoryManager
            .obtainRetrofitService(CommonService.class)
            .checkPerson(requestBody, request.get(1), request.get(2));
  }

  @Override
  public Observable<BaseResponse<ListEntity>> list(String distType) {

    // distType is copied as given; null or empty values are not checked before encoding.
    ListRequest listRequest = new ListRequest();
    listRequest.setDistType(distType);
    List<String> request = HttpUtil.encodeRequestParams(listRequest, 300000);
    RequestBody requestBody =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request.get(0));

    return mRepositoryManager
            .obtainRetrofitService(CommonService.class)
            .list(requestBody, request.get(1), request.get(2));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
