/*
 * Makes Dagger supply PolicyNewsModel wherever PolicyNewsContract.Model is injected, so that class
 * must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.PolicyNewsContract;
import com.melsafen.lfyyfw.mvp.model.PolicyNewsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PolicyNewsModule {

    @Binds
    abstract PolicyNewsContract.Model bindPolicyNewsModel(PolicyNewsModel model);
}
