/*
 * Fills the change request for one step from values stored in SP, encodes it with HttpUtil and
 * sends it through CommonService's change call. On a verified answer it closes the calling screen
 * and posts the given event on EventBus. The screen must be an Activity that is also an IView,
 * because it both shows the loading state and is closed.
 */
package com.melsafen.lfyyfw.app.utils;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.ChangeRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * 变更: sends one step of an approved application to the change service, as the bank screens'
 * changeInfo does; on success toasts 修改成功, closes the screen and posts the step's event.
 */
public class ChangeUtils {

    /**
     * setp is written into the request as its step, and event is the string posted only after a
     * verified answer.
     */
    public static <V extends Activity & IView> void change(V screen, ChangeRequest changeRequest, int setp, String event) {
        changeRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoModify"));
        // SPUtils.getInt returns -1 for a missing key, so in that case the area code is sent as
        // "-1".
        changeRequest.setAreaCode(SPUtils.getInstance().getInt("areaCode") + "");
        changeRequest.setCategory(SPUtils.getInstance().getInt("category"));
        changeRequest.setSetp(setp);
        // The first entry of the encoded list becomes the JSON body, and the second and third
        // become the change call's other two arguments.
        List<String> resultList = HttpUtil.encodeRequestParams(changeRequest, 300017);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), resultList.get(0));
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(screen);
        // The request runs on the io thread, while the second subscribeOn moves subscription, and
        // so showLoading, onto the main thread. retryWhen sits above doOnSubscribe, so its up to
        // three retries, two seconds apart, do not show loading again, and hideLoading runs once
        // at the end.
        appComponent.repositoryManager().obtainRetrofitService(CommonService.class).change(requestBody, resultList.get(1), resultList.get(2)).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).doOnSubscribe(disposable -> screen.showLoading()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(screen::hideLoading).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(appComponent.rxErrorHandler()) {
            @Override
            public void onNext(BaseResponse<String> stringBaseResponse) {
                String data = HttpUtil.verifySign(stringBaseResponse);
                // If verifySign returns null, the screen stays open and no event is posted.
                if (data != null) {
                    ToastUtils.showShort("修改成功");
                    screen.killMyself();
                    EventBus.getDefault().post(event);
                }
            }
        });
    }
}
