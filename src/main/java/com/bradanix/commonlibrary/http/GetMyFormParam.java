/*
 * Builds a GET parameter set whose getHttpUrl logs the URL and its pairs in query-string form,
 * then returns the parent's URL untouched.
 */
package com.bradanix.commonlibrary.http;

import android.util.Log;

import java.util.List;

import okhttp3.HttpUrl;

import rxhttp.wrapper.entity.KeyValuePair;
import rxhttp.wrapper.param.Method;
import rxhttp.wrapper.param.NoBodyParam;

public class GetMyFormParam extends NoBodyParam {
    public GetMyFormParam(String url) {
        super(url, Method.GET);
    }

    @Override
    public HttpUrl getHttpUrl() {
        List<KeyValuePair>  mKeyValuePairList = getKeyValuePairs();
        StringBuilder sb = new StringBuilder();
        for(KeyValuePair entiy:mKeyValuePairList){
            // An empty builder marks the first pair, which gets the base URL and '?'; later pairs
            // get '&', so pairs a=1 and b=2 on U log as U?a=1&b=2.
            if(sb.toString().length() == 0){
                sb.append(getUrl());
                sb.append("?");
            }else {
                sb.append("&");
            }
            sb.append(entiy.getKey());
            sb.append("=");
            sb.append(entiy.getValue());
        }
        // The logged text is not URL-encoded; with no pairs, only the header line is printed.
        Log.e("GetMyFormParam","**********************param请求参数*************\n"+sb.toString());
        return super.getHttpUrl();
    }
}
