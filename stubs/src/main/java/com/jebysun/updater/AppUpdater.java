// Stand-in for AppUpdater (com.jebysun.updater), which no registry serves: check() GETs the
// check URL with OkHttp, reads "versionCode" from the JSON answer and reports on the main thread
// whether the installed version is the latest. Installing an update is a plain stand-in: it
// never downloads.
package com.jebysun.updater;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jebysun.updater.listener.OnUpdateCheckResultListener;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AppUpdater {

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String checkUrl;
    private OnUpdateCheckResultListener listener;

    private AppUpdater(Context context) {
        this.context = context;
    }

    public static AppUpdater with(Context context) {
        return new AppUpdater(context);
    }

    /** Forcing matters only when installing, which the stand-in does not do. */
    public AppUpdater setForceMode(boolean forceMode) {
        return this;
    }

    public AppUpdater setHostUpdateCheckUrl(String url) {
        checkUrl = url;
        return this;
    }

    public AppUpdater setOnUpdateCheckResultListener(OnUpdateCheckResultListener listener) {
        this.listener = listener;
        return this;
    }

    public void check() {
        Request request;
        try {
            request = new Request.Builder().url(checkUrl).build();
        } catch (IllegalArgumentException e) {
            main.post(() -> listener.onError(e.getMessage()));
            return;
        }
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    long latest = new JSONObject(r.body().string()).getLong("versionCode");
                    long installed = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
                    main.post(() -> listener.onSuccess(installed >= latest));
                } catch (Exception e) {
                    main.post(() -> listener.onError(e.getMessage()));
                }
            }
        });
    }
}
