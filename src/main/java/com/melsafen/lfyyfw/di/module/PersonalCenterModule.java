/*
 * Makes Dagger supply PersonalCenterModel wherever PersonalCenterContract.Model is injected, so
 * that class must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.PersonalCenterContract;
import com.melsafen.lfyyfw.mvp.model.PersonalCenterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonalCenterModule {

    @Binds
    abstract PersonalCenterContract.Model bindPersonalCenterModel(PersonalCenterModel model);
}
