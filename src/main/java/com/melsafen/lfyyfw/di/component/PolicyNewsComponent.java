/*
 * Fragment-scoped Dagger component that builds PolicyNewsModule's bindings on top of AppComponent
 * and injects them into PolicyNewsFragment.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.melsafen.lfyyfw.di.module.PolicyNewsModule;
import com.melsafen.lfyyfw.mvp.contract.PolicyNewsContract;
import com.melsafen.lfyyfw.mvp.ui.fragment.PolicyNewsFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = PolicyNewsModule.class, dependencies = AppComponent.class)
public interface PolicyNewsComponent {
    /**
     * Members injection: call it on a component from build(), before the fragment reads any
     * injected field.
     */
    void inject(PolicyNewsFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        PolicyNewsComponent.Builder view(PolicyNewsContract.View view);

        PolicyNewsComponent.Builder appComponent(AppComponent appComponent);

        PolicyNewsComponent build();
    }
}
