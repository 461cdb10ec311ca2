/*
 * Holds only a callback interface for the soft keyboard opening, with its height in pixels, and
 * closing.
 */
package cn.bl.mobile.buyhoostore.view;

/**
 * 软键盘开关状态
 */
public class SoftKeyboardStateHelper {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }
}
