// Stand-in for MVPArms (com.jess.arms), written from this app's callers.
package com.jess.arms.mvp;

public interface IPresenter {

    /** Called by the base Activity/Fragment when it is destroyed. */
    void onDestroy();
}
