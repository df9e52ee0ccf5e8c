/*
 * Makes Dagger supply MessageListModel wherever MessageListContract.Model is injected, so that
 * class must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.MessageListContract;
import com.melsafen.lfyyfw.mvp.model.MessageListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessageListModule {

    @Binds
    abstract MessageListContract.Model bindMessageListModel(MessageListModel model);
}
