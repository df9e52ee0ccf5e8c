/*
 * Dagger component in FragmentScope that injects BusinessLobbyFragment, taking bindings from
 * BusinessLobbyModule and from what AppComponent exposes.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.melsafen.lfyyfw.di.module.BusinessLobbyModule;
import com.melsafen.lfyyfw.mvp.contract.BusinessLobbyContract;
import com.melsafen.lfyyfw.mvp.ui.fragment.BusinessLobbyFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = BusinessLobbyModule.class, dependencies = AppComponent.class)
public interface BusinessLobbyComponent {
    void inject(BusinessLobbyFragment fragment);

    /**
     * Takes the fragment as BusinessLobbyContract.View plus the app-wide AppComponent, and build
     * throws if either was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        BusinessLobbyComponent.Builder view(BusinessLobbyContract.View view);

        BusinessLobbyComponent.Builder appComponent(AppComponent appComponent);

        BusinessLobbyComponent build();
    }
}
