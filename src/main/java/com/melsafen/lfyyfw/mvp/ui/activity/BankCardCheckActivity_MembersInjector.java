/*
 * Dagger members injector that gives the activity its presenter: injectMembers takes one from the
 * provider and passes it to the base activity's injector, which sets mPresenter.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melsafen.lfyyfw.mvp.presenter.BankCardCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "ModifiedButNotUsed", "SetterMayBeUsed"})
public final class BankCardCheckActivity_MembersInjector implements MembersInjector<BankCardCheckActivity> {
    private final Provider<BankCardCheckPresenter> mPresenterProvider;

    public BankCardCheckActivity_MembersInjector(Provider<BankCardCheckPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BankCardCheckActivity> create(Provider<BankCardCheckPresenter> mPresenterProvider) {
        return new BankCardCheckActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BankCardCheckActivity instance) {
        // get is called on each injection; whether it returns a fresh presenter depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
