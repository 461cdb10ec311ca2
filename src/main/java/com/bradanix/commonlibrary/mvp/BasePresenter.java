/*
 * Keeps the attached view for a presenter; mView is null before attachView and after detachView,
 * so subclasses must check it before use.
 */
package com.bradanix.commonlibrary.mvp;

/**
 * Presenter基类：mView在attachView到detachView之间有效
 */
public class BasePresenter<V extends IView> implements IPresenter<V> {

    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
