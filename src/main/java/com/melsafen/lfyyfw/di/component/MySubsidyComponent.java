/*
 * Dagger component in ActivityScope that injects MySubsidyActivity, taking bindings from
 * MySubsidyModule and from AppComponent.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.MySubsidyModule;
import com.melsafen.lfyyfw.mvp.contract.MySubsidyContract;
import com.melsafen.lfyyfw.mvp.ui.activity.MySubsidyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MySubsidyModule.class, dependencies = AppComponent.class)
public interface MySubsidyComponent {
    void inject(MySubsidyActivity activity);

    /**
     * Takes the screen as MySubsidyContract.View plus the app-wide AppComponent, and build throws
     * if either was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        MySubsidyComponent.Builder view(MySubsidyContract.View view);

        MySubsidyComponent.Builder appComponent(AppComponent appComponent);

        MySubsidyComponent build();
    }
}
