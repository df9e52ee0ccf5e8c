/*
 * Makes Dagger supply HandleCheckCompleteModel wherever HandleCheckCompleteContract.Model is
 * injected, so that class must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.HandleCheckCompleteContract;
import com.melsafen.lfyyfw.mvp.model.HandleCheckCompleteModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HandleCheckCompleteModule {

    @Binds
    abstract HandleCheckCompleteContract.Model bindHandleCheckCompleteModel(HandleCheckCompleteModel model);
}
