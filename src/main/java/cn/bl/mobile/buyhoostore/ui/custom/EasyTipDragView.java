/*
 * Builds a vertical editor entirely in code: a Done button, a four-column grid of shown items, a
 * caption, and a four-column grid of addable items. Each adapter holds a direct reference to one
 * of the two lists owned here, so every change mutates the list first and then notifies the
 * adapter. Tapping a tile moves it between the lists and runs dataChanged; dragging only reorders
 * dragTips. Callbacks always receive copies of dragTips. The view starts GONE and is shown by
 * open().
 */
package cn.bl.mobile.buyhoostore.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.bl.mobile.buyhoostore.ui.custom.bean.Tip;
import cn.bl.mobile.buyhoostore.ui.custom.widget.TipItemView;

/**
 * 排序编辑：上面是已显示的条目（长按拖动排序，点一下移到下面），下面是可添加的条目
 * （点一下加到上面末尾）；点"完成"把上面的顺序交给 OnCompleteCallback
 */
public class EasyTipDragView extends LinearLayout {

    /**
     * Receives a copy of dragTips after every tap-move and after each individual drag swap.
     */
    public interface OnDataChangeResultCallback {
        void onDataChangeResult(ArrayList<Tip> datas);
    }

    /**
     * Fired only by the Done button, with a copy of dragTips in its current order.
     */
    public interface OnCompleteCallback {
        void onComplete(ArrayList<Tip> tips);
    }

    private static final int SPAN_COUNT = 4;

    /**
     * Backing list of the top grid, shared with dragAdapter by reference; clear and refill it,
     * never reassign it.
     */
    private final ArrayList<Tip> dragTips = new ArrayList<>();
    private final ArrayList<Tip> addTips = new ArrayList<>();
    private final TipAdapter dragAdapter;
    private final TipAdapter addAdapter;
    private TipItemView.OnSelectedListener selectedListener;
    private OnDataChangeResultCallback dataResultCallback;
    private OnCompleteCallback completeCallback;
    /**
     * Set by open() and cleared by onKeyBackDown(), each together with the visibility change.
     */
    private boolean open;

    public EasyTipDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setVisibility(GONE);

        TextView complete = new TextView(context);
        complete.setText("完成");
        complete.setGravity(Gravity.END);
        // 12dp in pixels, e.g. density 3 gives 36px; the caption reuses it.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        complete.setPadding(padding, padding, padding, padding);
        complete.setOnClickListener(v -> {
            if (completeCallback != null) {
                completeCallback.onComplete(new ArrayList<>(dragTips));
            }
        });
        addView(complete);

        // The external listener sees the position before removal; the tip is then appended to the
        // end of the add list.
        dragAdapter = new TipAdapter(dragTips, (tip, position, view) -> {
            if (selectedListener != null) {
                selectedListener.onTileSelected(tip, position, view);
            }
            dragTips.remove(position);
            addTips.add(tip);
            dataChanged();
        });
        RecyclerView dragList = createList(context, dragAdapter);
        // Drag in any direction to reorder; the swipe flags are 0, so no swipe ever starts.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from,
                                  @NonNull RecyclerView.ViewHolder to) {
                // Each drag step swaps two neighbours, so a long drag becomes a series of swaps,
                // each reported to dataResultCallback.
                Collections.swap(dragTips, from.getAdapterPosition(), to.getAdapterPosition());
                dragAdapter.notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
                if (dataResultCallback != null) {
                    dataResultCallback.onDataChangeResult(new ArrayList<>(dragTips));
                }
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(dragList);

        TextView addTitle = new TextView(context);
        addTitle.setText("点击添加");
        addTitle.setPadding(padding, padding, padding, padding);
        addView(addTitle);

        // Appends the tapped tip to the end of the shown list; unlike the top grid, no external
        // listener is told.
        addAdapter = new TipAdapter(addTips, (tip, position, view) -> {
            addTips.remove(position);
            dragTips.add(tip);
            dataChanged();
        });
        // The returned RecyclerView isn't kept, because the adapter alone is enough to refresh it.
        createList(context, addAdapter);
    }

    private RecyclerView createList(Context context, TipAdapter adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        list.setAdapter(adapter);
        addView(list, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return list;
    }

    /**
     * Both grids are refreshed in full because a tap changes both lists at once; the new shown
     * order is then reported.
     */
    private void dataChanged() {
        dragAdapter.notifyDataSetChanged();
        addAdapter.notifyDataSetChanged();
        if (dataResultCallback != null) {
            dataResultCallback.onDataChangeResult(new ArrayList<>(dragTips));
        }
    }

    public void setSelectedListener(TipItemView.OnSelectedListener listener) {
        selectedListener = listener;
    }

    public void setDataResultCallback(OnDataChangeResultCallback callback) {
        dataResultCallback = callback;
    }

    public void setOnCompleteCallback(OnCompleteCallback callback) {
        completeCallback = callback;
    }

    /**
     * Replaces the contents in place so dragAdapter keeps the same list; this does not fire
     * dataResultCallback.
     */
    public void setDragData(List<Tip> tips) {
        dragTips.clear();
        dragTips.addAll(tips);
        dragAdapter.notifyDataSetChanged();
    }

    public void setAddData(List<Tip> tips) {
        addTips.clear();
        addTips.addAll(tips);
        addAdapter.notifyDataSetChanged();
    }

    public void open() {
        open = true;
        setVisibility(VISIBLE);
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * 返回键：收起编辑区。没有可撤销的操作，返回 false 由页面自行关闭
     */
    public boolean onKeyBackDown() {
        // Always returns false, so the caller goes on with its own back handling after the editor
        // hides.
        open = false;
        setVisibility(GONE);
        return false;
    }

    /**
     * Used by both grids; it reads straight from the list it was given, so list index equals
     * adapter position.
     */
    private static class TipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Tip> tips;
        private final TipItemView.OnSelectedListener clickListener;

        TipAdapter(List<Tip> tips, TipItemView.OnSelectedListener clickListener) {
            this.tips = tips;
            this.clickListener = clickListener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TipItemView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TipItemView) holder.itemView).setTip(tips.get(position));
            // The position is read at click time, and NO_POSITION, for a holder being removed, is
            // ignored so a stale index is never used.
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    clickListener.onTileSelected(tips.get(pos), pos, v);
                }
            });
        }

        @Override
        public int getItemCount() {
            return tips.size();
        }
    }
}
