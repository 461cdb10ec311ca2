// Stand-in for HMS ScanKit (com.huawei.hms.hmsscankit): whether the torch button should show.
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {

    void onVisibleChanged(boolean visible);
}
