/*
 * Makes Dagger supply IdCardCheckModel wherever IdCardCheckContract.Model is injected, so that
 * class must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.IdCardCheckContract;
import com.melsafen.lfyyfw.mvp.model.IdCardCheckModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class IdCardCheckModule {

    @Binds
    abstract IdCardCheckContract.Model bindIdCardCheckModel(IdCardCheckModel model);
}
