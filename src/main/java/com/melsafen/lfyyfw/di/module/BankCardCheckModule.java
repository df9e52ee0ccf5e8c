/*
 * Makes Dagger supply BankCardCheckModel wherever BankCardCheckContract.Model is injected, so that
 * class must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.BankCardCheckContract;
import com.melsafen.lfyyfw.mvp.model.BankCardCheckModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BankCardCheckModule {

    @Binds
    abstract BankCardCheckContract.Model bindBankCardCheckModel(BankCardCheckModel model);
}
