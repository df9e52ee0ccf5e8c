/*
 * Dagger component in ActivityScope that injects LoginActivity, taking bindings from LoginModule
 * and from AppComponent.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.LoginModule;
import com.melsafen.lfyyfw.mvp.contract.LoginContract;
import com.melsafen.lfyyfw.mvp.ui.activity.LoginActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    /**
     * Takes the screen as LoginContract.View plus the app-wide AppComponent, and build throws if
     * either was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        LoginComponent.Builder view(LoginContract.View view);

        LoginComponent.Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
