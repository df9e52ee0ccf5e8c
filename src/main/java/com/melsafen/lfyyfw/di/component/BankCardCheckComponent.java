/*
 * Dagger component in ActivityScope that injects BankCardCheckActivity, taking bindings from
 * BankCardCheckModule and from what AppComponent exposes.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.BankCardCheckModule;
import com.melsafen.lfyyfw.mvp.contract.BankCardCheckContract;
import com.melsafen.lfyyfw.mvp.ui.activity.BankCardCheckActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BankCardCheckModule.class, dependencies = AppComponent.class)
public interface BankCardCheckComponent {
    void inject(BankCardCheckActivity activity);

    /**
     * Takes the screen as BankCardCheckContract.View plus the app-wide AppComponent, and build
     * throws if either was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        BankCardCheckComponent.Builder view(BankCardCheckContract.View view);

        BankCardCheckComponent.Builder appComponent(AppComponent appComponent);

        BankCardCheckComponent build();
    }
}
