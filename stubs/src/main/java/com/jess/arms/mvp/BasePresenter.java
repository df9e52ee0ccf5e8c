// Stand-in for MVPArms (com.jess.arms), written from this app's callers.
package com.jess.arms.mvp;

/** Holds a screen's model and view; destroying the presenter destroys the model. */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        mModel = null;
        mRootView = null;
    }
}
