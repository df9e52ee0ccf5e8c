/*
 * Makes Dagger supply LiveVerifyModel wherever LiveVerifyContract.Model is injected, so that class
 * must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.LiveVerifyContract;
import com.melsafen.lfyyfw.mvp.model.LiveVerifyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LiveVerifyModule {

    @Binds
    abstract LiveVerifyContract.Model bindLiveVerifyModel(LiveVerifyModel model);
}
