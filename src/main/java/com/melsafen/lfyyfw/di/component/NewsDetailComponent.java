/*
 * Dagger component in ActivityScope that injects NewsDetailActivity, taking bindings from
 * NewsDetailModule and from what AppComponent exposes.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.NewsDetailModule;
import com.melsafen.lfyyfw.mvp.contract.NewsDetailContract;
import com.melsafen.lfyyfw.mvp.ui.activity.NewsDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewsDetailModule.class, dependencies = AppComponent.class)
public interface NewsDetailComponent {
    void inject(NewsDetailActivity activity);

    /**
     * Takes the screen as NewsDetailContract.View plus the app-wide AppComponent, and build throws
     * if either was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        NewsDetailComponent.Builder view(NewsDetailContract.View view);

        NewsDetailComponent.Builder appComponent(AppComponent appComponent);

        NewsDetailComponent build();
    }
}
