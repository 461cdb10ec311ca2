/*
 * Dialog that shows a given view centred, either at the window's default size or at an explicit
 * width and height.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 居中显示给定布局的对话框（圆角由布局自身的背景提供）
 */
public class CircularBeadDialog_center extends Dialog {

    /**
     * 按布局自身大小居中显示
     */
    public CircularBeadDialog_center(Context context, View layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        // Only gravity changes, so width and height stay as the theme and window set them.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * 按给定宽高（像素，或 ViewGroup.LayoutParams.WRAP_CONTENT 等）居中显示
     */
    public CircularBeadDialog_center(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        // Width and height take pixels or LayoutParams constants such as MATCH_PARENT and
        // WRAP_CONTENT.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = width;
        params.height = height;
        window.setAttributes(params);
    }
}
