/*
 * Dagger component in ActivityScope that injects HandleCheckCompleteActivity, taking bindings from
 * HandleCheckCompleteModule and from what AppComponent exposes.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.HandleCheckCompleteModule;
import com.melsafen.lfyyfw.mvp.contract.HandleCheckCompleteContract;
import com.melsafen.lfyyfw.mvp.ui.activity.HandleCheckCompleteActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HandleCheckCompleteModule.class, dependencies = AppComponent.class)
public interface HandleCheckCompleteComponent {
    void inject(HandleCheckCompleteActivity activity);

    /**
     * Takes the screen as HandleCheckCompleteContract.View plus the app-wide AppComponent, and
     * build throws if either of these two was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        HandleCheckCompleteComponent.Builder view(HandleCheckCompleteContract.View view);

        HandleCheckCompleteComponent.Builder appComponent(AppComponent appComponent);

        HandleCheckCompleteComponent build();
    }
}
