// Stand-in for OkGo (com.lzy.okgo): the one cache mode the app asks for.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
