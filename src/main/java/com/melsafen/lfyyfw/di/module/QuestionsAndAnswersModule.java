/*
 * Makes Dagger supply QuestionsAndAnswersModel wherever QuestionsAndAnswersContract.Model is
 * injected, so that class must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.QuestionsAndAnswersContract;
import com.melsafen.lfyyfw.mvp.model.QuestionsAndAnswersModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QuestionsAndAnswersModule {

    @Binds
    abstract QuestionsAndAnswersContract.Model bindQuestionsAndAnswersModel(QuestionsAndAnswersModel model);
}
