/*
 * Fragment-scoped Dagger component that joins PersonalCenterModule to the provision methods of
 * AppComponent and injects the result into PersonalCenterFragment.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.melsafen.lfyyfw.di.module.PersonalCenterModule;
import com.melsafen.lfyyfw.mvp.contract.PersonalCenterContract;
import com.melsafen.lfyyfw.mvp.ui.fragment.PersonalCenterFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = PersonalCenterModule.class, dependencies = AppComponent.class)
public interface PersonalCenterComponent {
    void inject(PersonalCenterFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Adds the given view to the graph as an instance, so anything built here can inject
         * PersonalCenterContract.View; the argument may not be null.
         */
        @BindsInstance
        PersonalCenterComponent.Builder view(PersonalCenterContract.View view);

        PersonalCenterComponent.Builder appComponent(AppComponent appComponent);

        PersonalCenterComponent build();
    }
}
