/*
 * Makes Dagger supply EnlargePicModel wherever EnlargePicContract.Model is injected, so that class
 * must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.EnlargePicContract;
import com.melsafen.lfyyfw.mvp.model.EnlargePicModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EnlargePicModule {

    @Binds
    abstract EnlargePicContract.Model bindEnlargePicModel(EnlargePicModel model);
}
