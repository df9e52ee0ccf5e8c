/*
 * Makes Dagger supply LiveVerifyDetailModel wherever LiveVerifyDetailContract.Model is injected,
 * so that class must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.LiveVerifyDetailContract;
import com.melsafen.lfyyfw.mvp.model.LiveVerifyDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LiveVerifyDetailModule {

    @Binds
    abstract LiveVerifyDetailContract.Model bindLiveVerifyDetailModel(LiveVerifyDetailModel model);
}
