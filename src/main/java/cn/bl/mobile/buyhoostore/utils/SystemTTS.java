/*
 * Speaks Chinese text through the platform TextToSpeech engine, held in a lazily created
 * singleton.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * 系统语音播报
 */
public class SystemTTS {
    private static SystemTTS instance;
    private TextToSpeech textToSpeech;
    private boolean isReady;

    private SystemTTS(Context context) {
        // Built on the application context, so holding the instance statically keeps no activity
        // alive.
        textToSpeech = new TextToSpeech(context.getApplicationContext(), status -> {
            if (status == TextToSpeech.SUCCESS) {
                int result = textToSpeech.setLanguage(Locale.CHINA);
                // Engine setup finishes later in this listener, and isReady stays false until it
                // succeeds and Chinese is usable.
                isReady = result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED;
            }
        });
    }

    public static synchronized SystemTTS getInstance(Context context) {
        if (instance == null) {
            instance = new SystemTTS(context);
        }
        return instance;
    }

    /**
     * 播报文字（打断正在播报的内容）
     */
    public void playText(String text) {
        // Text requested before the engine is ready is dropped, not queued.
        if (isReady) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }
}
