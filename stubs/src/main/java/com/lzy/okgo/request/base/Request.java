// Stand-in for OkGo (com.lzy.okgo): a request being built; execute sends it with OkHttp and
// reports onSuccess or onError, then onFinish, on the main thread.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    /** Tags only serve to cancel requests, which the app never does. */
    public R tag(Object tag) {
        return (R) this;
    }

    /** Only CacheMode.NO_CACHE is used, so nothing is cached and the key is not needed. */
    public R cacheKey(String cacheKey) {
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        return (R) this;
    }

    /**
     * isReplace is ignored, so a repeated key always overwrites its value, whereas OkGo with
     * isReplace false keeps every value for that key.
     */
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    protected abstract okhttp3.Request buildRequest();

    /**
     * OkGo calls the callback's onStart on the main thread before sending, but this stub never
     * calls onStart.
     */
    public void execute(final AbsCallback<T> callback) {
        okhttp3.Request request;
        try {
            request = buildRequest();
        } catch (IllegalArgumentException e) {
            deliver(callback, null, e);
            return;
        }
        OkGo.client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, null, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response r = response) {
                    if (!r.isSuccessful()) {
                        deliver(callback, null, new IOException("HTTP " + r.code()));
                        return;
                    }
                    deliver(callback, callback.convertResponse(r), null);
                } catch (Throwable e) {
                    deliver(callback, null, e);
                }
            }
        });
    }

    private void deliver(final AbsCallback<T> callback, final T body, final Throwable error) {
        OkGo.mainHandler().post(() -> {
            Response<T> response = new Response<>(body, error);
            if (error == null) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
