/*
 * Binds one row per ChuRuBean.DataBean: goods name and barcode, then a horizontal nested list of
 * five ChuRuChildData cells drawn by ChuRuHistoryChildAdapter. The nested lists share the same
 * scroll sync as ChuRuBatchAdapter, with firstPos and firstOffset holding the last aligned place
 * for rows bound later. Clicks on the row or on any of its cells reach MyListener.onItemClick with
 * the row position.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ChuRuBean;
import cn.bl.mobile.buyhoostore.ui.shop.bean.ChuRuChildData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ChuRuHistoryAdapter extends BaseAdapter<ChuRuBean.DataBean> {
    /**
     * Last synced first visible item, with firstOffset holding its right edge in pixels; both stay
     * -1 until a sync scroll happens.
     */
    private int firstPos = -1;
    private int firstOffset = -1;
    /**
     * Nested lists in the scroll sync; a set, so a rebound recycled list is held once.
     */
    private HashSet<RecyclerView> observerList = new HashSet<>();
    private MyListener listener;

    public ChuRuHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_churu_tab;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        LinearLayout linItem = holder.getView(R.id.linItem);
        TextView tvName = holder.getView(R.id.tvItemName);
        TextView tvBarcode = holder.getView(R.id.tvItemBarcode);
        RecyclerView rvItem = holder.getView(R.id.rvItem);
        tvName.setText(mDataList.get(position).getGoodsName());
        tvBarcode.setText(mDataList.get(position).getGoodsBarcode());

        // Cell order: getStockPrice and getStockCount through DFUtils.getNum2, then getStockTime,
        // getStockResource and the audit status. A count of 0.0 with status -1 makes the child
        // adapter show the name as plain text.
        List<ChuRuChildData> childDataList = new ArrayList<>();
        childDataList.add(new ChuRuChildData(DFUtils.getNum2(mDataList.get(position).getStockPrice()), 0.0, -1));
        // Carries getGoodsCount as the count, so this cell also shows that number followed by '/',
        // blue if positive and red if negative. Exactly 0 hides it.
        childDataList.add(new ChuRuChildData(DFUtils.getNum2(mDataList.get(position).getStockCount()), mDataList.get(position).getGoodsCount(), -1));
        childDataList.add(new ChuRuChildData(mDataList.get(position).getStockTime(), 0.0, -1));
        childDataList.add(new ChuRuChildData(mDataList.get(position).getStockResource(), 0.0, -1));
        // Empty name plus the audit status; with count 0 the child adapter swaps in the status
        // text.
        childDataList.add(new ChuRuChildData("", 0.0, mDataList.get(position).getAuditStatus()));

        // No layout manager is set here. initRecyclerView uses whichever one rvItem already has
        // and skips the restore when there is none.
        rvItem.setHasFixedSize(true);
        ChuRuHistoryChildAdapter chuRuHistoryChildAdapter = new ChuRuHistoryChildAdapter(mContext);
        rvItem.setAdapter(chuRuHistoryChildAdapter);
        chuRuHistoryChildAdapter.setDataList(childDataList);
        // The cell index p is ignored and the outer row position is reported, so any cell acts as
        // a row click.
        chuRuHistoryChildAdapter.setOnItemClickListener((v, p) -> {
            if (listener != null) {
                listener.onItemClick(v, position);
            }
        });
        initRecyclerView(rvItem);
        // Checked at bind time, unlike the cell click, which checks when clicked: rows bound
        // before setListener get no row click listener.
        if (listener != null) {
            linItem.setOnClickListener(v -> listener.onItemClick(v, position));
        }
    }

    /**
     * Joins rv to the shared set, restores the last synced place, and wires the touch and scroll
     * listeners that keep every list aligned.
     */
    public void initRecyclerView(RecyclerView rv) {
        rv.setHasFixedSize(true);
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
        // The position must be zero or more and the offset above zero. First visible item 2 with
        // right edge 40px restores item 3 at 40px.
        if (layoutManager != null && firstPos >= 0 && firstOffset > 0) {
            layoutManager.scrollToPositionWithOffset(firstPos + 1, firstOffset);
        }
        //RecyclerView Touch 滑动监听
        //RecyclerView触摸时优先响应
        observerList.add(rv);
        // A first or extra finger down stops every list and calls onStopScroll once per list;
        // returning false leaves the touch to rv.
        rv.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN ||
                    event.getAction() == MotionEvent.ACTION_POINTER_DOWN) {
                for (RecyclerView recyclerView : observerList) {
                    recyclerView.stopScroll();
                    if (listener != null) {
                        listener.onStopScroll();
                    }
                }
            }
            return false;
        });
        // Keeps one sync listener per list, even after recycling.
        rv.clearOnScrollListeners();
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //第一个可见item位置
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                //第一个可见item的右边界
                View firstView = layoutManager.getChildAt(0);
                if (null == firstView) {
                    return;
                }
                // Example: item 1 shown first with its right edge at 75px makes the others place
                // item 2 at 75px.
                int left = layoutManager.getDecoratedRight(firstView);
                for (RecyclerView recyclerView1 : observerList) {

                    if (recyclerView == recyclerView1) {
                        continue;
                    }
                    LinearLayoutManager llm = (LinearLayoutManager) recyclerView1.getLayoutManager();
                    if (null == llm) {
                        continue;
                    }
                    // Written only when another list with a layout manager exists, with onScroll
                    // fired once per such list.
                    firstPos = firstItemPosition;
                    firstOffset = left;
                    llm.scrollToPositionWithOffset(firstPos + 1, firstOffset);
                    if (listener != null) {
                        listener.onScroll(firstPos + 1, firstOffset);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * onItemClick gets the row position; onScroll gets the item index and offset applied to the
     * other lists.
     */
    public interface MyListener {
        void onScroll(int pos, int left);

        void onStopScroll();

        void onItemClick(View v, int pos);
    }
}
