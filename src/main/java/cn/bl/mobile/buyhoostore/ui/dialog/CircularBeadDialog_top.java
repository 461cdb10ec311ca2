/*
 * Dialog with the given theme that shows the supplied view as its content, pinned to the top of
 * the window at the given width and height.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 从顶部弹出的对话框，内容为传入的 View
 */
public class CircularBeadDialog_top extends Dialog {

    /**
     * @param width  宽（px 或 LayoutParams.MATCH_PARENT）
     * @param height 高（px）
     * @param layout 内容
     * @param style  主题
     */
    public CircularBeadDialog_top(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        // The attributes are changed on a copy read from the window and only apply once written
        // back.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        params.gravity = Gravity.TOP;
        window.setAttributes(params);
    }
}
