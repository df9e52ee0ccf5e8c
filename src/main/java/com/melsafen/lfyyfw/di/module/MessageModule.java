/*
 * Makes Dagger supply MessageModel wherever MessageContract.Model is injected, so that class must
 * be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.MessageContract;
import com.melsafen.lfyyfw.mvp.model.MessageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessageModule {

    @Binds
    abstract MessageContract.Model bindMessageModel(MessageModel model);
}
