/*
 * Dagger component in ActivityScope that injects NewsActivity, taking bindings from NewsModule and
 * from AppComponent.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.NewsModule;
import com.melsafen.lfyyfw.mvp.contract.NewsContract;
import com.melsafen.lfyyfw.mvp.ui.activity.NewsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewsModule.class, dependencies = AppComponent.class)
public interface NewsComponent {
    void inject(NewsActivity activity);

    /**
     * Takes the screen as NewsContract.View plus the app-wide AppComponent, and build throws if
     * either was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        NewsComponent.Builder view(NewsContract.View view);

        NewsComponent.Builder appComponent(AppComponent appComponent);

        NewsComponent build();
    }
}
