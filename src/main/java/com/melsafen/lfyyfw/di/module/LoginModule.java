/*
 * Makes Dagger supply LoginModel wherever LoginContract.Model is injected, so that class must be
 * one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.LoginContract;
import com.melsafen.lfyyfw.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {

    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);
}
