/*
 * Makes Dagger supply NewsDetailModel wherever NewsDetailContract.Model is injected, so that class
 * must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.NewsDetailContract;
import com.melsafen.lfyyfw.mvp.model.NewsDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewsDetailModule {

    @Binds
    abstract NewsDetailContract.Model bindNewsDetailModel(NewsDetailModel model);
}
