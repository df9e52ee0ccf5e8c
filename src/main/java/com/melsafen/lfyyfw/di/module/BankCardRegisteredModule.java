/*
 * Makes Dagger supply BankCardRegisteredModel wherever BankCardRegisteredContract.Model is
 * injected, so that class must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.BankCardRegisteredContract;
import com.melsafen.lfyyfw.mvp.model.BankCardRegisteredModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BankCardRegisteredModule {

    @Binds
    abstract BankCardRegisteredContract.Model bindBankCardRegisteredModel(BankCardRegisteredModel model);
}
