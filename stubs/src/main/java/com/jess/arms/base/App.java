// Stand-in for MVPArms (com.jess.arms), written from this app's callers.
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/** Implemented by the Application that owns the app-wide component. */
public interface App {

    @NonNull
    AppComponent getAppComponent();
}
