/*
 * Binds one row per goods batch: an editable count field plus a horizontal nested list of five
 * column strings. Typed counts are parsed, capped at the batch's goods count, stored into that
 * item and reported through MyListener.onCount. Every nested list joins a shared set in
 * initRecyclerView. Scrolling one of them moves the others into line, and firstPos and firstOffset
 * keep that place so rows bound later start aligned.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.GoodsBatchData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ChuRuBatchAdapter extends BaseAdapter<GoodsBatchData> {
    /**
     * Last synced first visible item, with firstOffset holding its right edge in pixels. Both stay
     * -1 until a sync scroll happens, and initRecyclerView reads them for newly bound rows.
     */
    private int firstPos = -1;
    private int firstOffset = -1;
    /**
     * A set, so a recycled row's list that is bound again is held only once.
     */
    private HashSet<RecyclerView> observerList = new HashSet<>();
    private MyListener listener;
    public ChuRuBatchAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_churu_batch;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        LinearLayout linItem = holder.getView(R.id.linItem);
        RecyclerView rvItem = holder.getView(R.id.rvItem);
        final EditText etCount = holder.getView(R.id.etItemCount);
        // The most the field accepts; the watcher below captures it for this bind.
        double goodsCount;
        goodsCount = mDataList.get(position).getGoodsCount();
        // Drop the watcher left by an earlier bind of this row.
        Object oldWatcher = etCount.getTag(R.id.etItemCount);
        if (oldWatcher instanceof TextWatcher) {
            etCount.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Show this row's own count: a reused row view still holds the text typed for another batch.
        etCount.setText(mDataList.get(position).getCount() > 0 ? DFUtils.getNum4(mDataList.get(position).getCount()) : "");
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty text leaves the stored count alone but still reports 0.0 to the listener.
                String count = s.toString().trim();
                double countDouble = 0.0;
                if (!TextUtils.isEmpty(count)) {
                    try {
                        countDouble = Double.parseDouble(count);
                    } catch (NumberFormatException e) {
                        // Non-numeric text such as a lone '.' is ignored: nothing is stored or
                        // reported, and the earlier count stays.
                        return;
                    }
                    // Example: goods count 5 and typed 8 rewrite the field to 5. That setText
                    // re-enters this method while the watcher is attached, so 5 is stored and
                    // reported there, and again here.
                    if (countDouble > goodsCount) {
                        etCount.setText(DFUtils.getNum4(goodsCount));
                        countDouble = goodsCount;
                    }
                    mDataList.get(position).setCount(countDouble);
                }
                if (listener != null) {
                    listener.onCount(countDouble, position);
                }
            }
        };
        // Kept under the tag so the next bind of this recycled view can detach it first.
        etCount.setTag(R.id.etItemCount, textWatcher);
        // The watcher is attached only while the field has focus, so text set by code on an
        // unfocused field is not written back into the data.
        if (etCount.hasFocus()) {
            etCount.addTextChangedListener(textWatcher);
        }
        // Replaces the previous bind's focus listener, so gaining focus attaches only this bind's
        // watcher.
        etCount.setOnFocusChangeListener((v, hasFocus) -> {
            EditText editText = (EditText) v;
            if (hasFocus) {
                editText.addTextChangedListener(textWatcher);
            } else {
                editText.removeTextChangedListener(textWatcher);
            }
        });

        if (position % 2 == 0) {
            linItem.setBackgroundColor(mContext.getResources().getColor(R.color
                    .white));
        } else {
            linItem.setBackgroundColor(mContext.getResources().getColor(R.color
                    .color_f7));
        }
        // Columns in order: getBatchUnique, getCreateTime, getGoodsExp, then in-price and goods
        // count through DFUtils.getNum2.
        List<String> entityArrayList = new ArrayList<String>();
        entityArrayList.add(mDataList.get(position).getBatchUnique());
        entityArrayList.add(mDataList.get(position).getCreateTime());
        entityArrayList.add(mDataList.get(position).getGoodsExp());
        entityArrayList.add(DFUtils.getNum2(mDataList.get(position).getGoodsInPrice()));
        entityArrayList.add(DFUtils.getNum2(mDataList.get(position).getGoodsCount()));

        // A new layout manager and adapter on every bind reset the nested scroll, which
        // initRecyclerView then restores.
        rvItem.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvItem.setHasFixedSize(true);
        ChuRuBatchTitleAdapter chuRuBatchTitleAdapter = new ChuRuBatchTitleAdapter(mContext);
        rvItem.setAdapter(chuRuBatchTitleAdapter);
        chuRuBatchTitleAdapter.setDataList(entityArrayList);
        initRecyclerView(rvItem);
    }

    /**
     * Joins rv to the shared set, restores the last synced position, and installs the touch and
     * scroll listeners that keep the set aligned. It has to run after the layout manager is set.
     */
    public void initRecyclerView(RecyclerView rv) {
        rv.setHasFixedSize(true);
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
        // Restored only when the position is zero or more and the offset above zero. For example,
        // first visible item 2 with right edge 40px restores item 3 starting at 40px.
        if (layoutManager != null && firstPos >= 0 && firstOffset > 0) {
            layoutManager.scrollToPositionWithOffset(firstPos + 1, firstOffset);
        }
        //RecyclerView Touch 滑动监听
        //RecyclerView触摸时优先响应
        observerList.add(rv);
        // On a first or extra finger down, stops every list in the set and calls onStopScroll once
        // per list. Returning false lets rv still handle the touch.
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
        // Removes the listener from an earlier bind, so each list carries only one sync listener.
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
                // Example: item 0 scrolled partly off with its right edge at 120px makes the other
                // lists put item 1 at 120px, so every row shows the same slice of item 0.
                int left = layoutManager.getDecoratedRight(firstView);
                for (RecyclerView recyclerView1 : observerList) {

                    if (recyclerView == recyclerView1) {
                        continue;
                    }
                    LinearLayoutManager llm = (LinearLayoutManager) recyclerView1.getLayoutManager();
                    if (null == llm) {
                        continue;
                    }
                    // Written only when another list with a layout manager exists; onScroll fires
                    // once for each such list.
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
     * onScroll gets the item index and pixel offset applied to the other lists; onStopScroll comes
     * once per stopped list.
     */
    public interface MyListener {
        void onCount(double s, int position);

        void onScroll(int pos, int left);

        void onStopScroll();
    }
}
