/*
 * Square image view whose height always equals its measured width.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 宽高相等的图片（高度取测量出的宽度），用于列表、网格里的商品图
 */
public class RecImageView extends AppCompatImageView {

    public RecImageView(Context context) {
        super(context);
    }

    public RecImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The superclass measures first, then the height is forced to that width and the height
        // spec is ignored, e.g. a width of 180 gives 180×180.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
