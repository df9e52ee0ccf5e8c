/*
 * Activity-scoped Dagger component that builds PrivacyPolicyModule's bindings on top of
 * AppComponent and injects them into PrivacyPolicyActivity.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.PrivacyPolicyModule;
import com.melsafen.lfyyfw.mvp.contract.PrivacyPolicyContract;
import com.melsafen.lfyyfw.mvp.ui.activity.PrivacyPolicyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PrivacyPolicyModule.class, dependencies = AppComponent.class)
public interface PrivacyPolicyComponent {
    void inject(PrivacyPolicyActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes injectable anywhere in this graph, and a null argument is
         * rejected at once.
         */
        @BindsInstance
        PrivacyPolicyComponent.Builder view(PrivacyPolicyContract.View view);

        PrivacyPolicyComponent.Builder appComponent(AppComponent appComponent);

        PrivacyPolicyComponent build();
    }
}
