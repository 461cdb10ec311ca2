/*
 * Static shortcut to MyApplication's instance, which stays null until MyApplication.onCreate runs.
 */
package cn.bl.mobile.buyhoostore.app;

/**
 * 全局取应用上下文
 */
public class MyApplicationLike {

    public static MyApplication getInstance() {
        return MyApplication.getInstance();
    }
}
