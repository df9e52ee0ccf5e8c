/*
 * Dagger component in ActivityScope that injects LiveVerifyActivity, taking bindings from
 * LiveVerifyModule and from what AppComponent exposes.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.LiveVerifyModule;
import com.melsafen.lfyyfw.mvp.contract.LiveVerifyContract;
import com.melsafen.lfyyfw.mvp.ui.activity.LiveVerifyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LiveVerifyModule.class, dependencies = AppComponent.class)
public interface LiveVerifyComponent {
    void inject(LiveVerifyActivity activity);

    /**
     * Takes the screen as LiveVerifyContract.View plus the app-wide AppComponent, and build throws
     * if either was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        LiveVerifyComponent.Builder view(LiveVerifyContract.View view);

        LiveVerifyComponent.Builder appComponent(AppComponent appComponent);

        LiveVerifyComponent build();
    }
}
