/*
 * Runs HTTP requests on RxJava's io scheduler through one shared OkHttp client and delivers
 * results on the main thread. Each public method builds a parameter object (form, JSON body or GET
 * query), picks a Reader that turns the response body into Runnables, and hands both to send. send
 * executes the call, posts each Runnable to the main-thread Handler and turns exceptions into a
 * short message for the listener's onError. Just before a callback runs, the observer's disposed
 * state and isAlive(owner) are checked, so closed screens and disposed streams receive nothing.
 */
package com.bradanix.commonlibrary.http;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bradanix.commonlibrary.base.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import rxhttp.wrapper.param.AbstractParam;

/**
 * 网络请求：Form为表单POST，Body为JSON POST，Get为GET（参数在url上），Upload为multipart上传。
 * 请求在后台线程执行，回调在主线程；owner（Activity、Fragment、LifecycleOwner或弹窗）已结束时不再回调。
 * 接口返回 {status, msg, data}，status为1表示成功：
 * AsResponse回调data（按clazz解析，String时为data原文，data为空时为msg），
 * AsResponseList回调data列表，AsOriginalResponse回调整个返回内容（不判断status）。
 */
public class RXHttpUtil {

    private static final String TAG = "RXHttpUtil";

    /**
     * Every request shares this client and so its connection pool; connect, read and write each
     * give up after 30 seconds, which surfaces as an IOException and so as the network-error
     * message.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * Bound to the main looper; send posts every callback here, so listeners always run on the UI
     * thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    /**
     * 上传文件的参数名
     */
    private static final String FILE_KEY = "file";

    /*------------------------------------ 表单 ------------------------------------*/

    public static <T> void requestByFormPostAsResponse(Object owner, String url, Map<String, ?> params, Class<T> clazz, RequestListener<T> listener) {
        send(owner, form(url, params), asResponse(clazz, listener), listener::onError);
    }

    public static <T> void requestByFormPostAsResponseList(Object owner, String url, Map<String, ?> params, Class<T> clazz, RequestListListener<T> listener) {
        send(owner, form(url, params), asResponseList(clazz, listener), listener::onError);
    }

    public static void requestByFormPostAsOriginalResponse(Object owner, String url, Map<String, ?> params, RequestListener<String> listener) {
        send(owner, form(url, params), asOriginalResponse(listener), listener::onError);
    }

    /*------------------------------------ JSON ------------------------------------*/

    public static <T> void requestByBodyPostAsResponse(Object owner, String url, Map<String, ?> params, Class<T> clazz, RequestListener<T> listener) {
        send(owner, json(url, params), asResponse(clazz, listener), listener::onError);
    }

    public static <T> void requestByBodyPostAsResponseList(Object owner, String url, Map<String, ?> params, Class<T> clazz, RequestListListener<T> listener) {
        send(owner, json(url, params), asResponseList(clazz, listener), listener::onError);
    }

    public static void requestByBodyPostAsOriginalResponse(Object owner, String url, Map<String, ?> params, RequestListener<String> listener) {
        send(owner, json(url, params), asOriginalResponse(listener), listener::onError);
    }

    /**
     * 流式回答（text/event-stream）：每个"data:"行的内容回调一次success，直到"[DONE]"；dispose后不再回调
     */
    public static Disposable requestByBodyPostAsOriginalResponseVoice(Object owner, String url, Map<String, ?> params, VoiceRequestListener listener) {
        // Reads the stream line by line on the io thread, and lines without the data: prefix, such
        // as blank separators, are skipped; the returned Disposable is the only handle a caller
        // gets for stopping a request early.
        return send(owner, json(url, params), (body, emitter) -> {
            BufferedSource source = body.source();
            String line;
            while ((line = source.readUtf8Line()) != null) {
                if (line.startsWith("data:")) {
                    String chunk = line.substring("data:".length()).trim();
                    // Each chunk is posted to the main thread on its own, so the listener sees
                    // chunks in the order they arrived.
                    emitter.onNext(() -> listener.success(chunk));
                    // [DONE] is emitted before the loop stops, so the listener receives it as a
                    // last success; a stream that ends without it just completes.
                    if ("[DONE]".equals(chunk)) {
                        break;
                    }
                }
            }
        }, listener::onError);
    }

    /*------------------------------------ GET ------------------------------------*/

    public static <T> void requestByGetAsResponse(Object owner, String url, Map<String, ?> params, Class<T> clazz, RequestListener<T> listener) {
        send(owner, get(url, params), asResponse(clazz, listener), listener::onError);
    }

    public static <T> void requestByGetAsResponseList(Object owner, String url, Map<String, ?> params, Class<T> clazz, RequestListListener<T> listener) {
        send(owner, get(url, params), asResponseList(clazz, listener), listener::onError);
    }

    /**
     * 带登录token（"shop"里的token）作为Authorization头
     */
    public static <T> void requestByGetAsResponseWithAuth(Object owner, String url, Map<String, ?> params, Class<T> clazz, RequestListener<T> listener) {
        // The token is read on the calling thread when the request is made, so a later log-in
        // affects only requests made after it.
        String token = BaseApplication.getInstance().getSharedPreferences("shop", Context.MODE_PRIVATE).getString("token", "");
        send(owner, get(url, params).addHeader("Authorization", token), asResponse(clazz, listener), listener::onError);
    }

    /*------------------------------------ 上传 ------------------------------------*/

    public static <T> void requestByPostUploadFile(Object owner, String url, Map<String, ?> params, File file, Class<T> clazz, RequestListener<T> listener) {
        // The file goes into the form under FILE_KEY next to the fields from params.
        send(owner, form(url, params).addFile(FILE_KEY, file), asResponse(clazz, listener), listener::onError);
    }

    public static void requestByPostStringUploadFile(Object owner, String url, Map<String, ?> params, File file, RequestListener<String> listener) {
        send(owner, form(url, params).addFile(FILE_KEY, file), asOriginalResponse(listener), listener::onError);
    }

    public static <T> void requestByPostUploadVideo(Object owner, String url, File file, Class<T> clazz, RequestListener<T> listener) {
        // Sends only the file, with no other form fields.
        send(owner, new PostMyFormParam(url).addFile(FILE_KEY, file), asResponse(clazz, listener), listener::onError);
    }

    /*------------------------------------ 参数 ------------------------------------*/

    private static PostMyFormParam form(String url, Map<String, ?> params) {
        PostMyFormParam param = new PostMyFormParam(url);
        // params must not be null; an empty map adds no fields, and each value is passed to add as
        // given.
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            param.add(entry.getKey(), entry.getValue());
        }
        return param;
    }

    private static PostMyJsonFormParam json(String url, Map<String, ?> params) {
        // Same loop as form, but the fields go into a JSON body.
        PostMyJsonFormParam param = new PostMyJsonFormParam(url);
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            param.add(entry.getKey(), entry.getValue());
        }
        return param;
    }

    private static GetMyFormParam get(String url, Map<String, ?> params) {
        GetMyFormParam param = new GetMyFormParam(url);
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            param.add(entry.getKey(), entry.getValue());
        }
        return param;
    }

    /*------------------------------------ 解析 ------------------------------------*/

    private static <T> Reader asResponse(Class<T> clazz, RequestListener<T> listener) {
        return (body, emitter) -> {
            // A body that is not a JSON object makes getAsJsonObject throw, which send reports as
            // the parse-failure message, not the network one.
            JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
            BaseResponse response = GSON.fromJson(json, BaseResponse.class);
            // Any status other than 1 goes to onError with the server's msg:
            // {"status":0,"msg":"x"} calls onError("x"), and data is never read.
            if (response.getStatus() != 1) {
                emitter.onNext(() -> listener.onError(response.getMsg()));
                return;
            }
            JsonElement data = json.get("data");
            T result;
            // For String, a missing or null data gives msg, a primitive gives its text (data 12
            // gives "12"), and an object or array gives its JSON text.
            if (clazz == String.class) {
                result = clazz.cast(data == null || data.isJsonNull() ? response.getMsg()
                        : data.isJsonPrimitive() ? data.getAsString() : data.toString());
            } else {
                // Other types are mapped from data by Gson; data whose shape does not fit clazz
                // throws, and the user gets the parse-failure message.
                result = GSON.fromJson(data, clazz);
            }
            emitter.onNext(() -> listener.success(result));
        };
    }

    private static <T> Reader asResponseList(Class<T> clazz, RequestListListener<T> listener) {
        return (body, emitter) -> {
            JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
            BaseResponse response = GSON.fromJson(json, BaseResponse.class);
            if (response.getStatus() != 1) {
                emitter.onNext(() -> listener.onError(response.getMsg()));
                return;
            }
            JsonElement data = json.get("data");
            // Missing or null data gives an empty list; otherwise data is read as a List of clazz
            // through a parameterized type, because List<T> alone loses T at runtime.
            List<T> list = data == null || data.isJsonNull() ? new ArrayList<>()
                    : GSON.fromJson(data, TypeToken.getParameterized(List.class, clazz).getType());
            emitter.onNext(() -> listener.onResult(list));
        };
    }

    private static Reader asOriginalResponse(RequestListener<String> listener) {
        return (body, emitter) -> {
            // Hands over the whole body unparsed, without checking status.
            String result = body.string();
            emitter.onNext(() -> listener.success(result));
        };
    }

    /*------------------------------------ 执行 ------------------------------------*/

    /**
     * 读取返回内容，把要在主线程执行的回调交给emitter
     */
    private interface Reader {
        void read(ResponseBody body, ObservableEmitter<Runnable> emitter) throws Exception;
    }

    private interface ErrorListener {
        void onError(String msg);
    }

    /**
     * The returned Disposable stops delivery; only the streaming method passes it back to its
     * caller.
     */
    private static Disposable send(Object owner, AbstractParam param, Reader reader, ErrorListener errorListener) {
        return Observable.<Runnable>create(emitter -> {
            try {
                // The request is built inside the subscription, so an exception from buildRequest
                // also ends in onError rather than on the calling thread.
                Call call = CLIENT.newCall(param.buildRequest());
                // Disposing cancels the OkHttp call, which makes a blocked execute or read throw
                // IOException.
                emitter.setCancellable(call::cancel);
                // try-with-resources closes the response, and with it the body, even when the
                // reader throws.
                try (Response response = call.execute()) {
                    if (!response.isSuccessful()) {
                        // A non-2xx code such as 500 becomes IOException("HTTP 500"), so the user
                        // sees the network message.
                        throw new IOException("HTTP " + response.code());
                    }
                    reader.read(response.body(), emitter);
                }
                emitter.onComplete();
            } catch (Exception e) {
                // tryOnError drops the error when the observer is already disposed, instead of
                // passing it to RxJavaPlugins' global handler.
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io()).subscribeWith(new DisposableObserver<Runnable>() {
            @Override
            public void onNext(Runnable callback) {
                post(callback);
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "请求失败 " + param.getUrl(), e);
                // IOException covers timeouts, cancellation and HTTP error codes; anything else,
                // such as a JSON or cast failure, is reported as a parse failure.
                String msg = e instanceof IOException ? "网络异常，请检查网络后重试" : "数据解析失败";
                post(() -> errorListener.onError(msg));
            }

            @Override
            public void onComplete() {
            }

            private void post(Runnable callback) {
                HANDLER.post(() -> {
                    // The check runs when the Runnable executes on the main thread, not when it is
                    // posted, because the screen can close or the stream be disposed while the
                    // callback waits in the queue.
                    if (!isDisposed() && isAlive(owner)) {
                        callback.run();
                    }
                });
            }
        });
    }

    /**
     * 页面已关闭（Activity finish/destroy，Fragment等LifecycleOwner destroy）时不再回调
     */
    private static boolean isAlive(Object owner) {
        // A finishing Activity already counts as gone, before onDestroy has run.
        if (owner instanceof Activity && (((Activity) owner).isFinishing() || ((Activity) owner).isDestroyed())) {
            return false;
        }
        // Anything that is neither, including a null owner, counts as alive, so its callbacks
        // always run.
        return !(owner instanceof LifecycleOwner)
                || ((LifecycleOwner) owner).getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
