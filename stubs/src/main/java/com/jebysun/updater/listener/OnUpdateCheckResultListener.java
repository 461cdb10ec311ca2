// Stand-in for AppUpdater (com.jebysun.updater): the result of an update check.
package com.jebysun.updater.listener;

public interface OnUpdateCheckResultListener {

    void onSuccess(boolean isLatest);

    void onError(String error);
}
