/*
 * Dagger component in ActivityScope that injects IdentityCheck3Activity, taking bindings from
 * IdentityCheck3Module and from what AppComponent exposes.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.IdentityCheck3Module;
import com.melsafen.lfyyfw.mvp.contract.IdentityCheck3Contract;
import com.melsafen.lfyyfw.mvp.ui.activity.IdentityCheck3Activity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = IdentityCheck3Module.class, dependencies = AppComponent.class)
public interface IdentityCheck3Component {
    void inject(IdentityCheck3Activity activity);

    /**
     * Takes the screen as IdentityCheck3Contract.View plus the app-wide AppComponent, and build
     * throws if either one was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        IdentityCheck3Component.Builder view(IdentityCheck3Contract.View view);

        IdentityCheck3Component.Builder appComponent(AppComponent appComponent);

        IdentityCheck3Component build();
    }
}
