// Stand-in for HMS ScanKit (com.huawei.hms.ml.scan): one decoded code.
package com.huawei.hms.ml.scan;

public class HmsScan {

    public String originalValue;

    public String getOriginalValue() {
        return originalValue;
    }
}
