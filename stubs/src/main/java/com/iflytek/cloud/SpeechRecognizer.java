// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud). Speech is a vendor service:
// plain stand-in: initialising succeeds, but there is no recognition service, so startListening
// reports an error through the listener on the main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechRecognizer {

    /** The SDK's code for "no network connection": the recognition service cannot be reached. */
    private static final int ERROR_NO_SERVICE = 20001;

    private final Handler main = new Handler(Looper.getMainLooper());

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.main.post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return recognizer;
    }

    /**
     * Every key and value is ignored and true is always returned, whereas the SDK keeps each
     * parameter for the sessions that follow.
     */
    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        main.post(() -> listener.onError(new SpeechError(ERROR_NO_SERVICE, "语音识别服务不可用")));
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
    }

    public boolean isListening() {
        return false;
    }
}
