/*
 * A text view subclass with the two standard constructors and no added behaviour, so it can be
 * inflated from XML or created in code.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 图表标记（custom_marker_view）里显示数值的文字
 */
public class ArrowTextView extends AppCompatTextView {

    public ArrowTextView(Context context) {
        super(context);
    }

    public ArrowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
