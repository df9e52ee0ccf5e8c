/*
 * Makes Dagger supply IdentityCheckModel wherever IdentityCheckContract.Model is injected, so that
 * class must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.IdentityCheckContract;
import com.melsafen.lfyyfw.mvp.model.IdentityCheckModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class IdentityCheckModule {

    @Binds
    abstract IdentityCheckContract.Model bindIdentityCheckModel(IdentityCheckModel model);
}
