/*
 * Makes Dagger supply IdentityCheck2Model wherever IdentityCheck2Contract.Model is injected, so
 * that class must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.IdentityCheck2Contract;
import com.melsafen.lfyyfw.mvp.model.IdentityCheck2Model;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class IdentityCheck2Module {

    @Binds
    abstract IdentityCheck2Contract.Model bindIdentityCheck2Model(IdentityCheck2Model model);
}
