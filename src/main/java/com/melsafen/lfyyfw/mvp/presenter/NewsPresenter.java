/*
 * Presenter for the news screen, holding the injected model and view with no requests of its own
 * beyond BasePresenter.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.mvp.contract.NewsContract;

import javax.inject.Inject;

@ActivityScope
public class NewsPresenter extends BasePresenter<NewsContract.Model, NewsContract.View> {

    @Inject
    public NewsPresenter(NewsContract.Model model, NewsContract.View rootView) {
        super(model, rootView);
    }
}
