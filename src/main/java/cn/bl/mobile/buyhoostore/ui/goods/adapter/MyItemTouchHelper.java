/*
 * Lets users reorder category rows by long-press drag in any direction, with swiping turned off.
 * Each drag step swaps entries in the CateData list given to the constructor and then notifies the
 * adapter that the row moved, so that list must be the one the adapter shows. A row whose group
 * name is the literal also used by CateSortAdapter cannot be picked up.
 */
package cn.bl.mobile.buyhoostore.ui.goods.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.bean.CateData;

import com.bradanix.commonlibrary.base.BaseAdapter;

import java.util.Collections;
import java.util.List;

public class MyItemTouchHelper<T> extends ItemTouchHelper.Callback {
    private List<CateData> list;
    private BaseAdapter adapter;
    Activity activity;

    public MyItemTouchHelper(Activity activity, List<CateData> list, BaseAdapter adapter) {
        this.list = list;
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag is allowed along both axes, so a row can be moved up, down, left or right.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        final int p = viewHolder.getAdapterPosition();
        // This row gets neither drag nor swipe flags, so it cannot be picked up.
        if (list.get(p).getGroupName().equals("更多分类")){
            return makeMovementFlags(0, 0);
        }
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Stops the parent view from intercepting the touch stream while a row is being dragged.
        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        int fromPosition = viewHolder.getAdapterPosition();
        int toposition = target.getAdapterPosition();
        // Adjacent swaps carry the dragged entry to the target and shift every entry in between by
        // one place. For example, moving from 1 to 3 swaps 1-2 and then 2-3, so [a,b,c,d] becomes
        // [a,c,d,b].
        if (fromPosition < toposition) {
            for (int i = fromPosition; i < toposition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toposition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        // Only the list is reordered above; this notify tells the adapter to move the row to its
        // new slot on screen.
        adapter.notifyItemMoved(fromPosition, toposition);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return super.isItemViewSwipeEnabled();
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Returning true starts a drag on a long press anywhere on the row.
        return true;
    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }


}
