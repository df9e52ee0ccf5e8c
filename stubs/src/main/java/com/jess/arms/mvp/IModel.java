// Stand-in for MVPArms (com.jess.arms), written from this app's callers.
package com.jess.arms.mvp;

public interface IModel {

    /** Releases what the model holds; called by its presenter's onDestroy. */
    void onDestroy();
}
