// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud). Speech is a vendor service:
// plain stand-in: the path string of an offline resource.
package com.iflytek.cloud.util;

import android.content.Context;

public class ResourceUtil {

    public enum RESOURCE_TYPE {
        assets
    }

    public static String generateResourcePath(Context context, RESOURCE_TYPE type, String path) {
        return type.name() + "|" + path;
    }
}
