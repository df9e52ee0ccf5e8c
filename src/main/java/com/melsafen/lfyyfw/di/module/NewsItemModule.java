/*
 * Makes Dagger supply NewsItemModel wherever NewsItemContract.Model is injected, so that class
 * must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.NewsItemContract;
import com.melsafen.lfyyfw.mvp.model.NewsItemModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewsItemModule {

    @Binds
    abstract NewsItemContract.Model bindNewsItemModel(NewsItemModel model);
}
