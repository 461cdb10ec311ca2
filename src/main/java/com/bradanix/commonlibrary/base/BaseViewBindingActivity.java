/*
 * Activity base that replaces the layout-id and ButterKnife setup with a ViewBinding:
 * initContentView stores the binding in mBinding and shows its root before initViews and initData
 * run.
 */
package com.bradanix.commonlibrary.base;

import androidx.viewbinding.ViewBinding;

/**
 * 使用ViewBinding的Activity基类：布局来自getViewBinding()，通过mBinding访问
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends BaseActivity {

    protected VB mBinding;

    protected abstract VB getViewBinding();

    @Override
    protected void initContentView() {
        mBinding = getViewBinding();
        setContentView(mBinding.getRoot());
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
