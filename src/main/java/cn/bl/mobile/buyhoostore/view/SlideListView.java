/*
 * ListView whose rows slide left to reveal buttons laid out past the row's right edge. A press
 * records the row under the finger and closes any other open row. A mainly horizontal move beyond
 * touch slop starts sliding; after that, moves scroll that row's content and release snaps it open
 * or shut. ListView's own handling gets a cancel when sliding starts, so the press is not taken as
 * a click or a vertical scroll. Only one row is tracked as open at a time.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * 行可左滑的ListView：行布局里排在宽度之外的按钮（编辑、删除）左滑后露出，
 * 松手时滑过一半就停在打开处，否则收回；按下别的行时收起已打开的行
 */
public class SlideListView extends ListView {
    private final int touchSlop;
    private float downX, downY;
    /**
     * The row's scroll offset at press time, so dragging an already open row continues from its
     * open position.
     */
    private int startScroll;
    private View slideItem;
    /**
     * Row left open by the last release; cleared when it snaps shut or when another row is
     * pressed.
     */
    private View openItem;
    private boolean sliding;

    public SlideListView(Context context) {
        this(context, null);
    }

    public SlideListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // Intercepting here takes the gesture from child views once a horizontal slide
                // begins.
                if (startSlide(ev)) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (sliding || startSlide(ev)) {
                    // Dragging left raises the scroll, e.g. startScroll 0 and a finger 40 px left
                    // of downX give 40, then clamped between 0 and the menu width.
                    int x = (int) (startScroll - (ev.getX() - downX));
                    slideItem.scrollTo(Math.max(0, Math.min(menuWidth(slideItem), x)), 0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (sliding) {
                    sliding = false;
                    int menuWidth = menuWidth(slideItem);
                    // Opens only past half, e.g. with a 200 px menu a release at 101 opens and at
                    // 100 closes.
                    boolean open = slideItem.getScrollX() > menuWidth / 2;
                    slideItem.scrollTo(open ? menuWidth : 0, 0);
                    openItem = open ? slideItem : null;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void onDown(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        sliding = false;
        int position = pointToPosition((int) downX, (int) downY);
        // pointToPosition gives an adapter position; subtracting the first visible position turns
        // it into a child index.
        slideItem = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
        if (openItem != null && openItem != slideItem) {
            openItem.scrollTo(0, 0);
            openItem = null;
        }
        startScroll = slideItem == null ? 0 : slideItem.getScrollX();
    }

    private boolean startSlide(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX), dy = Math.abs(ev.getY() - downY);
        // dx must exceed both touch slop and dy, so vertical scrolling still wins diagonal moves;
        // rows with nothing past their edge never slide.
        if (!sliding && slideItem != null && menuWidth(slideItem) > 0 && dx > touchSlop && dx > dy) {
            sliding = true;
            //不再当作点击或上下滚动
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            // Sent to ListView's own handling directly, not through this class's onTouchEvent.
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        return sliding;
    }

    /**
     * 行内超出行宽的部分（右侧的按钮）的宽度
     */
    private static int menuWidth(View item) {
        int right = item.getWidth();
        if (item instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) item;
            for (int i = 0; i < group.getChildCount(); i++) {
                right = Math.max(right, group.getChildAt(i).getRight());
            }
        }
        // Rightmost edge of a direct child minus the row width, zero when every child fits, e.g. a
        // child ending at 480 in a 360-wide row gives 120.
        return right - item.getWidth();
    }
}
