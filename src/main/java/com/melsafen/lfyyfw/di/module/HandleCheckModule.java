/*
 * Makes Dagger supply HandleCheckModel wherever HandleCheckContract.Model is injected, so that
 * class must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.HandleCheckContract;
import com.melsafen.lfyyfw.mvp.model.HandleCheckModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HandleCheckModule {

    @Binds
    abstract HandleCheckContract.Model bindHandleCheckModel(HandleCheckModel model);
}
