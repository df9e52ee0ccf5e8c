/*
 * Model for the EnlargePic screen that only holds injected Gson and Application references and
 * adds no request methods; its own behaviour is clearing those references in onDestroy after the
 * base cleanup.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.mvp.contract.EnlargePicContract;

import javax.inject.Inject;

@ActivityScope
public class EnlargePicModel extends BaseModel implements EnlargePicContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EnlargePicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
