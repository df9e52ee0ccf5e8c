// Stand-in for MVPArms (com.jess.arms), written from this app's callers.
package com.jess.arms.base.delegate;

import android.app.Application;

import androidx.annotation.NonNull;

/** App start-up work contributed by a ConfigModule; run once the AppComponent exists. */
public interface AppLifecycles {

    void onCreate(@NonNull Application application);
}
