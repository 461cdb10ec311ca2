/*
 * A text view whose marquee keeps scrolling without real focus.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 不获取焦点也一直滚动的跑马灯TextView（需 singleLine、ellipsize="marquee"）
 */
public class AlwaysMarqueeTextView extends AppCompatTextView {

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        // TextView runs a marquee only while it reports focus, so always returning true keeps it
        // scrolling even when another view holds focus.
        return true;
    }
}
