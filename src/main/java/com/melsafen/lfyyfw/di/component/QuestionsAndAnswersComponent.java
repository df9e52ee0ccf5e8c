/*
 * Fragment-scoped Dagger component that builds QuestionsAndAnswersModule's bindings on top of
 * AppComponent and injects them into QuestionsAndAnswersFragment.
 */
package com.melsafen.lfyyfw.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.melsafen.lfyyfw.di.module.QuestionsAndAnswersModule;
import com.melsafen.lfyyfw.mvp.contract.QuestionsAndAnswersContract;
import com.melsafen.lfyyfw.mvp.ui.fragment.QuestionsAndAnswersFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = QuestionsAndAnswersModule.class, dependencies = AppComponent.class)
public interface QuestionsAndAnswersComponent {
    void inject(QuestionsAndAnswersFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        QuestionsAndAnswersComponent.Builder view(QuestionsAndAnswersContract.View view);

        QuestionsAndAnswersComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Both view and appComponent must be set before this; Dagger's generated code throws
         * IllegalStateException otherwise.
         */
        QuestionsAndAnswersComponent build();
    }
}
