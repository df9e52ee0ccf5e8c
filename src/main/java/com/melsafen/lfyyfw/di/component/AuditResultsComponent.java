/*
 * Dagger component in ActivityScope that injects AuditResultsActivity, taking bindings from
 * AuditResultsModule and from what AppComponent exposes.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.AuditResultsModule;
import com.melsafen.lfyyfw.mvp.contract.AuditResultsContract;
import com.melsafen.lfyyfw.mvp.ui.activity.AuditResultsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AuditResultsModule.class, dependencies = AppComponent.class)
public interface AuditResultsComponent {
    void inject(AuditResultsActivity activity);

    /**
     * Takes the screen as AuditResultsContract.View plus the app-wide AppComponent, and build
     * throws if either was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        AuditResultsComponent.Builder view(AuditResultsContract.View view);

        AuditResultsComponent.Builder appComponent(AppComponent appComponent);

        AuditResultsComponent build();
    }
}
