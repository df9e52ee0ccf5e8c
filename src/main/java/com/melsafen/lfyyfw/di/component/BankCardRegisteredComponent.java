/*
 * Dagger component in ActivityScope that injects BankCardRegisteredActivity, taking bindings from
 * BankCardRegisteredModule and from what AppComponent exposes.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.BankCardRegisteredModule;
import com.melsafen.lfyyfw.mvp.contract.BankCardRegisteredContract;
import com.melsafen.lfyyfw.mvp.ui.activity.BankCardRegisteredActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BankCardRegisteredModule.class, dependencies = AppComponent.class)
public interface BankCardRegisteredComponent {
    void inject(BankCardRegisteredActivity activity);

    /**
     * Takes the screen as BankCardRegisteredContract.View plus the app-wide AppComponent, and
     * build throws if either of the two was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        BankCardRegisteredComponent.Builder view(BankCardRegisteredContract.View view);

        BankCardRegisteredComponent.Builder appComponent(AppComponent appComponent);

        BankCardRegisteredComponent build();
    }
}
