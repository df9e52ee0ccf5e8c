/*
 * Dagger component in ActivityScope that injects PendingCheckListActivity, taking bindings from
 * PendingCheckListModule and from what AppComponent exposes.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.PendingCheckListModule;
import com.melsafen.lfyyfw.mvp.contract.PendingCheckListContract;
import com.melsafen.lfyyfw.mvp.ui.activity.PendingCheckListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PendingCheckListModule.class, dependencies = AppComponent.class)
public interface PendingCheckListComponent {
    void inject(PendingCheckListActivity activity);

    /**
     * Takes the screen as PendingCheckListContract.View plus the app-wide AppComponent, and build
     * throws if either of the two was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        PendingCheckListComponent.Builder view(PendingCheckListContract.View view);

        PendingCheckListComponent.Builder appComponent(AppComponent appComponent);

        PendingCheckListComponent build();
    }
}
