/*
 * Builds a POST JSON parameter set that logs its parameter map as a URL-style key=value string,
 * then returns the parent's JSON body unchanged.
 */
package com.bradanix.commonlibrary.http;

import android.util.Log;

import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;

import rxhttp.wrapper.param.JsonParam;
import rxhttp.wrapper.param.Method;

public class PostMyJsonFormParam extends JsonParam {
    public PostMyJsonFormParam(String url) {
        super(url, Method.POST);
    }

    @Override
    public RequestBody getRequestBody() {

        Map<String, Object> mKeyValuePairList = getParams();

        if (mKeyValuePairList != null && mKeyValuePairList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            Set<String> set = mKeyValuePairList.keySet();
            // Pairs appear in the map's own key iteration order, and each value goes through
            // StringBuilder.append(Object), so nested maps or lists print via their toString.
            for (String key : set) {
                if (sb.toString().length() == 0) {
                    sb.append(getUrl());
                    sb.append("?");
                } else {
                    sb.append("&");
                }
                sb.append(key);
                sb.append("=");
                sb.append(mKeyValuePairList.get(key));
            }
            Log.e("PostMyJsonFormParam", "**********************param请求参数*************\n" + sb.toString());
        }

        // The request body comes from the parent; the string built above is used only for the log.
        return super.getRequestBody();
    }
}
