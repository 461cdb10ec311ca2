/*
 * Builds a sales table in which each row has a fixed name column and a horizontally scrolling
 * RecyclerView of five cells, and keeps those row lists scrolled together. Every bound row list
 * joins a shared set. When one scrolls, its first visible position and that child's right edge are
 * stored in firstPos and firstOffset and applied to every other list in the set, and rows bound
 * later start from the stored values. A touch down on any row list stops scrolling in all of them,
 * and an optional MyListener hears of each synced scroll and each stop.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.SaleStatisticsData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 销售
 */

public class SaleStatisticsAdapter extends BaseAdapter<SaleStatisticsData.DataBean> {

    //列表的第一条可见Item的索引
    private int firstPos = -1;
    //列表的第一条可见Item的右边view的X坐标
    private int firstOffset = -1;
    /**
     * Every row RecyclerView bound so far; as a set, a recycled row bound again at another
     * position is not added twice.
     */
    private HashSet<RecyclerView> observerList = new HashSet<>();


    /**
     * Optional; checked for null before each call.
     */
    private MyListener listener;

    public SaleStatisticsAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        LinearLayout linItem = holder.getView(R.id.linItem);
        TextView tvItemName = holder.getView(R.id.tvItemName);
        RecyclerView rvItem = holder.getView(R.id.rvItem);
        // Even positions get white and odd ones color_f7, giving alternating row shading; both
        // branches set it so a recycled row never keeps an old color.
        if (position % 2 == 0) {
            linItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            linItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_f7));
        }

        tvItemName.setText(mDataList.get(position).getGoodsName());
        // The five cells are in fixed order: count (with the unit appended only when the unit is
        // not empty), sales amount, percentage with a % sign, profit, and the barcode as-is. Each
        // number is formatted by DFUtils.getNum2.
        List<String> itemList = new ArrayList<>();
        if (TextUtils.isEmpty(mDataList.get(position).getGoodsUnit())) { //单位
            itemList.add(DFUtils.getNum2(mDataList.get(position).getCount()));
        } else {
            itemList.add(DFUtils.getNum2(mDataList.get(position).getCount()) + mDataList.get(position).getGoodsUnit());
        }
        itemList.add(DFUtils.getNum2(mDataList.get(position).getSum())); //销售额
        itemList.add(DFUtils.getNum2(mDataList.get(position).getPercentage()) + "%"); //占比
        itemList.add(DFUtils.getNum2(mDataList.get(position).getProfit())); //盈利
        itemList.add(mDataList.get(position).getGoodsBarcode());


        // A new layout manager and a new SaleStatisticsTitleAdapter are made on every bind, so the
        // row list starts unscrolled each time and must then be moved to the shared position.
        rvItem.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvItem.setHasFixedSize(true);

        SaleStatisticsTitleAdapter saleStatisticsTitleAdapter = new SaleStatisticsTitleAdapter(mContext);
        rvItem.setAdapter(saleStatisticsTitleAdapter);
        saleStatisticsTitleAdapter.setDataList(itemList);


        // Must come after setLayoutManager, since initRecyclerView reads the layout manager to
        // restore the stored offset.
        initRecyclerView(rvItem);
    }

    /**
     * Registers a row list for syncing: restores the shared scroll position, adds the list to
     * observerList and replaces its touch and scroll listeners. The list's layout manager must be
     * a LinearLayoutManager or null, otherwise the casts throw ClassCastException.
     */
    public void initRecyclerView(RecyclerView rvItem) {
        rvItem.setHasFixedSize(true);
        LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) rvItem.getLayoutManager();
        //新加入RecyclerView时同步之前RecyclerView滑动的位置
        if (mLinearLayoutManager != null) {
            // The starting values of -1 mean nothing has scrolled yet.
            if (firstPos >= 0 && firstOffset > 0) {
                // Example: once some list has scrolled so item 1 is first visible with its right
                // edge at 40px, firstPos is 1 and firstOffset 40, so this list puts item 2 at 40px
                // from its left, which is where item 2 begins in the scrolled list. An offset of 0
                // or less restores nothing.
                mLinearLayoutManager.scrollToPositionWithOffset(firstPos + 1, firstOffset);
            }
        }
        observerList.add(rvItem);
        //列表的触摸事件
        rvItem.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN: {
                    //所有列表停止滑动
                    for (RecyclerView recycerView : observerList) {
                        recycerView.stopScroll();

                        if (listener != null) {
                            listener.onStopScroll();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
            // Returning false leaves the event unconsumed, so the RecyclerView still scrolls with
            // the gesture.
            return false;
        });
        //监听各个scrollview滑动事件改变其他列表
        rvItem.clearOnScrollListeners();
        rvItem.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滑动的RecyclerView的第一个可见itemView
                LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisiblePosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                // The first attached child stands for the first visible item; its decorated right
                // edge is the pixel where the next item begins.
                View firstVisibleChildView = mLinearLayoutManager.getChildAt(0);
                if (firstVisibleChildView != null) {
                    int left = mLinearLayoutManager.getDecoratedRight(firstVisibleChildView);
                    //设置其他列表的第一条可见Item的索引和其他列表的第一条可见Item的右边view的X坐标，整理游标，以让其在新加入RecyclerView时同步之前RecyclerView滑动的位置
                    for (RecyclerView rv : observerList) {
                        // The list being scrolled is left alone; only the others are moved to
                        // match it.
                        if (recyclerView != rv) {
                            LinearLayoutManager otherLayoutManager = (LinearLayoutManager) rv.getLayoutManager();
                            if (otherLayoutManager != null) {
                                // The stored position changes only when at least one other list is
                                // in the set, so a lone list scrolling leaves firstPos and
                                // firstOffset as they were.
                                firstPos = firstVisiblePosition;
                                firstOffset = left;
                                // Putting item firstPos + 1 at the source's right edge lines it up
                                // with where that item starts in the source list. The listener
                                // gets the same position and offset once per other list.
                                otherLayoutManager.scrollToPositionWithOffset(firstPos + 1, left);
                                if (null != listener) {
                                    listener.onScroll(firstPos + 1,left);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }


    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * onScroll receives the position and pixel offset applied to the other lists; onStopScroll is
     * called when a touch down stops them.
     */
    public interface MyListener {
        void onScroll(int position, int firstOffset);

        void onStopScroll();
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_sale_statistics;
    }
}
