/*
 * Dagger component in ActivityScope that injects MessageActivity, taking bindings from
 * MessageModule and from AppComponent.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melsafen.lfyyfw.di.module.MessageModule;
import com.melsafen.lfyyfw.mvp.contract.MessageContract;
import com.melsafen.lfyyfw.mvp.ui.activity.MessageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    void inject(MessageActivity activity);

    /**
     * Takes the screen as MessageContract.View plus the app-wide AppComponent, and build throws if
     * either was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        MessageComponent.Builder view(MessageContract.View view);

        MessageComponent.Builder appComponent(AppComponent appComponent);

        MessageComponent build();
    }
}
