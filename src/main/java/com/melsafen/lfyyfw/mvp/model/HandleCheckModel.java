/*
 * Supplies the network calls for a check screen: a person lookup, a check submission and a list
 * fetch by type. Each method builds a request entity and encodes it with
 * HttpUtil.encodeRequestParams under a fixed number. It posts element 0 of the returned list as a
 * JSON body, passes elements 1 and 2 as extra arguments to CommonService, and returns the
 * resulting Observable. The methods share no state except preferences read at call time.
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
import com.melsafen.lfyyfw.mvp.contract.HandleCheckContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.ListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.ListRequest;
import com.melsafen.lfyyfw.mvp.model.entity.QueryRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoCheckRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class HandleCheckModel extends BaseModel implements HandleCheckContract.Model {
  /**
   * Filled by field injection after the constructor returns and set to null in onDestroy, so
   * reading them outside that window gives null.
   */
  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public HandleCheckModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<BaseResponse<String>> query(String personNo, String checkCode) {
    QueryRequest queryRequest = new QueryRequest();
    queryRequest.setPensonNo(personNo);
    queryRequest.setAuthListType("1");
    // Null and empty strings both skip setCheckCode, which leaves that field at whatever
    // QueryRequest holds by default.
    if (checkCode != null && !checkCode.equals("")) {
      queryRequest.setCheckCode(checkCode);
    }
    queryRequest.setUserCode(SPUtils.getInstance().getString("ucode"));

    List<String> request =
        HttpUtil.encodeRequestParams(queryRequest, 300002);
    RequestBody requestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request.get(0));

    return mRepositoryManager
        .obtainRetrofitService(CommonService.class)
        .query(requestBody, request.get(1), request.get(2));
  }

  @Override
  public Observable<BaseResponse<SubmitInfoEntity>> submitCheck(String personNo, SubmitInfoCheckRequest submitInfoRequest, int requestFrom) {

    // These setters change the caller's object in place, so a reused SubmitInfoCheckRequest still
    // carries personNo, setp 5 and the chosen source afterwards.
    submitInfoRequest.setPersonNo(personNo);
    submitInfoRequest.setSetp(5);
    // StringUtils.isEmpty catches both null and "", which gives source 1. A stored "2" gives 2,
    // and non-numeric text makes parseInt throw NumberFormatException before encoding.
    if (StringUtils.isEmpty(SPUtils.getInstance().getString("souceType"))) {
      submitInfoRequest.setSource(1);
    } else {

      submitInfoRequest.setSource(
              Integer.parseInt(SPUtils.getInstance().getString("souceType")));
    }

    List<String> request = HttpUtil.encodeRequestParams(submitInfoRequest, 1300004);
    RequestBody requestBody =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request.get(0));

    return mRepositoryManager
        .obtainRetrofitService(CommonService.class)
        .checkPerson(requestBody, request.get(1), request.get(2));
  }

  @Override
  public Observable<BaseResponse<ListEntity>> list(String code) {

    // The code argument goes in unchanged as distType, and its encoding number differs from those
    // of query and submitCheck.
    ListRequest listRequest = new ListRequest();
    listRequest.setDistType(code);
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
