package com.bradanix.commonlibrary.base;

/**
 * Activity基类（ui_new页面使用），与BaseActivity相同
 */
public abstract class BaseActivity2 extends BaseActivity {
}
