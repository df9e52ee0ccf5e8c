/*
 * Dagger component in FragmentScope that injects NewsItemFragment, taking bindings from
 * NewsItemModule and from AppComponent.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.melsafen.lfyyfw.di.module.NewsItemModule;
import com.melsafen.lfyyfw.mvp.contract.NewsItemContract;
import com.melsafen.lfyyfw.mvp.ui.fragment.NewsItemFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewsItemModule.class, dependencies = AppComponent.class)
public interface NewsItemComponent {
    void inject(NewsItemFragment fragment);

    /**
     * Takes the fragment as NewsItemContract.View plus the app-wide AppComponent, and build throws
     * if either was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        NewsItemComponent.Builder view(NewsItemContract.View view);

        NewsItemComponent.Builder appComponent(AppComponent appComponent);

        NewsItemComponent build();
    }
}
