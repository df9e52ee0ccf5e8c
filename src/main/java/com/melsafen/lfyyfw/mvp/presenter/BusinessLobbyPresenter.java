/*
 * Loads what the business lobby fragment shows: the user's own application, a flag for records
 * lacking face authentication, and unread message tips. personQuery gives its answer to the view
 * first. When the answer has no self person, it chains into unauth, so the flag is fetched as a
 * follow-up in that case. getNotifyTips stands alone and uses PlainSubscriber, which is also given
 * the view.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.app.utils.PlainSubscriber;
import com.melsafen.lfyyfw.app.utils.RxUtils;
import com.melsafen.lfyyfw.app.utils.SignedSubscriber;
import com.melsafen.lfyyfw.mvp.contract.BusinessLobbyContract;
import com.melsafen.lfyyfw.mvp.model.entity.NotifyTipBean;
import com.melsafen.lfyyfw.mvp.model.entity.PersonInfoEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class BusinessLobbyPresenter extends BasePresenter<BusinessLobbyContract.Model, BusinessLobbyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public BusinessLobbyPresenter(BusinessLobbyContract.Model model, BusinessLobbyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询本人的申请；没有本人申请时再查是否有缺少人脸认证的申请记录
     */
    public void personQuery() {
        mModel.personQuery()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new SignedSubscriber<PersonInfoEntity>(mErrorHandler, PersonInfoEntity.class) {
                    @Override
                    public void onData(PersonInfoEntity entity) {
                        mRootView.personQuery(entity);
                        // This check runs after the view has the entity, so the lobby is drawn
                        // first and the flag arrives from a second request.
                        if (entity.getSelfPerson() == null) {
                            unauth();
                        }
                    }
                });
    }

    /**
     * 手机号作为联系电话的申请记录是否缺少人脸认证：true 弹窗提示前往认证
     */
    public void unauth() {
        // The code sent is the string stored under "ucode" in SPUtils' default preferences. It has
        // to be saved before this call for the request to carry the user's code.
        mModel.unauth(SPUtils.getInstance().getString("ucode"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new SignedSubscriber<Boolean>(mErrorHandler, Boolean.class) {
                    @Override
                    public void onData(Boolean unauth) {
                        mRootView.unauth(unauth);
                    }
                });
    }

    /**
     * 未读消息提醒
     */
    public void getNotifyTips() {
        mModel.getNotifyTips()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new PlainSubscriber<NotifyTipBean>(mErrorHandler, mRootView) {
                    @Override
                    public void onData(NotifyTipBean data) {
                        mRootView.getNotifyTips(data);
                    }
                });
    }
}
