/*
 * Bare custom view with only the two standard constructors, so it draws and handles touch exactly
 * as a plain View does.
 */
package cn.bl.mobile.buyhoostore.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 滚轮选择控件（OnYbWheelChangedListener、OnYbWheelScrollListener 回调的对象）
 */
public class WheelYbView extends View {

    public WheelYbView(Context context) {
        super(context);
    }

    public WheelYbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
