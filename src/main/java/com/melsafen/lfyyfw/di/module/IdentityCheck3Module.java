/*
 * Makes Dagger supply IdentityCheck3Model wherever IdentityCheck3Contract.Model is injected, so
 * that class must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.IdentityCheck3Contract;
import com.melsafen.lfyyfw.mvp.model.IdentityCheck3Model;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class IdentityCheck3Module {

    @Binds
    abstract IdentityCheck3Contract.Model bindIdentityCheck3Model(IdentityCheck3Model model);
}
