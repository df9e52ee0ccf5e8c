/*
 * Dagger component in ActivityScope that injects MainActivity, taking bindings from MainModule and
 * from AppComponent.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.MainModule;
import com.melsafen.lfyyfw.mvp.contract.MainContract;
import com.melsafen.lfyyfw.mvp.ui.activity.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);

    /**
     * Takes the screen as MainContract.View plus the app-wide AppComponent, and build throws if
     * either was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        MainComponent.Builder view(MainContract.View view);

        MainComponent.Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
