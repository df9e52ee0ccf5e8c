/*
 * Dagger component in ActivityScope that injects HandleActivity, taking bindings from HandleModule
 * and from AppComponent.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.HandleModule;
import com.melsafen.lfyyfw.mvp.contract.HandleContract;
import com.melsafen.lfyyfw.mvp.ui.activity.HandleActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HandleModule.class, dependencies = AppComponent.class)
public interface HandleComponent {
    void inject(HandleActivity activity);

    /**
     * Takes the screen as HandleContract.View plus the app-wide AppComponent, and build throws if
     * either was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        HandleComponent.Builder view(HandleContract.View view);

        HandleComponent.Builder appComponent(AppComponent appComponent);

        HandleComponent build();
    }
}
