/*
 * Model for the news detail screen. It keeps the repository manager from BaseModel and the
 * injected Gson and Application, and it declares no data calls of its own. onDestroy nulls both
 * injected fields after the base cleanup.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.mvp.contract.NewsDetailContract;

import javax.inject.Inject;

@ActivityScope
public class NewsDetailModel extends BaseModel implements NewsDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup goes first; the fields are cleared afterwards so the model does not
        // keep the Application past destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
