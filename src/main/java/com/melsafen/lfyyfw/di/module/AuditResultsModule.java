/*
 * Makes Dagger supply AuditResultsModel wherever AuditResultsContract.Model is injected, so that
 * class must be one Dagger can construct.
 */
package com.melsafen.lfyyfw.di.module;

import com.melsafen.lfyyfw.mvp.contract.AuditResultsContract;
import com.melsafen.lfyyfw.mvp.model.AuditResultsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AuditResultsModule {

    @Binds
    abstract AuditResultsContract.Model bindAuditResultsModel(AuditResultsModel model);
}
