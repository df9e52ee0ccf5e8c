/*
 * Dagger component in ActivityScope that injects IdentityCheck2Activity, taking bindings from
 * IdentityCheck2Module and from what AppComponent exposes.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.IdentityCheck2Module;
import com.melsafen.lfyyfw.mvp.contract.IdentityCheck2Contract;
import com.melsafen.lfyyfw.mvp.ui.activity.IdentityCheck2Activity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = IdentityCheck2Module.class, dependencies = AppComponent.class)
public interface IdentityCheck2Component {
    void inject(IdentityCheck2Activity activity);

    /**
     * Takes the screen as IdentityCheck2Contract.View plus the app-wide AppComponent, and build
     * throws if either one was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        IdentityCheck2Component.Builder view(IdentityCheck2Contract.View view);

        IdentityCheck2Component.Builder appComponent(AppComponent appComponent);

        IdentityCheck2Component build();
    }
}
