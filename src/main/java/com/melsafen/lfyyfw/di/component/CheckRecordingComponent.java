/*
 * Dagger component in ActivityScope that injects CheckRecordingActivity, taking bindings from
 * CheckRecordingModule and from what AppComponent exposes.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.CheckRecordingModule;
import com.melsafen.lfyyfw.mvp.contract.CheckRecordingContract;
import com.melsafen.lfyyfw.mvp.ui.activity.CheckRecordingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CheckRecordingModule.class, dependencies = AppComponent.class)
public interface CheckRecordingComponent {
    void inject(CheckRecordingActivity activity);

    /**
     * Takes the screen as CheckRecordingContract.View plus the app-wide AppComponent, and build
     * throws if either one was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        CheckRecordingComponent.Builder view(CheckRecordingContract.View view);

        CheckRecordingComponent.Builder appComponent(AppComponent appComponent);

        CheckRecordingComponent build();
    }
}
