/*
 * Converts a popup dimension into a MeasureSpec so its content can be measured before it is shown.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * 弹窗（PopupWindow）测量用
 */
public class ViewUtils {

    /**
     * 把 PopupWindow 的宽或高（WRAP_CONTENT 或具体像素）转为 measure 用的 MeasureSpec
     */
    public static int makeDropDownMeasureSpec(int measureSpec) {
        // WRAP_CONTENT maps to UNSPECIFIED so the content sizes itself; any other value, such as
        // 300, becomes EXACTLY 300 pixels.
        int mode = measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }
}
