/*
 * Dagger component, scoped to the activity, that combines PersonInfoModule's bindings with those
 * AppComponent exposes and injects them into PersonInfoActivity.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.PersonInfoModule;
import com.melsafen.lfyyfw.mvp.contract.PersonInfoContract;
import com.melsafen.lfyyfw.mvp.ui.activity.PersonInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PersonInfoModule.class, dependencies = AppComponent.class)
public interface PersonInfoComponent {
    void inject(PersonInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        PersonInfoComponent.Builder view(PersonInfoContract.View view);

        PersonInfoComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's generated build() throws IllegalStateException unless both view and
         * appComponent were set first.
         */
        PersonInfoComponent build();
    }
}
