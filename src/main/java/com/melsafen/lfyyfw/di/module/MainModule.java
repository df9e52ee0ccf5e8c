/*
 * Makes Dagger supply MainModel wherever MainContract.Model is injected, so that class must be one
 * Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.MainContract;
import com.melsafen.lfyyfw.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {

    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);
}
