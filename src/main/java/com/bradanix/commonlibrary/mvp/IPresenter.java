/*
 * attachView binds a view to the presenter and detachView releases it; BasePresenter implements
 * both.
 */
package com.bradanix.commonlibrary.mvp;

/**
 * MVP的Presenter
 */
public interface IPresenter<V extends IView> {

    void attachView(V view);

    void detachView();
}
