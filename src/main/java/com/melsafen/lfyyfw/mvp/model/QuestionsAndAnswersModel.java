/*
 * Fragment-scoped model without request methods. It keeps injected Gson and Application references
 * only until onDestroy, which runs the base cleanup and then nulls both fields.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.mvp.contract.QuestionsAndAnswersContract;

import javax.inject.Inject;

@FragmentScope
public class QuestionsAndAnswersModel extends BaseModel implements QuestionsAndAnswersContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QuestionsAndAnswersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
