/*
 * Handles broadcasts from the JPush push service by switching on the intent action. A registration
 * broadcast stores the registration ID in SPUtils under "regId". A received notification has its
 * JSON extra parsed into a JipushEntity, which is acknowledged to the server through
 * messageReceiveNotify and then posted on the EventBus. An opened notification starts
 * MessageListActivity with the entity's tag. Any exception thrown while handling is logged and
 * swallowed, so it never propagates out of onReceive.
 */
package com.melsafen.lfyyfw.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.JipushEntity;
import com.melsafen.lfyyfw.mvp.model.entity.ReceiveMessageRequest;
import com.melsafen.lfyyfw.mvp.ui.activity.MessageListActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

public class JPushReceiver extends BroadcastReceiver {

    Ringtone mRingtone;
    private JipushEntity lEvent;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtils.e(regId);
                SPUtils.getInstance().put("regId", regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {//极光通知

                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");

                // Only notifications carrying the custom extra JSON are processed; others are
                // ignored here.
                if (null != bundle && bundle.containsKey("cn.jpush.android.EXTRA")) {
                    // GsonUtils maps the extra's JSON onto JipushEntity; malformed JSON throws and
                    // ends in the outer catch, so neither the acknowledgement nor the EventBus
                    // post happens.
                    JipushEntity entity = GsonUtils.fromJson(bundle.getString("cn.jpush.android.EXTRA"), JipushEntity.class);
                    // The acknowledgement is sent asynchronously, so the EventBus post below does
                    // not wait for the server's reply.
                    messageReceiveNotify(context, entity.getMsgId());
                    // Subscribers registered on the default EventBus for JipushEntity receive the
                    // parsed entity.
                    EventBus.getDefault().post(entity);
                }

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {  //通知被点击跳转

                if (null != bundle && bundle.containsKey("cn.jpush.android.EXTRA")) {
                    JipushEntity entity = GsonUtils.fromJson(bundle.getString("cn.jpush.android.EXTRA"), JipushEntity.class);
                    Intent messageListIntent = new Intent(context, MessageListActivity.class);

                    // The entity's tag reaches MessageListActivity under the "type" extra key.
                    messageListIntent.putExtra("type",entity.getTag());
                    // If MessageListActivity is not in the stack, setFlags replaces all flags with
                    // NEW_TASK | CLEAR_TOP; if it is, the intent gets only the NEW_TASK added
                    // below.
                    if(!ActivityUtils.isActivityExistsInStack(MessageListActivity.class)){
                        messageListIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    messageListIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//从广播启动总要NEW_TASK
                    context.startActivity(messageListIntent);
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {

                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            } else {

            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }




    /**
     * Acknowledges that the message with msgId arrived. encodeRequestParams returns, in order, the
     * encrypted JSON envelope, its signature and the licence for command 12100003; the envelope
     * becomes the JSON body and the other two are passed as the service call's extra arguments.
     */
    private void messageReceiveNotify(Context context,String msgId) {
        ReceiveMessageRequest receiveMessageRequest = new ReceiveMessageRequest();
        receiveMessageRequest.setMsgId(msgId);
        List<String> list=HttpUtil.encodeRequestParams(receiveMessageRequest, 12100003);
        RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"),list.get(0));
        // The Retrofit service and error handler come from the app's Arms component, so the
        // context must be one from which ArmsUtils can obtain it.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        appComponent.repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .messageReceiveNotify(body,list.get(1),list.get(2))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(dispose -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(appComponent.rxErrorHandler()) {
                    // The response content is ignored; errors go to the app's rxErrorHandler
                    // through ErrorHandleSubscriber.
                    @Override
                    public void onNext(BaseResponse<String> listBaseResponse) {
                    }
                });

    }

}
