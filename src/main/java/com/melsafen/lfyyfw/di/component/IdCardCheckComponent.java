/*
 * Dagger component in ActivityScope that injects IdCardCheckActivity, taking bindings from
 * IdCardCheckModule and from what AppComponent exposes.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.IdCardCheckModule;
import com.melsafen.lfyyfw.mvp.contract.IdCardCheckContract;
import com.melsafen.lfyyfw.mvp.ui.activity.IdCardCheckActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = IdCardCheckModule.class, dependencies = AppComponent.class)
public interface IdCardCheckComponent {
    void inject(IdCardCheckActivity activity);

    /**
     * Takes the screen as IdCardCheckContract.View plus the app-wide AppComponent, and build
     * throws if either was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        IdCardCheckComponent.Builder view(IdCardCheckContract.View view);

        IdCardCheckComponent.Builder appComponent(AppComponent appComponent);

        IdCardCheckComponent build();
    }
}
