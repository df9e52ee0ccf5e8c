/*
 * Adds no data calls of its own. The model keeps the repository manager handed to BaseModel plus
 * an injected Gson and Application, and drops both injected references when it is destroyed.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.mvp.contract.LiveVerifyDetailContract;

import javax.inject.Inject;

@ActivityScope
public class LiveVerifyDetailModel extends BaseModel implements LiveVerifyDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveVerifyDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this point the model must not touch mGson or mApplication, because both are null.
        this.mGson = null;
        this.mApplication = null;
    }
}
