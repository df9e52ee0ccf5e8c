// Stand-in for MVPArms (com.jess.arms), written from this app's callers.
package com.jess.arms.integration;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.List;

/**
 * App configuration, named in the manifest's application meta-data as
 * {@code <meta-data android:name="<class name>" android:value="ConfigModule"/>}.
 * It needs a public no-argument constructor.
 */
public interface ConfigModule {

    void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder);

    void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles);
}
