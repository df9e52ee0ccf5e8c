// Stand-in for MVPArms (com.jess.arms), written from this app's callers.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** The app-wide singletons; screen components take it as a dependency. */
@Singleton
@Component(modules = {GlobalConfigModule.class, ClientModule.class})
public interface AppComponent {

    // MVPArms also exposes the OkHttpClient, image loader and cache folder here; this stub offers
    // only these five.
    Application application();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    Gson gson();

    AppManager appManager();

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder application(Application application);

        Builder globalConfigModule(GlobalConfigModule globalConfigModule);

        AppComponent build();
    }
}
