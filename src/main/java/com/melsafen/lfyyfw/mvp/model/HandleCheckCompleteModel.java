/*
 * Builds the network calls for a check flow: a person lookup, a check submission and a list fetch
 * by type. Each method fills a request object and passes it with a fixed number to
 * HttpUtil.encodeRequestParams. It then sends element 0 of the returned list as a JSON body and
 * elements 1 and 2 as the extra arguments of a CommonService call, and returns that call's
 * Observable. The stored preference values "ucode" and "souceType" are read at call time, so
 * changing them affects the next request.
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
import com.melsafen.lfyyfw.mvp.contract.HandleCheckCompleteContract;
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
public class HandleCheckCompleteModel extends BaseModel implements HandleCheckCompleteContract.Model {
  /**
   * Filled by field injection only after the constructor returns, so they are null inside the
   * constructor; onDestroy sets them back to null.
   */
  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public HandleCheckCompleteModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<BaseResponse<String>> query(String personNo, String checkCode) {

    QueryRequest queryRequest = new QueryRequest();
    queryRequest.setPensonNo(personNo);
    queryRequest.setAuthListType("1");
    // The code is set only when it is non-null and non-empty, so both null and "" leave the
    // request without a check code.
    if (checkCode != null && !checkCode.equals("")) {
      queryRequest.setCheckCode(checkCode);
    }
    queryRequest.setUserCode(SPUtils.getInstance().getString("ucode"));

    List<String> request = HttpUtil.encodeRequestParams(queryRequest, 300002);
    RequestBody requestBody =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request.get(0));

    return mRepositoryManager
        .obtainRetrofitService(CommonService.class)
        .query(requestBody, request.get(1), request.get(2));
  }

  @Override
  public Observable<BaseResponse<SubmitInfoEntity>> submitCheck(String personNo, SubmitInfoCheckRequest submitInfoCheckRequest, int requestFrom) {

    // The caller's object is changed in place: personNo and setp 5 overwrite whatever it held
    // before, and the source set below stays on it after the call.
    submitInfoCheckRequest.setPersonNo(personNo);
    submitInfoCheckRequest.setSetp(5);
    // Source defaults to 1 when "souceType" is null or empty. Otherwise the stored text must be a
    // decimal integer: "3" gives 3, while "abc" makes parseInt throw NumberFormatException before
    // any request is encoded.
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
  public Observable<BaseResponse<ListEntity>> list(String code) {

    ListRequest listRequest = new ListRequest();
    listRequest.setDistType(code);
    // The code argument goes in unchanged as distType and is encoded under a different number than
    // query and submitCheck.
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
