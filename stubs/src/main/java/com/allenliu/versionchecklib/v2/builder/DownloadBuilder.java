// Stand-in for CheckVersionLib (com.allenliu.versionchecklib): executeMission requests the
// version URL with OkHttp and hands the body to the RequestVersionListener on the main thread.
// If it returns UIData, the custom version dialog is shown; its buttons are found by the ids the
// library uses in custom layouts. Downloading is a plain stand-in: it never downloads, and
// "update" shows the custom download-failed dialog.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.allenliu.versionchecklib.v2.callback.CustomDownloadFailedListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadBuilder {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final RequestVersionBuilder requestVersionBuilder;
    private final RequestVersionListener requestVersionListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ForceUpdateListener forceUpdateListener;
    private CustomVersionDialogListener customVersionDialogListener;
    private CustomDownloadFailedListener customDownloadFailedListener;

    DownloadBuilder(RequestVersionBuilder requestVersionBuilder, RequestVersionListener listener) {
        this.requestVersionBuilder = requestVersionBuilder;
        this.requestVersionListener = listener;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setCustomDownloadFailedListener(CustomDownloadFailedListener listener) {
        this.customDownloadFailedListener = listener;
        return this;
    }

    // The settings below belong to the download, which this stand-in does not do.

    public DownloadBuilder setNotificationBuilder(NotificationBuilder notificationBuilder) {
        return this;
    }

    public DownloadBuilder setDownloadAPKPath(String downloadAPKPath) {
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        return this;
    }

    public void executeMission(final Context context) {
        Request request;
        try {
            HttpUrl.Builder url = HttpUrl.get(requestVersionBuilder.requestUrl).newBuilder();
            for (Map.Entry<String, Object> e : requestVersionBuilder.requestParams.entrySet()) {
                url.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
            request = new Request.Builder().url(url.build()).get().build();
        } catch (IllegalArgumentException e) {
            main.post(() -> requestVersionListener.onRequestVersionFailure(e.getMessage()));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> requestVersionListener.onRequestVersionFailure(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final boolean ok = response.isSuccessful();
                final String body = ok ? response.body().string() : "HTTP " + response.code();
                response.close();
                main.post(() -> {
                    if (!ok) {
                        requestVersionListener.onRequestVersionFailure(body);
                        return;
                    }
                    UIData uiData = requestVersionListener.onRequestVersionSuccess(DownloadBuilder.this, body);
                    // With no custom dialog listener nothing is shown, unlike CheckVersionLib,
                    // which falls back to its own dialog.
                    if (uiData != null && customVersionDialogListener != null) {
                        Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
                        dialog.show();
                        onClick(dialog, "versionchecklib_version_dialog_cancel", () -> forceUpdate());
                        onClick(dialog, "versionchecklib_version_dialog_commit", () -> downloadFailed(context, uiData));
                    }
                });
            }
        });
    }

    private void downloadFailed(Context context, UIData uiData) {
        if (customDownloadFailedListener == null) {
            forceUpdate();
            return;
        }
        Dialog dialog = customDownloadFailedListener.getCustomDownloadFailed(context, uiData);
        dialog.show();
        onClick(dialog, "versionchecklib_failed_dialog_cancel", this::forceUpdate);
        onClick(dialog, "versionchecklib_failed_dialog_retry", () -> downloadFailed(context, uiData));
    }

    private void forceUpdate() {
        if (forceUpdateListener != null) {
            forceUpdateListener.onShouldForceUpdate();
        }
    }

    /** Dismisses the dialog and runs the action when the view with that id name is clicked. */
    private static void onClick(final Dialog dialog, String idName, final Runnable action) {
        Context context = dialog.getContext();
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        View view = id == 0 ? null : dialog.findViewById(id);
        if (view != null) {
            view.setOnClickListener(v -> {
                dialog.dismiss();
                action.run();
            });
        }
    }
}
