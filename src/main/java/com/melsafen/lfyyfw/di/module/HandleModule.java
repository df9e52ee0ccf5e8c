/*
 * Makes Dagger supply HandleModel wherever HandleContract.Model is injected, so that class must be
 * one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.HandleContract;
import com.melsafen.lfyyfw.mvp.model.HandleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HandleModule {

    @Binds
    abstract HandleContract.Model bindHandleModel(HandleModel model);
}
