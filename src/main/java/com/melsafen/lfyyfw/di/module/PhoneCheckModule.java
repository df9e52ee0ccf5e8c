/*
 * Makes Dagger supply PhoneCheckModel wherever PhoneCheckContract.Model is injected, so that class
 * must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.PhoneCheckContract;
import com.melsafen.lfyyfw.mvp.model.PhoneCheckModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PhoneCheckModule {

    @Binds
    abstract PhoneCheckContract.Model bindPhoneCheckModel(PhoneCheckModel model);
}
