/*
 * Dagger component in ActivityScope that injects IdentityCheckActivity, taking bindings from
 * IdentityCheckModule and from what AppComponent exposes.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.IdentityCheckModule;
import com.melsafen.lfyyfw.mvp.contract.IdentityCheckContract;
import com.melsafen.lfyyfw.mvp.ui.activity.IdentityCheckActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = IdentityCheckModule.class, dependencies = AppComponent.class)
public interface IdentityCheckComponent {
    void inject(IdentityCheckActivity activity);

    /**
     * Takes the screen as IdentityCheckContract.View plus the app-wide AppComponent, and build
     * throws if either was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        IdentityCheckComponent.Builder view(IdentityCheckContract.View view);

        IdentityCheckComponent.Builder appComponent(AppComponent appComponent);

        IdentityCheckComponent build();
    }
}
