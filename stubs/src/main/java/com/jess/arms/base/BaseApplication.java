// Stand-in for MVPArms (com.jess.arms), written from this app's callers.
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the AppComponent from the ConfigModules named in the manifest's application
 * meta-data (value "ConfigModule"), keeps AppManager's activity list, then runs the
 * modules' AppLifecycles.
 */
public class BaseApplication extends Application implements App {
    private static final String CONFIG_MODULE_VALUE = "ConfigModule";

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // MVPArms creates its delegate in attachBaseContext and also calls AppLifecycles there and
        // on terminate; this stub does all its set-up here and calls only onCreate.
        GlobalConfigModule.Builder config = GlobalConfigModule.builder();
        List<AppLifecycles> lifecycles = new ArrayList<>();
        for (ConfigModule module : readConfigModules()) {
            module.applyOptions(this, config);
            module.injectAppLifecycle(this, lifecycles);
        }
        mAppComponent = DaggerAppComponent.builder()
                .application(this)
                .globalConfigModule(config.build())
                .build();

        AppManager appManager = mAppComponent.appManager();
        appManager.init(this);
        // These callbacks only keep AppManager's list; MVPArms's own callbacks also run activity
        // delegates and the ConfigModules' activity lifecycles.
        registerActivityLifecycleCallbacks(new ActivityTracker(appManager));

        for (AppLifecycles lifecycle : lifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Null before onCreate has run; MVPArms instead fails with a message when the component is
        // asked for this early.
        return mAppComponent;
    }

    private List<ConfigModule> readConfigModules() {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo info = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) {
                return modules;
            }
            for (String key : info.metaData.keySet()) {
                if (CONFIG_MODULE_VALUE.equals(info.metaData.get(key))) {
                    modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the ConfigModules named in the manifest", e);
        }
        return modules;
    }

    /** Adds each activity to AppManager when created, removes it when destroyed, tracks the resumed one. */
    private static final class ActivityTracker implements ActivityLifecycleCallbacks {
        private final AppManager mAppManager;

        ActivityTracker(AppManager appManager) {
            this.mAppManager = appManager;
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            mAppManager.addActivity(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            mAppManager.setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            if (mAppManager.getCurrentActivity() == activity) {
                mAppManager.setCurrentActivity(null);
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            mAppManager.removeActivity(activity);
        }
    }
}
