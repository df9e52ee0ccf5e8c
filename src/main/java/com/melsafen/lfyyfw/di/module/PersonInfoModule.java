/*
 * Makes Dagger supply PersonInfoModel wherever PersonInfoContract.Model is injected, so that class
 * must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.PersonInfoContract;
import com.melsafen.lfyyfw.mvp.model.PersonInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonInfoModule {

    @Binds
    abstract PersonInfoContract.Model bindPersonInfoModel(PersonInfoModel model);
}
