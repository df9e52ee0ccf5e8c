/*
 * Model that makes no requests of its own: it only holds the injected repository manager, Gson and
 * Application, and onDestroy sets the two injected fields to null after the base cleanup.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.mvp.contract.HandleForContract;

import javax.inject.Inject;

@ActivityScope
public class HandleForModel extends BaseModel implements HandleForContract.Model {
  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public HandleForModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
