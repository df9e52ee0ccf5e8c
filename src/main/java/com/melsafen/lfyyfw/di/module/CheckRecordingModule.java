/*
 * Makes Dagger supply CheckRecordingModel wherever CheckRecordingContract.Model is injected, so
 * that class must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.CheckRecordingContract;
import com.melsafen.lfyyfw.mvp.model.CheckRecordingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CheckRecordingModule {

    @Binds
    abstract CheckRecordingContract.Model bindCheckRecordingModel(CheckRecordingModel model);
}
