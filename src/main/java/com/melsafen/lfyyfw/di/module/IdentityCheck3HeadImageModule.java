/*
 * Makes Dagger supply IdentityCheck3HeadImageModel wherever IdentityCheck3HeadImageContract.Model
 * is injected, so that class must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.IdentityCheck3HeadImageContract;
import com.melsafen.lfyyfw.mvp.model.IdentityCheck3HeadImageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class IdentityCheck3HeadImageModule {

    @Binds
    abstract IdentityCheck3HeadImageContract.Model bindIdentityCheck3HeadImageModel(IdentityCheck3HeadImageModel model);
}
