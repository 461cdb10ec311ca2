/*
 * Binds stocktake preview rows whose layout depends on a staff-position preference and a status
 * flag, and keeps the horizontal number strips of all bound rows scrolled together. For position
 * "3" with a status other than 1, each row builds a PanPreviewRightAdapter strip of five formatted
 * numbers and passes it to initRecyclerView, which records it in observerList and installs touch
 * and scroll listeners. A scroll in one strip stores its first visible position and right edge in
 * firstPos and firstOffset, then moves every other registered strip to match. Rows bound later
 * restore that spot, and MyListener receives the same scroll and stop events.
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

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.pan.bean.PanPreviewData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class PanPreviewAdapter extends BaseAdapter<PanPreviewData.TaskDetailListBean> {

    private OnItemClickListener onItemClickListener;
    /**
     * Stays -1 until the first synchronised scroll; after that it holds the first visible item
     * index of the strip that last scrolled.
     */
    private int firstPos = -1;
    /**
     * Right edge in pixels of that item; stays -1 until a scroll happens, and together with
     * firstPos decides whether initRecyclerView restores a position.
     */
    private int firstOffset = -1;
    /**
     * Every strip passed to initRecyclerView; because this is a set, a recycled RecyclerView that
     * is bound again is held only once.
     */
    private HashSet<RecyclerView> observerList = new HashSet<>();
    private MyListener listener;
    /**
     * Read only when the staff position is "3": 1 selects the staff layout, and any other value
     * selects the manage layout with the number strip.
     */
    private int status;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PanPreviewAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pan_preview;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        if (onItemClickListener != null) {
            // The lambda captures this bind's position, and a handler is attached only if a
            // listener was set before binding.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }

        LinearLayout linItem = (LinearLayout) holder.getView(R.id.linItem);
        LinearLayout linItemManage = (LinearLayout) holder.getView(R.id.linItemManage);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemCode = (TextView) holder.getView(R.id.tvItemCode);
        RecyclerView rvItem = (RecyclerView) holder.getView(R.id.rvItem);
        LinearLayout linItemStaff = (LinearLayout) holder.getView(R.id.linItemStaff);
        TextView tvItemNameStaff = (TextView) holder.getView(R.id.tvItemNameStaff);
        TextView tvItemCodeStaff = (TextView) holder.getView(R.id.tvItemCodeStaff);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);

        // Rows alternate by parity: even positions are white and odd ones color_f7, so position 3
        // gets color_f7.
        if (position % 2 == 0) {
            linItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            linItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_f7));
        }
        // The preference is read again on every bind; any value other than "3", a missing key
        // included, takes the staff layout in the else branch.
        if (getStaffPosition().equals("3")) {
            if (status == 1) {
                linItemManage.setVisibility(View.GONE);
                linItemStaff.setVisibility(View.VISIBLE);
                tvItemNameStaff.setText(mDataList.get(position).getGoodsName());
                tvItemCodeStaff.setText(mDataList.get(position).getGoodsBarcode());
                tvItemCount.setText(DFUtils.getNum2(mDataList.get(position).getInventoryCount()));
            } else {
                linItemManage.setVisibility(View.VISIBLE);
                linItemStaff.setVisibility(View.GONE);
                // Five values in the order preStock, inventoryCount, diffCount, goodsInPrice,
                // diffMoney, which matches column ids 1 to 5 of TaskDetailListBean; each is
                // formatted by DFUtils.getNum2.
                List<String> list = new ArrayList<>();
                tvItemName.setText(mDataList.get(position).getGoodsName());
                tvItemCode.setText(mDataList.get(position).getGoodsBarcode());
                list.add(DFUtils.getNum2(mDataList.get(position).getPreStock()));
                list.add(DFUtils.getNum2(mDataList.get(position).getInventoryCount()));
                list.add(DFUtils.getNum2(mDataList.get(position).getDiffCount()));
                list.add(DFUtils.getNum2(mDataList.get(position).getGoodsInPrice()));
                list.add(DFUtils.getNum2(mDataList.get(position).getDiffMoney()));

                // A fresh layout manager and adapter are made on every bind, so a recycled strip
                // never shows the previous row's values.
                rvItem.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                rvItem.setHasFixedSize(true);
                PanPreviewRightAdapter adapter = new PanPreviewRightAdapter(mContext);
                rvItem.setAdapter(adapter);
                adapter.setDataList(list);
                // A tap on any cell reports the outer row position, not the cell index position1.
                adapter.setOnItemClickListener((view, position1) -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, position);
                    }
                });
                // Registers the strip for synchronisation and moves it to the last shared scroll
                // spot.
                initRecyclerView(rvItem);
            }
        } else {
            linItemManage.setVisibility(View.GONE);
            linItemStaff.setVisibility(View.VISIBLE);
            tvItemNameStaff.setText(mDataList.get(position).getGoodsName());
            tvItemCodeStaff.setText(mDataList.get(position).getGoodsBarcode());
            tvItemCount.setText(DFUtils.getNum2(mDataList.get(position).getInventoryCount()));
        }

    }

    /**
     * Call this only after the strip has a LinearLayoutManager, because both the restore step and
     * the scroll listener cast getLayoutManager() to that type.
     */
    public void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        //同步滚到上次滚动的位置
        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (null != llm) {
            // Offset 0 is not restored. Item firstPos+1 begins where item firstPos
            // ends. Example: item 2's right edge at 40px puts item 3 at 40px, which reproduces the
            // view.
            if (firstPos >= 0 && firstOffset > 0) {
                llm.scrollToPositionWithOffset(firstPos+1, firstOffset);
            }
        }
        //存储RecyclerView以便同步
        observerList.add(recyclerView);
        //按下时停止所有RecyclerView的滚动
        recyclerView.setOnTouchListener((v, event) -> {
            // Returning false leaves the event to the RecyclerView, so a press halts every strip,
            // this one included, and can still start a new drag.
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
                for (RecyclerView r : observerList) {
                    r.stopScroll();
                    if (null != listener) {
                        listener.onStopScroll();
                    }
                }
            }
            return false;
        });

        //滚动同步的代码
        recyclerView.clearOnScrollListeners();
        // clearOnScrollListeners above drops the listener left by a previous bind of this recycled
        // view, so only one sync listener runs per strip.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                LinearLayoutManager ll = (LinearLayoutManager) view.getLayoutManager();
                //获取可视的第一个view
                int x = ll.findFirstVisibleItemPosition();
                // Child 0 is the leftmost laid-out view; if the strip has no children, nothing is
                // propagated.
                View topView = ll.getChildAt(0);
                if (null != topView) {
                    //获取与该view的右边的偏移量
                    int y = ll.getDecoratedRight(topView);
                    for (RecyclerView r : observerList) {
                        if (view != r) {
                            LinearLayoutManager llm = (LinearLayoutManager) r.getLayoutManager();
                            if (null != llm) {
                                // The shared fields are written here so that rows bound afterwards
                                // start at the same spot; for example, first visible index 1 with
                                // its right edge at 85px moves each other strip to item 2 at 85px.
                                firstPos = x;
                                firstOffset = y;
                                llm.scrollToPositionWithOffset(firstPos+1, y);
                                if (listener != null) {
                                    // Called once for each other registered strip, with the
                                    // position already advanced by one.
                                    listener.onScroll(firstPos+1, y);
                                }
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Reads the staffPosition string from the private "shop" preferences and returns "" when the
     * key is absent.
     */
    public String getStaffPosition() {
        SharedPreferences preferences = mContext.getSharedPreferences("shop", Context.MODE_PRIVATE);
        return preferences.getString("staffPosition", "");
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Lets the host mirror the strips' scrolling: onScroll gets the item index and pixel offset
     * passed to scrollToPositionWithOffset, and onStopScroll fires on a touch-down in any strip.
     */
    public interface MyListener {
        void onScroll(int firstPos, int firstOffset);

        void onStopScroll();
    }
}
