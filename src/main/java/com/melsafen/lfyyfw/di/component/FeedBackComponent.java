/*
 * Dagger component in ActivityScope that injects FeedBackActivity, taking bindings from
 * FeedBackModule and from AppComponent.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.FeedBackModule;
import com.melsafen.lfyyfw.mvp.contract.FeedBackContract;
import com.melsafen.lfyyfw.mvp.ui.activity.FeedBackActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FeedBackModule.class, dependencies = AppComponent.class)
public interface FeedBackComponent {
    void inject(FeedBackActivity activity);

    /**
     * Takes the screen as FeedBackContract.View plus the app-wide AppComponent, and build throws
     * if either was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        FeedBackComponent.Builder view(FeedBackContract.View view);

        FeedBackComponent.Builder appComponent(AppComponent appComponent);

        FeedBackComponent build();
    }
}
