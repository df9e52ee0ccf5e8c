/*
 * Dagger component in ActivityScope that injects LiveVerifyDetailActivity, taking bindings from
 * LiveVerifyDetailModule and from what AppComponent exposes.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.LiveVerifyDetailModule;
import com.melsafen.lfyyfw.mvp.contract.LiveVerifyDetailContract;
import com.melsafen.lfyyfw.mvp.ui.activity.LiveVerifyDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LiveVerifyDetailModule.class, dependencies = AppComponent.class)
public interface LiveVerifyDetailComponent {
    void inject(LiveVerifyDetailActivity activity);

    /**
     * Takes the screen as LiveVerifyDetailContract.View plus the app-wide AppComponent, and build
     * throws if either of the two was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        LiveVerifyDetailComponent.Builder view(LiveVerifyDetailContract.View view);

        LiveVerifyDetailComponent.Builder appComponent(AppComponent appComponent);

        LiveVerifyDetailComponent build();
    }
}
