/*
 * Activity-scoped Dagger component that builds ReplaceHandleListModule's bindings on top of
 * AppComponent and injects them into ReplaceHandleListActivity.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.ReplaceHandleListModule;
import com.melsafen.lfyyfw.mvp.contract.ReplaceHandleListContract;
import com.melsafen.lfyyfw.mvp.ui.activity.ReplaceHandleListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ReplaceHandleListModule.class, dependencies = AppComponent.class)
public interface ReplaceHandleListComponent {
    void inject(ReplaceHandleListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ReplaceHandleListComponent.Builder view(ReplaceHandleListContract.View view);

        /**
         * Only AppComponent's provision methods are visible to this graph, so anything needed from
         * it has to be exposed there.
         */
        ReplaceHandleListComponent.Builder appComponent(AppComponent appComponent);

        ReplaceHandleListComponent build();
    }
}
