/*
 * Handles the emergency contact step. It loads the relation dictionary and submits the contact
 * either as a first filing (submit) or as a check (submitCheck). Both submit paths end the same
 * way: they keep the returned person number through PersonNoUtils, close the screen, then post
 * "contact" on the default EventBus. They differ only in the subscriber. submit uses
 * SignedSubscriber typed to SubmitInfoEntity; submitCheck uses PlainSubscriber with the view.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.app.utils.PersonNoUtils;
import com.melsafen.lfyyfw.app.utils.PlainSubscriber;
import com.melsafen.lfyyfw.app.utils.RxUtils;
import com.melsafen.lfyyfw.app.utils.SignedSubscriber;
import com.melsafen.lfyyfw.mvp.contract.ContactCheckContract;
import com.melsafen.lfyyfw.mvp.model.entity.ListDictBean;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoCheckRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoRequest;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@ActivityScope
public class ContactCheckPresenter extends BasePresenter<ContactCheckContract.Model, ContactCheckContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ContactCheckPresenter(ContactCheckContract.Model model, ContactCheckContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 字典 ("relation": 与本人关系)
     */
    public void getDict(String type) {
        mModel.getDict(type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new SignedSubscriber<ListDictBean>(mErrorHandler, ListDictBean.class) {
                    @Override
                    public void onData(ListDictBean entity) {
                        // The dictionary data goes to the view as received, paired with the type
                        // that was requested.
                        mRootView.getDict(entity.getData(), type);
                    }
                });
    }

    /**
     * 紧急联系人 step (from 1)
     */
    public void submit(int step, int from, SubmitInfoRequest request) {
        mModel.submit(step, from, request)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new SignedSubscriber<SubmitInfoEntity>(mErrorHandler, SubmitInfoEntity.class) {
                    @Override
                    public void onData(SubmitInfoEntity entity) {
                        // The person number is stored before anything else, so it is in place when
                        // the event goes out. On this screen the close comes before "contact" is
                        // posted.
                        PersonNoUtils.keepAddPersonNo(entity);
                        mRootView.killMyself();
                        EventBus.getDefault().post("contact");
                    }
                });
    }

    /**
     * 紧急联系人 step of a check (from other than 1)
     */
    public void submitCheck(int step, SubmitInfoCheckRequest request) {
        mModel.submitCheck(step, request)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new PlainSubscriber<SubmitInfoEntity>(mErrorHandler, mRootView) {
                    @Override
                    public void onData(SubmitInfoEntity data) {
                        // Same ending as submit: store the number, close, post. Only the
                        // subscriber type differs.
                        PersonNoUtils.keepAddPersonNo(data);
                        mRootView.killMyself();
                        EventBus.getDefault().post("contact");
                    }
                });
    }
}
