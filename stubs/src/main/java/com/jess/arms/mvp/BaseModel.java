// Stand-in for MVPArms (com.jess.arms), written from this app's callers.
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

/** A model that reaches the server through the app-wide repository. */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
