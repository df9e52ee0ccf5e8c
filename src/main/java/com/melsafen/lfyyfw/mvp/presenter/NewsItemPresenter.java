/*
 * Loads one page of one of three article lists for a fragment: work guides, news by type, or
 * regulations. Each public method only picks the model call, and request subscribes to it with a
 * PlainSubscriber, so all three lists reach the view through the same getNewsList callback as a
 * NewBean.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.app.utils.PlainSubscriber;
import com.melsafen.lfyyfw.app.utils.RxUtils;
import com.melsafen.lfyyfw.mvp.contract.NewsItemContract;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.NewBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fragment-scoped, unlike the activity-scoped presenters, so each fragment's component gets its
 * own instance.
 */
@FragmentScope
public class NewsItemPresenter extends BasePresenter<NewsItemContract.Model, NewsItemContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public NewsItemPresenter(NewsItemContract.Model model, NewsItemContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 办事指南
     */
    public void getWorkGuidList(int pageNum) {
        request(mModel.getWorkGuidList(pageNum));
    }

    /**
     * 通知公告(type 2) / 养老资讯(type 1)
     */
    public void getNewsList(int pageNum, int type) {
        request(mModel.getNewsList(pageNum, type));
    }

    /**
     * 政策法规
     */
    public void getRegulationList(int pageNum) {
        request(mModel.getRegulationList(pageNum));
    }

    //三个列表的结果都交给 getNewsList
    private void request(Observable<BaseResponse<NewBean>> observable) {
        // Every call starts its own subscription and nothing cancels an earlier one, so the view
        // gets every page that arrives, in arrival order.
        observable.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new PlainSubscriber<NewBean>(mErrorHandler, mRootView) {
                    @Override
                    public void onData(NewBean data) {
                        mRootView.getNewsList(data);
                    }
                });
    }
}
