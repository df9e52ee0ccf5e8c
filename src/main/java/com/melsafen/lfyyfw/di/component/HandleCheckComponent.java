/*
 * Dagger component in ActivityScope that injects HandleCheckActivity, taking bindings from
 * HandleCheckModule and from what AppComponent exposes.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.HandleCheckModule;
import com.melsafen.lfyyfw.mvp.contract.HandleCheckContract;
import com.melsafen.lfyyfw.mvp.ui.activity.HandleCheckActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HandleCheckModule.class, dependencies = AppComponent.class)
public interface HandleCheckComponent {
    void inject(HandleCheckActivity activity);

    /**
     * Takes the screen as HandleCheckContract.View plus the app-wide AppComponent, and build
     * throws if either was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        HandleCheckComponent.Builder view(HandleCheckContract.View view);

        HandleCheckComponent.Builder appComponent(AppComponent appComponent);

        HandleCheckComponent build();
    }
}
