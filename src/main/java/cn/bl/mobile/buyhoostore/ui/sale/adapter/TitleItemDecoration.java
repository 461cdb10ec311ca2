/*
 * Draws date headers for an order list whose positions match mDatas. getItemOffsets leaves a gap
 * of mTitleHeight above the first item and above each item whose date part differs from the
 * previous item's; the date part is the text before the first space. onDraw paints a grey bar with
 * the date in each of those gaps, using the same test. onDrawOver then paints a fixed bar at the
 * top of the list for the first visible item. A LinearLayoutManager is required, and the list must
 * stay in step with the adapter.
 */
package cn.bl.mobile.buyhoostore.ui.sale.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.bean.OrderListData;

import java.util.List;
import java.util.Objects;

public class TitleItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The header height in pixels, from 40dp; for example, 80 px at a density of 2.0.
     */
    private int mTitleHeight;
    /**
     * The same list reference that was passed in; it is read at every layout and draw, so it must
     * have an entry for each adapter position.
     */
    private List<OrderListData> mDatas;
    private Paint mPaint;
    private Rect mBounds;
    /**
     * Static, so each new instance overwrites it; it only sets the text size of that instance's
     * paint.
     */
    private static int mTitleFontSize;

    private static int COLOR_TITLE_BG = Color.parseColor("#FFf2f2f2");
    private static int COLOR_TITLE_FONT = Color.parseColor("#FF000000");

    public TitleItemDecoration(Context context, List<OrderListData> datas) {
        super();
        mDatas = datas;
        mPaint = new Paint();
        mBounds = new Rect();
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
        mTitleFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        mPaint.setTextSize(mTitleFontSize);
        mPaint.setStrokeWidth(0.8f);
        mPaint.setAntiAlias(true);
    }

    /**
     * 绘制每组第一个Item上方的日期标题
     *
     * @param c      画布
     * @param parent RecyclerView
     * @param state  状态
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // With no data, no headers are drawn.
        if (mDatas.size() < 1) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Views with no position yet (-1) get no header.
            int position = lp.getViewLayoutPosition();
            if (position > -1) {
                if (position == 0) {
                    drawTitleArea(c, left, right, view, lp, position);
                } else {
                    // Uses the same date test as getItemOffsets, so a bar is painted only in a gap
                    // that was reserved; each non-empty dateTime must contain a space, because
                    // indexOf would return -1 and substring would throw.
                    String tag = mDatas.get(position).getDateTime();
                    String preTag = mDatas.get(position - 1).getDateTime();
                    //与上一条不在同一天时绘制标题
                    if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(preTag) && !(tag.substring(0, tag.indexOf(" ")).equals(preTag.substring(0, preTag.indexOf(" "))))) {
                        drawTitleArea(c, left, right, view, lp, position);
                    }

                }
            }
        }
    }


    /**
     * 绘制顶部悬浮的日期标题
     *
     * @param c      画布
     * @param parent RecyclerView
     * @param state  状态
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDatas.size() < 1) {
            return;
        }
        // This assumes at least one item is laid out; the first visible position indexes mDatas
        // directly.
        int pos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        String tag = mDatas.get(pos).getDateTime();
        // The leading spaces indent the date inside the bar, matching drawTitleArea.
        tag = "    " + dayOf(tag);

        // requireNonNull throws if no holder exists at that position; the child's left padding
        // sets the text's x.
        View child = Objects.requireNonNull(parent.findViewHolderForLayoutPosition(pos)).itemView;
        mPaint.setColor(COLOR_TITLE_BG);
        // The bar covers the top mTitleHeight inside the padding and is drawn over the items, so
        // it stays fixed while the list scrolls.
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), mTitleHeight + parent.getPaddingTop(), mPaint);
        mPaint.setColor(COLOR_TITLE_FONT);
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // The baseline is top + H - (H/2 - h/2), where h is the text height; with H 80 and h 30 it
        // is top + 55, which centres the text vertically.
        c.drawText(tag, child.getPaddingLeft(), parent.getPaddingTop() + mTitleHeight - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
    }

    /**
     * 作用为给每组第一个Item设置偏移量，使其有足够的位置来绘制标题。
     *
     * @param outRect Item的矩形边界
     * @param view    ItemView
     * @param parent  RecyclerView
     * @param state   RecyclerView的状态
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mDatas.size() < 1) {
            return;
        }
        // The header test works on positions, so it must use the same data order as the adapter.
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (pos > -1) {
            if (pos == 0) {
                // The first item always gets a header gap.
                outRect.set(0, mTitleHeight, 0, 0);
            } else {
                String tag = mDatas.get(pos).getDateTime();
                String preTag = mDatas.get(pos - 1).getDateTime();
                //与上一条不在同一天时留出标题高度
                if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(preTag)) {
                    if (!(tag.substring(0, tag.indexOf(" ")).equals(preTag.substring(0, preTag.indexOf(" "))))) {
                        outRect.set(0, mTitleHeight, 0, 0);
                    } else {
                        outRect.set(0, 0, 0, 0);
                    }
                } else {
                    // If either date is empty, no header is reserved and none is drawn.
                    outRect.set(0, 0, 0, 0);
                }
            }
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    /**
     * Paints the bar in the gap just above the view, below the view's top margin, and then the
     * centred date text.
     */
    private void drawTitleArea(Canvas c, int left, int right, View view, RecyclerView.LayoutParams lp, int position) {
        //绘制标题区域背景
        mPaint.setColor(COLOR_TITLE_BG);
        c.drawRect(left, view.getTop() - lp.topMargin - mTitleHeight, right, view.getTop() - lp.topMargin, mPaint);
        //绘制标题字
        mPaint.setColor(COLOR_TITLE_FONT);
        String dateTime = mDatas.get(position).getDateTime();
        String tag = "    " + dayOf(dateTime);
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // The bar's bottom is view top minus topMargin; subtracting H/2 - h/2 places the baseline
        // so that the text sits centred in the bar.
        c.drawText(tag, view.getPaddingLeft(), view.getTop() - lp.topMargin - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
    }

    /**
     * Returns the text before the first space, the whole string when there is no space, and "" for
     * null or empty input; for example, "x y" gives "x".
     */
    private static String dayOf(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        int space = dateTime.indexOf(" ");
        return space < 0 ? dateTime : dateTime.substring(0, space);
    }
}
