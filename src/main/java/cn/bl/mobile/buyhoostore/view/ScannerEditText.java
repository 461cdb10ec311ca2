/*
 * EditText for a barcode scanner that types like a keyboard. Characters build up as they are
 * typed, and Enter reports the trimmed text to a listener and clears the field.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 接收扫码枪输入的EditText：扫码枪逐字输入后以回车结束，回车时取出内容、清空输入框并回调扫码结果
 */
public class ScannerEditText extends AppCompatEditText {
    private OnScanResultListener scanResultListener;

    public ScannerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanResultListener(OnScanResultListener scanResultListener) {
        this.scanResultListener = scanResultListener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            // Only key-up acts, so one Enter press reports once and not on both down and up.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                String result = getText() == null ? "" : getText().toString().trim();
                // Cleared even when there is no listener or the text is blank, ready for the next
                // scan.
                setText("");
                if (scanResultListener != null && !TextUtils.isEmpty(result)) {
                    scanResultListener.onScanResult(result);
                }
            }
            // Both Enter events are consumed, so no newline is inserted and no editor action runs.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public interface OnScanResultListener {
        void onScanResult(String result);
    }
}
