/*
 * A Runnable that performs one blocking HTTP request with OkHttp and hands the response text back
 * through an Android Handler message. GET puts the parameters into the query string, and any other
 * method sends them as a form body. Because run blocks on the network, it has to run on a
 * background thread, while the Handler delivers the result on its own Looper thread.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求任务，用法：new Thread(new AccessNetwork("POST", url, "a=1&b=2", handler, what, arg)).start()。
 * 请求结束后向 handler 发送一条消息：what 为传入的请求码，arg1 为传入的 arg，obj 为响应文本；
 * 请求失败时 obj 为空串（解析 JSON 失败，按失败处理）。
 */
public class AccessNetwork implements Runnable {

    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded;charset=utf-8");
    /**
     * A single client is shared by every instance, so they reuse its connection pool; a connection
     * gets 15 seconds and a read gets 30 seconds before it fails.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private final String method;
    private final String url;
    private final String params;
    private final Handler handler;
    private final int what;
    private final int arg;

    /**
     * @param method "GET"：params 拼在地址后作查询串；"POST"：params 作表单请求体
     * @param params 形如 "a=1&b=2"
     */
    public AccessNetwork(String method, String url, String params, Handler handler, int what, int arg) {
        this.method = method;
        this.url = url;
        this.params = params;
        this.handler = handler;
        this.what = what;
        this.arg = arg;
    }

    @Override
    public void run() {
        // obtain reuses a pooled Message; once sendMessage is called it belongs to the queue and
        // must not be changed.
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = arg;
        msg.obj = request();
        handler.sendMessage(msg);
    }

    private String request() {
        Request.Builder builder = new Request.Builder();
        if ("GET".equalsIgnoreCase(method)) {
            // Chooses the separator: "/list" with "a=1" becomes "/list?a=1", "/list?x=2" becomes
            // "/list?x=2&a=1", and a URL already ending in "?" or "&" gets none.
            builder.url(params == null || params.isEmpty() ? url
                    : url + (url.endsWith("?") || url.endsWith("&") ? "" : url.contains("?") ? "&" : "?") + params);
        } else {
            // Every non-GET method is sent as a POST, and a null params value becomes an empty
            // form body.
            builder.url(url).post(RequestBody.create(FORM, params == null ? "" : params));
        }
        // try-with-resources closes the response, freeing its connection, even when reading the
        // body throws.
        try (Response response = CLIENT.newCall(builder.build()).execute()) {
            // Error statuses such as 404 or 500 still return their body text, because only
            // exceptions take the failure path.
            return response.body() == null ? "" : response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
