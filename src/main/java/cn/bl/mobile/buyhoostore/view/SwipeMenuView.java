/*
 * Row layout that slides left to reveal a menu. onMeasure sizes the row to its first visible child
 * and measures the other children as menu buttons at that child's height; onLayout lines all
 * children up left to right, so the buttons sit past the right edge. Touch handling scrolls the
 * whole layout by up to menuWidth and animates it open or shut on release. dragging and blockTap,
 * reset on each press, decide whether a touch is a drag, a row tap or a tap that only closes the
 * menu.
 */
package cn.bl.mobile.buyhoostore.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 左滑出菜单的列表行：第一个子View是行内容，占满宽度；其后的子View（编辑、删除等按钮）
 * 依次排在内容右侧、行宽之外，左滑露出。松手时滑过菜单一半则打开，否则收回；
 * 菜单打开时点按钮或点内容都会收起菜单（点内容只收起，不当作点击）
 */
public class SwipeMenuView extends LinearLayout {
    private final int touchSlop;
    /**
     * Total width of the visible menu children, recomputed on every measure; zero disables
     * dragging.
     */
    private int menuWidth;
    private float downX, downY, lastX;
    private boolean dragging;
    //菜单打开时按在内容上
    private boolean blockTap;

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padH = getPaddingLeft() + getPaddingRight(), padV = getPaddingTop() + getPaddingBottom();
        View content = null;
        for (int i = 0; i < getChildCount() && content == null; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                content = child;
                // The content gets the parent spec less padding, so match_parent fills the row.
                content.measure(getChildMeasureSpec(widthMeasureSpec, padH, child.getLayoutParams().width),
                        getChildMeasureSpec(heightMeasureSpec, padV, child.getLayoutParams().height));
            }
        }
        int width = content == null ? 0 : content.getMeasuredWidth();
        int height = content == null ? 0 : content.getMeasuredHeight();
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == content || child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getLayoutParams().width;
            // A positive fixed width is used exactly; match_parent, wrap_content or 0 let the
            // child take its natural width, and the height always matches the content.
            child.measure(w > 0 ? MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            menuWidth += child.getMeasuredWidth();
        }
        // The menu width is left out, so the row's size is the content plus padding.
        setMeasuredDimension(resolveSize(width + padH, widthMeasureSpec), resolveSize(height + padV, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
                x += child.getMeasuredWidth();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Worked out before dispatch, which can change the drag state; a lift that was not a drag
        // while open closes the menu, whatever was touched.
        boolean tapWhileOpen = ev.getActionMasked() == MotionEvent.ACTION_UP && !dragging && getScrollX() > 0;
        boolean handled = super.dispatchTouchEvent(ev);
        if (tapWhileOpen) {
            smoothScrollTo(0);
        }
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // getWidth() - getScrollX() is where the visible menu starts, e.g. width 400
                // scrolled by 120 makes any x below 280 a press on content.
                blockTap = getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
                // A content press while open is intercepted, so children never see it, and
                // blockTap also keeps the row click from firing.
                return blockTap;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev)) {
                    // Moving the finger left raises the scroll, clamped between closed (0) and
                    // fully open (menuWidth).
                    int x = getScrollX() + (int) (lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                    lastX = ev.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Past half the menu width it snaps open, otherwise shut, e.g. with a 160 px
                    // menu a scroll of 81 opens.
                    smoothScrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0);
                }
                break;
        }
        //未滑动时保留整行的点击
        if (!dragging && !blockTap) {
            // Passing events to LinearLayout keeps press state and the row's click listener
            // working when there is no drag.
            super.onTouchEvent(ev);
        }
        return true;
    }

    private boolean startDrag(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX), dy = Math.abs(ev.getY() - downY);
        if (!dragging && menuWidth > 0 && dx > touchSlop && dx > dy) {
            dragging = true;
            lastX = ev.getX();
            setPressed(false);
            cancelLongPress();
            // Stops a parent list from taking the rest of the gesture as a vertical scroll.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    private void smoothScrollTo(int x) {
        // Animates the scroll from the current offset to x over 200 ms.
        ValueAnimator animator = ValueAnimator.ofInt(getScrollX(), x).setDuration(200);
        animator.addUpdateListener(a -> scrollTo((int) a.getAnimatedValue(), 0));
        animator.start();
    }
}
