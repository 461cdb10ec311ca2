/*
 * Builds a POST form parameter set. Each time its body is requested, it logs the URL with the body
 * pairs in query-string form, then hands back the parent's form body unchanged.
 */
package com.bradanix.commonlibrary.http;

import android.util.Log;

import java.util.List;

import okhttp3.RequestBody;

import rxhttp.wrapper.entity.KeyValuePair;
import rxhttp.wrapper.param.FormParam;
import rxhttp.wrapper.param.Method;

public class PostMyFormParam extends FormParam {
    public PostMyFormParam(String url) {
        super(url, Method.POST);
    }

    @Override
    public RequestBody getRequestBody() {
        List<KeyValuePair> mKeyValuePairList = getBodyParam();
        // A null or empty list skips the log entirely, whereas the GET variant still logs a bare
        // header.
        if (mKeyValuePairList != null && mKeyValuePairList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (KeyValuePair entiy : mKeyValuePairList) {
                // The first pair adds the URL and '?' in front, later ones '&'; values are
                // appended unencoded.
                if (sb.toString().length() == 0) {
                    sb.append(getUrl());
                    sb.append("?");
                } else {
                    sb.append("&");
                }
                sb.append(entiy.getKey());
                sb.append("=");
                sb.append(entiy.getValue());
            }
            Log.e("PostMyFormParam", "**********************param请求参数*************\n" + sb.toString());
        }
        return super.getRequestBody();
    }
}
