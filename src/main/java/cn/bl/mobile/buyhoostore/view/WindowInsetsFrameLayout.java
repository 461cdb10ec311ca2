/*
 * Frame layout that hands the same window insets to every child instead of stopping at the first
 * child that consumes them. It also asks for insets again whenever a child is added, so children
 * added later receive them too.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * 主页Fragment的容器：把系统窗口边距分发给每个子View（FrameLayout默认只给第一个消费它的子View）
 */
public class WindowInsetsFrameLayout extends FrameLayout {

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(android.view.View parent, android.view.View child) {
                requestApplyInsets();
            }

            @Override
            public void onChildViewRemoved(android.view.View parent, android.view.View child) {
            }
        });
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).dispatchApplyWindowInsets(insets);
        }
        // Returns the insets unchanged, so one child consuming them neither hides them from its
        // siblings nor changes what the parent gets back.
        return insets;
    }
}
