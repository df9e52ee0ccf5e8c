/*
 * Dagger component in ActivityScope that injects EnlargePicActivity, taking bindings from
 * EnlargePicModule and from what AppComponent exposes.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.EnlargePicModule;
import com.melsafen.lfyyfw.mvp.contract.EnlargePicContract;
import com.melsafen.lfyyfw.mvp.ui.activity.EnlargePicActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EnlargePicModule.class, dependencies = AppComponent.class)
public interface EnlargePicComponent {
    void inject(EnlargePicActivity activity);

    /**
     * Takes the screen as EnlargePicContract.View plus the app-wide AppComponent, and build throws
     * if either was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        EnlargePicComponent.Builder view(EnlargePicContract.View view);

        EnlargePicComponent.Builder appComponent(AppComponent appComponent);

        EnlargePicComponent build();
    }
}
