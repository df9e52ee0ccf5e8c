/*
 * Makes Dagger supply MySubsidyModel wherever MySubsidyContract.Model is injected, so that class
 * must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.MySubsidyContract;
import com.melsafen.lfyyfw.mvp.model.MySubsidyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MySubsidyModule {

    @Binds
    abstract MySubsidyContract.Model bindMySubsidyModel(MySubsidyModel model);
}
