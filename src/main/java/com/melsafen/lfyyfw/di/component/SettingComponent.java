/*
 * Activity-scoped Dagger component that builds SettingModule's bindings on top of AppComponent and
 * injects them into SettingActivity.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.SettingModule;
import com.melsafen.lfyyfw.mvp.contract.SettingContract;
import com.melsafen.lfyyfw.mvp.ui.activity.SettingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingComponent {
    void inject(SettingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SettingComponent.Builder view(SettingContract.View view);

        SettingComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException if view or appComponent was never supplied.
         */
        SettingComponent build();
    }
}
