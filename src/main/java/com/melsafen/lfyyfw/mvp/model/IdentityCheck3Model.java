/*
 * Builds the identity-check requests for one activity and sends them through the shared
 * CommonService Retrofit interface. The requests cover info submission, manual upload, face photo
 * and face verification, plus a sign request. Every method takes one path: fill the request from
 * arguments and SPUtils values, encode it with HttpUtil under a per-method numeric code, then send
 * the first encoded string as a JSON body and the next two as the service method's other
 * arguments. When no personNo is given, a stored one is chosen by the addOrModify flag. Only
 * facephotoCheck and verifyCheckFace also add the stored checkCycleCode.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.mvp.contract.IdentityCheck3Contract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.FacePhotoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.FacePhotoRequest;
import com.melsafen.lfyyfw.mvp.model.entity.ManualUploadRequest;
import com.melsafen.lfyyfw.mvp.model.entity.QueryRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoRequest;
import com.melsafen.lfyyfw.mvp.model.entity.VerifyEntity;
import com.melsafen.lfyyfw.mvp.model.entity.VerifyRequest;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class IdentityCheck3Model extends BaseModel implements IdentityCheck3Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IdentityCheck3Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Runs the base cleanup first, then drops the injected Gson and Application, so both fields
     * are null from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Changes the caller's request in place. personNo is filled only when empty or null, and setp
     * is copied from the argument. source comes from storage, and all of it happens before
     * encoding so that every value reaches the body.
     */
    @Override
    public Observable<BaseResponse<String>> submit(int setp,SubmitInfoRequest mRequest) {
        if(TextUtils.isEmpty(mRequest.getPersonNo())){
            if("1".equals(SPUtils.getInstance().getString("addOrModify"))){
                mRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoAdd"));
            }else{
                mRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoModify"));
            }
        }
        mRequest.setSetp(setp);
        // An absent or empty souceType gives source 1. Otherwise the stored text is parsed, so "2"
        // gives 2. Text that is not an integer makes parseInt throw NumberFormatException before
        // any request is encoded.
        mRequest.setSource(StringUtils.isEmpty(SPUtils.getInstance().getString("souceType"))?
                1
                :Integer.parseInt(SPUtils.getInstance().getString("souceType")));
        List<String> listRequestParams = HttpUtil.encodeRequestParams(mRequest, 300001);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), listRequestParams.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).submit(requestBody,listRequestParams.get(1),listRequestParams.get(2));
    }

    /**
     * Builds the request the same way as IdentityCheck3HeadImageModel.manualUpload: category "1",
     * area code and business category from storage, and the same encoding code and service method.
     */
    @Override
    public Observable<BaseResponse<String>> manualUpload(ManualUploadRequest mRequest) {
        if(TextUtils.isEmpty(mRequest.getPersonNo())){
            if("1".equals(SPUtils.getInstance().getString("addOrModify"))){
                mRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoAdd"));
            }else{
                mRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoModify"));
            }
        }
        mRequest.setCategory("1");
        mRequest.setAreaCode(SPUtils.getInstance().getInt("areaCode")+"");
        mRequest.setBussinessCategory(SPUtils.getInstance().getInt("category"));
        List<String> listRequestParams = HttpUtil.encodeRequestParams(mRequest, 300026);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), listRequestParams.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).manualUpload(requestBody,listRequestParams.get(1),listRequestParams.get(2));
    }

    /**
     * Builds a new request rather than taking one, and sets only personNo on it. The value is the
     * argument when non-empty. Otherwise it is the stored number picked by addOrModify: "1" reads
     * otherPersonNoAdd, and anything else reads otherPersonNoModify.
     */
    @Override
    public Observable<BaseResponse<String>> facephoto(String source, String verifyScheme, String personNo) {
        FacePhotoRequest mRequest = new FacePhotoRequest();
        if(TextUtils.isEmpty(personNo)){
            if("1".equals(SPUtils.getInstance().getString("addOrModify"))){
                mRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoAdd"));
            }else{
                mRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoModify"));
            }
        }else {
            mRequest.setPersonNo(personNo);
        }
        List<String> listRequestParams = HttpUtil.encodeRequestParams(mRequest, 300003);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), listRequestParams.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).facephoto(requestBody,listRequestParams.get(1),listRequestParams.get(2));
    }

    /**
     * Uses the same personNo choice as facephoto and adds the stored checkCycleCode. It sends
     * under its own encoding code, and the response is parsed as a FacePhotoEntity.
     */
    @Override
    public Observable<BaseResponse<FacePhotoEntity>> facephotoCheck(String source, String verifyScheme, String personNo) {
        FacePhotoRequest mRequest = new FacePhotoRequest();
        if(TextUtils.isEmpty(personNo)){
            if("1".equals(SPUtils.getInstance().getString("addOrModify"))){
                mRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoAdd"));
            }else{
                mRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoModify"));
            }
        }else {
            mRequest.setPersonNo(personNo);
        }
        mRequest.setCheckCycleCode(SPUtils.getInstance().getString("checkCycleCode"));
        List<String> listRequestParams = HttpUtil.encodeRequestParams(mRequest, 1300005);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), listRequestParams.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).facephotoCheck(requestBody,listRequestParams.get(1),listRequestParams.get(2));
    }

    /**
     * Has no personNo argument, so it always takes the stored number picked by addOrModify. The
     * faceId, failMsg, orderNo and resultCode arguments are copied onto the request as given.
     */
    @Override
    public Observable<BaseResponse<String>> verify(String faceId, String failMsg, String orderNo, String resultCode, String resultType) {
        VerifyRequest mRequest = new VerifyRequest();
        if("1".equals(SPUtils.getInstance().getString("addOrModify"))){
            mRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoAdd"));
        }else{
            mRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoModify"));
        }
        mRequest.setFaceId(faceId);
        mRequest.setFailMsg(failMsg);
        mRequest.setOrderNo(orderNo);
        mRequest.setResultCode(resultCode);
        mRequest.setCategory("1");
        // areaCode is sent as the decimal text of the stored int, so 3301 becomes "3301". The
        // business category stays an int.
        mRequest.setAreaCode(SPUtils.getInstance().getInt("areaCode")+"");
        mRequest.setBussinessCategory(SPUtils.getInstance().getInt("category"));
        List<String> listRequestParams = HttpUtil.encodeRequestParams(mRequest, 300004);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), listRequestParams.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).verify(requestBody,listRequestParams.get(1),listRequestParams.get(2));
    }

    /**
     * Differs from verify in four ways: category "2", the stored checkCycleCode, a different
     * encoding code, and a service method whose response is parsed as a VerifyEntity.
     */
    @Override
    public Observable<BaseResponse<VerifyEntity>> verifyCheckFace(String faceId, String failMsg, String orderNo, String resultCode, String realpersonFlag) {
        VerifyRequest mRequest = new VerifyRequest();
        if("1".equals(SPUtils.getInstance().getString("addOrModify"))){
            mRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoAdd"));
        }else{
            mRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoModify"));
        }
        mRequest.setFaceId(faceId);
        mRequest.setFailMsg(failMsg);
        mRequest.setOrderNo(orderNo);
        mRequest.setResultCode(resultCode);
        mRequest.setCategory("2");
        mRequest.setAreaCode(SPUtils.getInstance().getInt("areaCode")+"");
        mRequest.setBussinessCategory(SPUtils.getInstance().getInt("category"));
        mRequest.setCheckCycleCode(SPUtils.getInstance().getString("checkCycleCode"));
        List<String> listRequestParams = HttpUtil.encodeRequestParams(mRequest, 1300006);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), listRequestParams.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).verifyCheckFace(requestBody,listRequestParams.get(1),listRequestParams.get(2));
    }

    /**
     * Needs no person data; the request carries only the stored ucode as its user code.
     */
    @Override
    public Observable<BaseResponse<String>> sign() {
        QueryRequest requset = new QueryRequest();
        requset.setUserCode(SPUtils.getInstance().getString("ucode"));
        List<String> listRequestParams = HttpUtil.encodeRequestParams(requset, 300007);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), listRequestParams.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sign(requestBody,listRequestParams.get(1),listRequestParams.get(2));
    }
}
