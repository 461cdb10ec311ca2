/*
 * Fragment base for view-pager pages that fires onFragmentFirstVisible once per view lifetime.
 * isViewCreated gates the visible-hint path, and isFirstVisible stops repeats until onDestroyView
 * resets both flags.
 */
package com.bradanix.commonlibrary.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 懒加载Fragment（ViewPager中使用）：页面第一次对用户可见时调用onFragmentFirstVisible。
 * 可见由setUserVisibleHint(true)（视图已创建时）或onResume（getUserVisibleHint()为true时）判断；
 * 视图重建后会再调用一次。
 */
public abstract class LazyBaseFragment extends BaseFragment {

    private boolean isViewCreated;
    private boolean isFirstVisible = true;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set after super, so this flag is still false while initView and initData run.
        isViewCreated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A true hint that arrives before the view exists is ignored here, and onResume delivers
        // it later.
        if (isVisibleToUser && isViewCreated) {
            dispatchFirstVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            dispatchFirstVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isFirstVisible = true;
    }

    private void dispatchFirstVisible() {
        if (isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
    }

    /**
     * 第一次可见，在这里加载数据
     */
    protected void onFragmentFirstVisible() {
    }

    /**
     * 重试
     */
    protected void onRetryBtnClick() {
    }

    @Override
    public void initData() {
    }
}
