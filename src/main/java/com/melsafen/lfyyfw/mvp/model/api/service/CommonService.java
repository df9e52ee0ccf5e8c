/*
 * Declares the backend's HTTP endpoints for Retrofit. Every method is a POST on a path relative to
 * the Retrofit base URL and returns an RxJava Observable, so no request goes out until something
 * subscribes. Every method takes a licence header. Most also take a caller-serialized RequestBody
 * plus a sign header, so the caller must build the body and compute the sign before calling;
 * trace, singleUpload and the body-less calls carry no sign.
 */
package com.melsafen.lfyyfw.mvp.model.api.service;

import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.CheckCycleListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.FacePhotoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.GetAreaEntity;
import com.melsafen.lfyyfw.mvp.model.entity.GetOtherListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.ListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.NewBean;
import com.melsafen.lfyyfw.mvp.model.entity.NotifyTipBean;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.TraceEntity;
import com.melsafen.lfyyfw.mvp.model.entity.VerifyEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Methods returning BaseResponse<String> hand back data as raw text that the caller must parse
 * further, while the typed ones let the converter build the entity directly.
 */
public interface CommonService {

    //登录、注册与账号
    @POST("api/trace")
    Observable<BaseResponse<TraceEntity>> trace(@Body RequestBody body, @Header("licence") String licence);

    /**
     * This is the only form-encoded call: data, noncestr and timestamp go as form fields rather
     * than a RequestBody, and Retrofit drops any field whose value is null.
     */
    @FormUrlEncoded
    @POST("api/token")
    Observable<BaseResponse<String>> token(@Field("data") String data, @Field("noncestr") String noncestr, @Field("timestamp") String timestamp, @Header("sign") String sign, @Header("licence") String licence);

    /**
     * The RequestBody is sent as given, so its media type and encoding are whatever the caller
     * chose when creating it.
     */
    @POST("api/send")
    Observable<BaseResponse<String>> send(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    @POST("api/validUserPassword")
    Observable<BaseResponse<String>> validUserPassword(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    /**
     * register, forgetPwd and modifypassword return a Boolean in data rather than text.
     */
    @POST("api/register")
    Observable<BaseResponse<Boolean>> register(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    @POST("api/forgetPwd")
    Observable<BaseResponse<Boolean>> forgetPwd(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    /**
     * The mobile number goes in the URL query string, with no body and no sign header; a null
     * mobile leaves the parameter out entirely.
     */
    @POST("api/mobileExist")
    Observable<BaseResponse<Boolean>> mobileExist(@Query("mobile") String mobile, @Header("licence") String licence);

    @POST("api/modifypassword")
    Observable<BaseResponse<Boolean>> modifypassword(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    /**
     * Sends no body and no sign, only the licence, unlike loginOut below, which posts a signed
     * body to a different path.
     */
    @POST("api/logout")
    Observable<BaseResponse<Boolean>> logout(@Header("licence") String licence);

    @POST("api/loginOut")
    Observable<BaseResponse<Boolean>> loginOut(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    /**
     * data arrives as a String, so the caller must parse any user fields out of it.
     */
    @POST("api/getUserInfo")
    Observable<BaseResponse<String>> getUserInfo(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    @POST("api/sendFeedBack")
    Observable<BaseResponse<Boolean>> sendFeedBack(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    //业务办理
    @POST("api/getPageList")
    Observable<BaseResponse<String>> getPageList(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    @POST("api/getDetail")
    Observable<BaseResponse<String>> getDetail(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    @POST("api/evaluateConsulting")
    Observable<BaseResponse<String>> evaluateConsulting(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    @POST("api/personQuery")
    Observable<BaseResponse<String>> personQuery(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    @POST("api/query")
    Observable<BaseResponse<String>> query(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    /**
     * Unlike its neighbours, this call has data parsed straight into ListEntity.
     */
    @POST("api/list")
    Observable<BaseResponse<ListEntity>> list(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    @POST("api/getDict")
    Observable<BaseResponse<String>> getDict(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    /**
     * Returns GetAreaEntity itself, not wrapped in BaseResponse, so any status fields must come
     * from GetAreaEntity.
     */
    @POST("api/getArea")
    Observable<GetAreaEntity> getArea(@Header("licence") String licence);

    @POST("api/submit")
    Observable<BaseResponse<String>> submit(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    @POST("api/ocrCard")
    Observable<BaseResponse<String>> ocrCard(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    @POST("api/img")
    Observable<BaseResponse<String>> img(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    @POST("api/change")
    Observable<BaseResponse<String>> change(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    @POST("api/manual")
    Observable<BaseResponse<String>> manual(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    @POST("api/unauth")
    Observable<BaseResponse<String>> unauth(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    @POST("api/getOtherList")
    Observable<BaseResponse<String>> getOtherList(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    @POST("api/getAuthList")
    Observable<BaseResponse<String>> getAuthList(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    @POST("api/facephoto")
    Observable<BaseResponse<String>> facephoto(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    @POST("api/verify")
    Observable<BaseResponse<String>> verify(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    @POST("api/manualUpload")
    Observable<BaseResponse<String>> manualUpload(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    @POST("api/sign")
    Observable<BaseResponse<String>> sign(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    /**
     * Multipart upload: fileType travels in the query string and the file as an unnamed
     * MultipartBody.Part, which has to carry its own form-data name; there is no sign header.
     */
    @Multipart
    @POST("api/singleUpload")
    Observable<BaseResponse<String>> singleUpload(@Header("licence") String licence, @Query("fileType") String fileType, @Part MultipartBody.Part file);

    //资格核查
    @POST("api/getWaitCheckList")
    Observable<BaseResponse<GetOtherListEntity>> getWaitCheckList(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    /**
     * Shares GetOtherListEntity with getWaitCheckList, so one list handler can serve both results.
     */
    @POST("api/getCheckHistoryList")
    Observable<BaseResponse<GetOtherListEntity>> getCheckHistoryList(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    /**
     * Also unwrapped: CheckCycleListEntity holds the list at its top level.
     */
    @POST("api/getCheckCycleList")
    Observable<CheckCycleListEntity> getCheckCycleList(@Header("licence") String licence);

    /**
     * data is parsed into SubmitInfoEntity.
     */
    @POST("api/checkPerson")
    Observable<BaseResponse<SubmitInfoEntity>> checkPerson(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    /**
     * Yields the faceId and orderNo held by FacePhotoEntity.
     */
    @POST("api/facephotoCheck")
    Observable<BaseResponse<FacePhotoEntity>> facephotoCheck(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    /**
     * verifyCheckFace and manualUploadCheck both yield VerifyEntity, so their results can go
     * through the same handling code.
     */
    @POST("api/verifyCheckFace")
    Observable<BaseResponse<VerifyEntity>> verifyCheckFace(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    @POST("api/manualUploadCheck")
    Observable<BaseResponse<VerifyEntity>> manualUploadCheck(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    //消息与资讯
    @POST("api/getNotifyTips")
    Observable<BaseResponse<NotifyTipBean>> getNotifyTips(@Header("licence") String licence);

    @POST("api/getUnreadMessagePageList")
    Observable<BaseResponse<String>> getUnreadMessagePageList(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    @POST("api/messageReceiveNotify")
    Observable<BaseResponse<String>> messageReceiveNotify(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    /**
     * This call and the next two all yield NewBean, so one parsing path fits all three lists.
     */
    @POST("api/getNewsList")
    Observable<BaseResponse<NewBean>> getNewsList(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    @POST("api/getRegulationList")
    Observable<BaseResponse<NewBean>> getRegulationList(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);

    @POST("api/getWorkGuidList")
    Observable<BaseResponse<NewBean>> getWorkGuidList(@Body RequestBody body, @Header("sign") String sign, @Header("licence") String licence);
}
