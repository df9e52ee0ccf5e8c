/*
 * Makes Dagger supply SettingModel wherever SettingContract.Model is injected, so that class must
 * be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.SettingContract;
import com.melsafen.lfyyfw.mvp.model.SettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingModule {

    @Binds
    abstract SettingContract.Model bindSettingModel(SettingModel model);
}
