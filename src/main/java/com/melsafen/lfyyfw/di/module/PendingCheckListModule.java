/*
 * Makes Dagger supply PendingCheckListModel wherever PendingCheckListContract.Model is injected,
 * so that class must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.PendingCheckListContract;
import com.melsafen.lfyyfw.mvp.model.PendingCheckListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PendingCheckListModule {

    @Binds
    abstract PendingCheckListContract.Model bindPendingCheckListModel(PendingCheckListModel model);
}
