/*
 * Makes Dagger supply ReplaceHandleListModel wherever ReplaceHandleListContract.Model is injected,
 * so that class must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.ReplaceHandleListContract;
import com.melsafen.lfyyfw.mvp.model.ReplaceHandleListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReplaceHandleListModule {

    @Binds
    abstract ReplaceHandleListContract.Model bindReplaceHandleListModel(ReplaceHandleListModel model);
}
