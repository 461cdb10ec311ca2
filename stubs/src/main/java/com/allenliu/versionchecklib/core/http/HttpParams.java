// Stand-in for CheckVersionLib (com.allenliu.versionchecklib): the version request's parameters.
package com.allenliu.versionchecklib.core.http;

import java.util.LinkedHashMap;

public class HttpParams extends LinkedHashMap<String, Object> {
}
