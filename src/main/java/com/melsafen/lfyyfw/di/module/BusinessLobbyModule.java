/*
 * Makes Dagger supply BusinessLobbyModel wherever BusinessLobbyContract.Model is injected, so that
 * class must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.BusinessLobbyContract;
import com.melsafen.lfyyfw.mvp.model.BusinessLobbyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessLobbyModule {

    @Binds
    abstract BusinessLobbyContract.Model bindBusinessLobbyModel(BusinessLobbyModel model);
}
