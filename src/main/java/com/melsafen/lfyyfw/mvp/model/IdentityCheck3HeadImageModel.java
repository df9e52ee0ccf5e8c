/*
 * Builds the two image-upload requests for one activity and sends them through the shared
 * CommonService Retrofit interface. Both methods take the same path. First they fill blank or
 * fixed request fields from values stored in SPUtils. Then they encode the request with HttpUtil
 * under a numeric code, wrap the first encoded string as a JSON body, and pass the other two
 * strings to the service method. The caller's request object is changed in place, so it still
 * holds the filled-in values after the call. Dagger supplies the repository manager through the
 * constructor, then sets the Gson and Application fields.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.mvp.contract.IdentityCheck3HeadImageContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.ManualUploadRequest;
import com.melsafen.lfyyfw.mvp.model.entity.VerifyEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class IdentityCheck3HeadImageModel extends BaseModel implements IdentityCheck3HeadImageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IdentityCheck3HeadImageModel(IRepositoryManager repositoryManager) {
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
     * A personNo already on the request is kept, and only an empty or null one is replaced. The
     * stored addOrModify flag picks the source: exactly "1" reads otherPersonNoAdd, and any other
     * value, including an absent key, reads otherPersonNoModify. Category is fixed at "1" here,
     * against "2" in manualUploadCheck.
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
        // The stored int becomes text by string concatenation, so a stored 3301 is sent as "3301".
        // An absent key yields the int default that SPUtils returns.
        mRequest.setAreaCode(SPUtils.getInstance().getInt("areaCode")+"");
        mRequest.setBussinessCategory(SPUtils.getInstance().getInt("category"));
        // Every setter above must run before this call, because the body is the string encoded
        // here and later changes to mRequest would not reach the service.
        List<String> listRequestParams = HttpUtil.encodeRequestParams(mRequest, 300026);
        // Index 0 is the JSON text sent as the body, and indices 1 and 2 go unchanged to the
        // service method. The list must therefore hold at least three entries.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), listRequestParams.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).manualUpload(requestBody,listRequestParams.get(1),listRequestParams.get(2));
    }

    /**
     * Differs from manualUpload in four ways: category "2", an added checkCycleCode read from
     * storage, a different encoding code, and a service method whose response is parsed as a
     * VerifyEntity instead of a String.
     */
    @Override
    public Observable<BaseResponse<VerifyEntity>> manualUploadCheck(ManualUploadRequest mRequest) {
        if(TextUtils.isEmpty(mRequest.getPersonNo())){
            if("1".equals(SPUtils.getInstance().getString("addOrModify"))){
                mRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoAdd"));
            }else{
                mRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoModify"));
            }
        }
        mRequest.setCategory("2");
        mRequest.setAreaCode(SPUtils.getInstance().getInt("areaCode")+"");
        mRequest.setBussinessCategory(SPUtils.getInstance().getInt("category"));
        mRequest.setCheckCycleCode(SPUtils.getInstance().getString("checkCycleCode"));
        List<String> listRequestParams = HttpUtil.encodeRequestParams(mRequest, 1300007);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), listRequestParams.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).manualUploadCheck(requestBody,listRequestParams.get(1),listRequestParams.get(2));
    }
}
