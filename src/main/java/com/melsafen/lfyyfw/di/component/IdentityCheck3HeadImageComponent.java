/*
 * Dagger component in ActivityScope that injects IdentityCheck3HeadImageActivity, taking bindings
 * from IdentityCheck3HeadImageModule and from what AppComponent exposes; scoped bindings are
 * shared only within one built instance.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.IdentityCheck3HeadImageModule;
import com.melsafen.lfyyfw.mvp.contract.IdentityCheck3HeadImageContract;
import com.melsafen.lfyyfw.mvp.ui.activity.IdentityCheck3HeadImageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = IdentityCheck3HeadImageModule.class, dependencies = AppComponent.class)
public interface IdentityCheck3HeadImageComponent {
    void inject(IdentityCheck3HeadImageActivity activity);

    /**
     * Takes the screen as IdentityCheck3HeadImageContract.View plus the app-wide AppComponent, and
     * build throws if either was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        IdentityCheck3HeadImageComponent.Builder view(IdentityCheck3HeadImageContract.View view);

        IdentityCheck3HeadImageComponent.Builder appComponent(AppComponent appComponent);

        IdentityCheck3HeadImageComponent build();
    }
}
