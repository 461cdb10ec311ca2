/*
 * Debounces text edits: each afterTextChanged call cancels the pending callback and schedules a
 * new one delay ms later. The listener therefore hears the text only once typing pauses. The two
 * other TextWatcher hooks are left empty.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入防抖：停止输入 delay 毫秒后才回调一次
 */
public class DebounceTextWatcher implements TextWatcher {
    private final long delay;
    private final OnTextChangedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable;

    public DebounceTextWatcher(long delay, OnTextChangedListener listener) {
        this.delay = delay;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        // The text is trimmed and captured at edit time, so the listener gets what the field held
        // after the last edit. The callback runs on the main thread.
        String text = s.toString().trim();
        runnable = () -> listener.onTextChanged(text);
        handler.postDelayed(runnable, delay);
    }

    public interface OnTextChangedListener {
        void onTextChanged(String text);
    }
}
