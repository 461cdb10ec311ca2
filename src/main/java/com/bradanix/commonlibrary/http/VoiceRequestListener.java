/*
 * Callback for streamed answers; RXHttpUtil calls both methods on the main thread.
 */
package com.bradanix.commonlibrary.http;

/**
 * 流式回答的回调（主线程）：success每次收到一段，最后一段为"[DONE]"
 */
public interface VoiceRequestListener {

    void success(String result);

    void onError(String message);
}
