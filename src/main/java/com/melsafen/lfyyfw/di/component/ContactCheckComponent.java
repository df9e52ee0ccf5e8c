/*
 * Dagger component in ActivityScope that injects ContactCheckActivity, taking bindings from
 * ContactCheckModule and from what AppComponent exposes.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.ContactCheckModule;
import com.melsafen.lfyyfw.mvp.contract.ContactCheckContract;
import com.melsafen.lfyyfw.mvp.ui.activity.ContactCheckActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ContactCheckModule.class, dependencies = AppComponent.class)
public interface ContactCheckComponent {
    void inject(ContactCheckActivity activity);

    /**
     * Takes the screen as ContactCheckContract.View plus the app-wide AppComponent, and build
     * throws if either was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        ContactCheckComponent.Builder view(ContactCheckContract.View view);

        ContactCheckComponent.Builder appComponent(AppComponent appComponent);

        ContactCheckComponent build();
    }
}
