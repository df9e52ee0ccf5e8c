/*
 * Model for the subsidy screen. It holds the repository manager from BaseModel plus injected Gson
 * and Application, but defines no data calls of its own. onDestroy clears both injected fields
 * after the base cleanup.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.mvp.contract.MySubsidyContract;

import javax.inject.Inject;

@ActivityScope
public class MySubsidyModel extends BaseModel implements MySubsidyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MySubsidyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and only then are the fields nulled, so this model no
        // longer holds the Application once it is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
