/*
 * Makes Dagger supply PrivacyPolicyModel wherever PrivacyPolicyContract.Model is injected, so that
 * class must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.PrivacyPolicyContract;
import com.melsafen.lfyyfw.mvp.model.PrivacyPolicyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PrivacyPolicyModule {

    @Binds
    abstract PrivacyPolicyContract.Model bindPrivacyPolicyModel(PrivacyPolicyModel model);
}
