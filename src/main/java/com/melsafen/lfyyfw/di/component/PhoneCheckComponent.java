/*
 * Activity-scoped Dagger component that builds PhoneCheckModule's bindings on top of AppComponent
 * and injects them into PhoneCheckActivity.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.PhoneCheckModule;
import com.melsafen.lfyyfw.mvp.contract.PhoneCheckContract;
import com.melsafen.lfyyfw.mvp.ui.activity.PhoneCheckActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PhoneCheckModule.class, dependencies = AppComponent.class)
public interface PhoneCheckComponent {
    void inject(PhoneCheckActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        PhoneCheckComponent.Builder view(PhoneCheckContract.View view);

        /**
         * Required: build() throws IllegalStateException if this was not called with the app-wide
         * component.
         */
        PhoneCheckComponent.Builder appComponent(AppComponent appComponent);

        PhoneCheckComponent build();
    }
}
