/*
 * Activity-scoped model that adds no request methods; it keeps the repository manager from
 * BaseModel plus the injected Gson and Application.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.mvp.contract.IdentityAlreadyCheckContract;

import javax.inject.Inject;

@ActivityScope
public class IdentityAlreadyCheckModel extends BaseModel implements IdentityAlreadyCheckContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IdentityAlreadyCheckModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected references after the base cleanup, so nothing is kept once the model is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
