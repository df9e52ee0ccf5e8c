/*
 * Presenter for the subsidy screen holding only the injected model and view; it defines no
 * requests beyond what BasePresenter provides.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.mvp.contract.MySubsidyContract;

import javax.inject.Inject;

@ActivityScope
public class MySubsidyPresenter extends BasePresenter<MySubsidyContract.Model, MySubsidyContract.View> {

    @Inject
    public MySubsidyPresenter(MySubsidyContract.Model model, MySubsidyContract.View rootView) {
        super(model, rootView);
    }
}
