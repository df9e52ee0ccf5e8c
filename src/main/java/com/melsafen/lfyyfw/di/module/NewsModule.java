/*
 * Makes Dagger supply NewsModel wherever NewsContract.Model is injected, so that class must be one
 * Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.NewsContract;
import com.melsafen.lfyyfw.mvp.model.NewsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewsModule {

    @Binds
    abstract NewsContract.Model bindNewsModel(NewsModel model);
}
