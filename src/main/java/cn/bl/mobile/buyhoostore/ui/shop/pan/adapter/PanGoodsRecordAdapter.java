/*
 * Binds inventory record rows in one of two layouts, chosen by the staffPosition saved in
 * preferences. For "3", a row shows the name and a horizontal list of five formatted figures, and
 * the scroll offsets of these lists are kept equal across all rows. Otherwise a row shows only the
 * name and the counted amount. Every horizontal list passed to initRecyclerView joins
 * observerList. Scrolling one list moves the others to the same first position and edge, saves
 * both values so rows bound later start aligned, and reports them through MyListener.onScroll.
 * Touching any list stops scrolling on all of them.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.pan.bean.PanGoodsRecordData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class PanGoodsRecordAdapter extends BaseAdapter<PanGoodsRecordData.InventoryListBean> {

    /**
     * Optional; receives sync callbacks so views outside this adapter can follow the shared
     * horizontal offset.
     */
    private MyListener listener;

    /**
     * firstPos and firstOffset hold the last offset copied to other lists. They stay -1 until one
     * list scrolls while at least one other list is registered, and they are written only in
     * onScrolled.
     */
    private int firstPos = -1;
    private int firstOffset = -1;

    // 所有横向列表
    private HashSet<RecyclerView> observerList = new HashSet<>();

    public PanGoodsRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        LinearLayout linItemManage = (LinearLayout) holder.getView(R.id.linItemManage);
        LinearLayout linItemStaff = (LinearLayout) holder.getView(R.id.linItemStaff);

        View vItem = holder.getView(R.id.vItem);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemNameStaff = (TextView) holder.getView(R.id.tvItemNameStaff);

        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);

        RecyclerView rvItem = (RecyclerView) holder.getView(R.id.rvItem);

        // The top divider view is shown only above the first row.
        if (position == 0) {
            vItem.setVisibility(View.VISIBLE);
        } else {
            vItem.setVisibility(View.GONE);
        }

        if (getStaffPosition().equals("3")) {
            linItemManage.setVisibility(View.VISIBLE);
            linItemStaff.setVisibility(View.GONE);

            // The order of values sets the column order in PanGoodsRecordRightAdapter: pre-stock,
            // counted amount, difference, in-price, difference amount, each formatted to two
            // places.
            List<String> list = new ArrayList<>();
            tvItemName.setText(mDataList.get(position).getTaskName());
            list.add(DFUtils.getNum2(mDataList.get(position).getPreStock()));
            list.add(DFUtils.getNum2(mDataList.get(position).getInventoryCount()));
            list.add(DFUtils.getNum2(mDataList.get(position).getDiffCount()));
            list.add(DFUtils.getNum2(mDataList.get(position).getGoodsInPrice()));
            list.add(DFUtils.getNum2(mDataList.get(position).getDiffMoney()));

            // A new layout manager and adapter are set on each bind, before initRecyclerView,
            // which reads the layout manager to restore the shared offset.
            rvItem.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            rvItem.setHasFixedSize(true);
            PanGoodsRecordRightAdapter adapter = new PanGoodsRecordRightAdapter(mContext);
            rvItem.setAdapter(adapter);
            adapter.setDataList(list);

            // Registers the list for syncing and applies any saved offset so the new row lines up
            // with rows already on screen.
            initRecyclerView(rvItem);
        } else {
            linItemManage.setVisibility(View.GONE);
            linItemStaff.setVisibility(View.VISIBLE);

            tvItemNameStaff.setText(mDataList.get(position).getTaskName());
            tvItemCount.setText(DFUtils.getNum2(mDataList.get(position).getInventoryCount()));
        }
    }

    /**
     * Only a list that has a LinearLayoutManager can be aligned; the casts here and in onScrolled
     * fail for any other manager type.
     */
    public void initRecyclerView(final RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);

        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // A new row is aligned once a list has scrolled, with a positive offset.
        if (layoutManager != null && firstPos >= 0 && firstOffset > 0) {
            // Worked example: saved firstPos 2 and firstOffset 40 place item 3 at 40px from the
            // left edge, so, with equal item widths, the last 40px of item 2 are visible just as
            // in the list that scrolled.
            layoutManager.scrollToPositionWithOffset(firstPos + 1, firstOffset);
        }

        // 添加到观察者列表中（ Set 可以去重 ）
        observerList.add(recyclerView);

        // 处理触摸事件
        recyclerView.setOnTouchListener((v, event) -> {

            // A first finger or an extra finger stops every registered list, this one included, so
            // a fling on any row ends when any row is touched; onStopScroll fires once for each
            // list in the set.
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    // fall through
                case MotionEvent.ACTION_POINTER_DOWN:
                    for (RecyclerView otherRecyclerView : observerList) {
                        otherRecyclerView.stopScroll();

                        if (listener != null) {
                            listener.onStopScroll();
                        }
                    }
                    break;

            }

            // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls
            // normally.
            return false;
        });

        // 处理滑动事件
        recyclerView.clearOnScrollListeners();
        // Clearing old scroll listeners first keeps a reused RecyclerView from collecting one
        // listener per bind.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 当前横向列表的LayoutManager
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // 第一个可见的itemId
                int firstPos = layoutManager.findFirstVisibleItemPosition();

                // 第一个可见的itemOffset（也就只有左偏移可见的item偏移才有值）
                View firstVisibleView = layoutManager.getChildAt(0);
                // Stays 0 when the list has no child; in that case nothing is copied to the other
                // lists.
                int firstOffset = 0;

                if (firstVisibleView != null) {
                    // 假设所有item宽度都是一样的，不然位置会对不上
                    firstOffset = layoutManager.getDecoratedRight(firstVisibleView);
                    // getDecoratedRight gives the first child's right edge, decorations included.
                    // Each other list is moved to the next position at that edge, which matches
                    // only if all items have the same width.
                    for (RecyclerView otherRecyclerView : observerList) {

                        if (recyclerView != otherRecyclerView) {
                            // 所有其他的recyclerView都强制滚动到相同位置
                            LinearLayoutManager otherLayoutManager = (LinearLayoutManager) otherRecyclerView.getLayoutManager();
                            if (otherLayoutManager != null) {
                                // The saved values are refreshed for each other list, so rows
                                // bound later start at the latest offset.
                                PanGoodsRecordAdapter.this.firstPos = firstPos;
                                PanGoodsRecordAdapter.this.firstOffset = firstOffset;
                                otherLayoutManager.scrollToPositionWithOffset(PanGoodsRecordAdapter.this.firstPos + 1, firstOffset);

                                if (listener != null) {
                                    // The listener gets the same position and offset passed to
                                    // scrollToPositionWithOffset, so an outside header can be
                                    // aligned the same way.
                                    listener.onScroll(PanGoodsRecordAdapter.this.firstPos + 1, firstOffset);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only calls super; the state change is not used.
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * 获取当前登录人员岗位
     */
    public String getStaffPosition() {
        // Same lookup as in the other adapters: a missing key gives "", which selects the staff
        // layout.
        final SharedPreferences sharedPreferences = mContext.getSharedPreferences("shop", Context.MODE_PRIVATE);
        return sharedPreferences.getString("staffPosition", "");
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pan_goods_record;
    }

    /**
     * onScroll gets a position one past the first visible item plus a pixel offset, ready for
     * scrollToPositionWithOffset.
     */
    public interface MyListener {
        void onScroll(int pos, int offset);

        void onStopScroll();
    }
}
