/*
 * Makes Dagger supply ContactCheckModel wherever ContactCheckContract.Model is injected, so that
 * class must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.ContactCheckContract;
import com.melsafen.lfyyfw.mvp.model.ContactCheckModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ContactCheckModule {

    @Binds
    abstract ContactCheckContract.Model bindContactCheckModel(ContactCheckModel model);
}
