/*
 * Lays out a sales statistics table in which each row has a goods name and a horizontally
 * scrolling strip of value cells, and keeps the strips of all rows scrolled together. Binding
 * builds the cell strings, hands them to a fresh SaleStatisticsTitleAdapter, and then
 * initRecyclerView registers the strip in a shared set. When any strip scrolls, its first visible
 * position and right edge are stored in firstPos and firstOffset and applied to every other
 * registered strip, and newly bound strips restore from the same fields. MyListener reports
 * touch-downs and the applied position and offset to the owner.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui_new.shop.bean.SaleStatisticsData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SaleStatisticsAdapter extends BaseAdapter<SaleStatisticsData.DataBean> {

    public SaleStatisticsAdapter(Context context) {
        super(context);
        // A value of -1 in both fields means no scroll has been recorded, so initRecyclerView
        // leaves new strips at their start.
        firstPos = -1;
        firstOffset = -1;
        observerList = new HashSet<>();
    }

    private int firstPos;
    private int firstOffset;
    /**
     * Holds every inner RecyclerView that has been bound. Because it is a HashSet, a recycled
     * strip that is bound again is stored only once.
     */
    private HashSet<RecyclerView> observerList;

    @Override
    public void onBindItemHolder(ViewHolder holder, int i) {
        LinearLayout linItem = holder.getView(R.id.linItem);
        TextView tvItemName = holder.getView(R.id.tvItemName);
        RecyclerView rvItem = holder.getView(R.id.rvItem);
        // Even positions get a white background and odd positions get color_f7, which gives
        // alternating row stripes.
        if (i % 2 == 0) {
            linItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            linItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_f7));
        }
        tvItemName.setText(mDataList.get(i).getGoodsName());
        // The cells come in this order: count with the unit appended when the unit is non-empty,
        // then sum, percentage followed by %, profit and barcode.
        List<String> dataList = new ArrayList<>();
        if(TextUtils.isEmpty(mDataList.get(i).getGoodsUnit())){
            dataList.add(DFUtils.getNum2(mDataList.get(i).getCount()));
        }else{
            dataList.add(DFUtils.getNum2(mDataList.get(i).getCount())+mDataList.get(i).getGoodsUnit());
        }
        dataList.add(DFUtils.getNum2(mDataList.get(i).getSum()));
        dataList.add(DFUtils.getNum2(mDataList.get(i).getPercentage())+"%");
        dataList.add(DFUtils.getNum2(mDataList.get(i).getProfit()));
        dataList.add(mDataList.get(i).getGoodsBarcode());
        rvItem.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvItem.setHasFixedSize(true);
        // A new inner adapter is created on every bind, so a recycled strip always shows this
        // row's five values.
        SaleStatisticsTitleAdapter adapter = new SaleStatisticsTitleAdapter(mContext);
        rvItem.setAdapter(adapter);
        adapter.setDataList(dataList);
        initRecyclerView(rvItem);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // firstOffset is the right edge of the first visible cell in the list that scrolled.
            // Placing the next cell at that x lines the rows up. For example, cell 2 ending at
            // 40px means cell 3 is placed at 40px. A stored offset of 0 is not restored.
            if (firstPos >= 0 && firstOffset > 0) {
                layoutManager.scrollToPositionWithOffset(firstPos + 1, firstOffset);
            }
        }
        //记录RecyclerView相互关联
        observerList.add(recyclerView);
        // Touching any strip stops scrolling in all registered strips and notifies the listener,
        // so a running fling does not keep driving the others. Returning false leaves the event to
        // the RecyclerView, so the drag still scrolls it.
        recyclerView.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
                for (RecyclerView observer : observerList) {
                    observer.stopScroll();
                    if (listener != null) {
                        listener.onStopScroll();
                    }
                }
            }
            return false;
        });
        // Removing the old scroll listeners first keeps a recycled strip from gaining one more
        // listener on each bind, each of which would push scroll updates again.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView scrolled, int dx, int dy) {
                super.onScrolled(scrolled, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) scrolled.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Child 0 is the first laid-out cell; when the strip has no children, nothing is
                // synced.
                View firstView = layoutManager.getChildAt(0);
                if (null != firstView) {
                    int firstRight = layoutManager.getDecoratedRight(firstView);
                    for (RecyclerView observer : observerList) {
                        if (scrolled != observer) {
                            LinearLayoutManager otherFirstLayoutManager = (LinearLayoutManager) observer.getLayoutManager();
                            if (otherFirstLayoutManager != null) {
                                firstPos = firstVisibleItemPosition;
                                firstOffset = firstRight;
                                // Each other strip places the cell after the first visible one at
                                // the scrolled strip's right edge. For example, if the first
                                // visible cell is 0 and it ends at 120px, cell 1 of every other
                                // strip is placed at 120px.
                                otherFirstLayoutManager.scrollToPositionWithOffset(firstPos + 1, firstOffset);
                                if (listener != null) {
                                    listener.onScroll(firstPos + 1, firstOffset);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sale_statistics;
    }


    public interface MyListener {
        void onStopScroll();

        void onScroll(int firstPos, int firstOffset);
    }

    private MyListener listener;

    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}
