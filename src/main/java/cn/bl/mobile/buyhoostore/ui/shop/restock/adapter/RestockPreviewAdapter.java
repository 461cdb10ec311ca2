/*
 * Binds the restock preview, with one card per supplier. Each card shows the name, marked local
 * for purchase type 2, a category count, the total, a horizontal goods strip and an editable
 * remark. Remark editing writes back into the bound item and notifies MyListener.onRemarks.
 * Recycled rows must not write into the wrong item, so each bind detaches the previous row's
 * watcher, refills the field, and stores the new watcher in a view tag. The new watcher is
 * attached only while the field has focus. Row, goods-thumbnail and customer-service taps go to
 * the same listener.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.restock.bean.RestockPreviewData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

/**
 * 补货预览
 */
public class RestockPreviewAdapter extends BaseAdapter<RestockPreviewData> {
    /**
     * Receives clicks and remark changes. Remarks are still saved into the data list when it is
     * null.
     */
    private MyListener listener;
    @Override
    public int getLayoutId() {
        return R.layout.item_restock_preview;
    }

    public RestockPreviewAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindItemHolder(final ViewHolder holder, final int position) {
        TextView tvItemName = holder.getView(R.id.tvItemName);
        ImageView ivItemImg = holder.getView(R.id.ivItemImg);
        ImageView ivItemKefu = holder.getView(R.id.ivItemKefu);
        RecyclerView rvItemGoods = holder.getView(R.id.rvItemGoods);
        TextView tvItemCount = holder.getView(R.id.tvItemCount);
        EditText etItemRemarks = holder.getView(R.id.etItemRemarks);
        TextView tvItemTotal = holder.getView(R.id.tvItemTotal);

        tvItemName.setText(mDataList.get(position).getSupplierName());
        // Purchase type 2 adds the local suffix and hides ivItemImg. Every other type shows the
        // plain supplier name with the image visible.
        if (mDataList.get(position).getPurchaseType() == 2) {
            tvItemName.setText(mDataList.get(position).getSupplierName() + "(本地)");
            ivItemImg.setVisibility(View.GONE);
        } else {
            tvItemName.setText(mDataList.get(position).getSupplierName());
            ivItemImg.setVisibility(View.VISIBLE);
        }
        tvItemCount.setText("共" + mDataList.get(position).getGoodsCounts() + "类");
        // Drop the watcher left by an earlier bind of this row before the field is refilled.
        Object oldWatcher = etItemRemarks.getTag(R.id.etItemRemarks);
        if (oldWatcher instanceof TextWatcher) {
            etItemRemarks.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The old watcher has already been removed, so this programmatic setText fires no
        // afterTextChanged and cannot overwrite any item's remark. Empty and null remarks both
        // clear the field.
        if (TextUtils.isEmpty(mDataList.get(position).getRemark())) {
            etItemRemarks.setText("");
        } else {
            etItemRemarks.setText(mDataList.get(position).getRemark());
        }
        tvItemTotal.setText("¥" + DFUtils.getNum2(mDataList.get(position).getGoodsTotal()));
        // The goods list must be non-null, because size() is called without a check. An empty list
        // hides the strip.
        if (mDataList.get(position).getGoodsList().size() > 0) {
            rvItemGoods.setVisibility(View.VISIBLE);
            rvItemGoods.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            RestockPreviewGoodsAdapter adapter = new RestockPreviewGoodsAdapter(mContext);
            rvItemGoods.setAdapter(adapter);
            adapter.setDataList(mDataList.get(position).getGoodsList());
            adapter.setOnItemClickListener((vv, pp) -> {
                if (listener != null) {
                    listener.onItemClick(vv, position);
                }
            });
        } else {
            rvItemGoods.setVisibility(View.GONE);
        }
        // Built fresh per bind so it captures this bind's position. Only afterTextChanged does
        // work.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i,
                                          int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1,
                                      int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The stored remark is trimmed while the field keeps what was typed. Typing " ab "
                // saves "ab" and reports "ab" to onRemarks.
                String content = editable.toString().trim();
                mDataList.get(position).setRemark(content);
                if (listener != null){
                    listener.onRemarks(content,position);
                }
            }
        };
        // Storing the watcher under the view's own id lets the next bind of this EditText find and
        // remove it before refilling the text.
        etItemRemarks.setTag(R.id.etItemRemarks, watcher);
        // The watcher is only active while the field has focus, so edits come from the user rather
        // than from rebinding. If the row is rebound while focused, the new watcher is attached at
        // once.
        if (etItemRemarks.hasFocus()) {
            etItemRemarks.addTextChangedListener(watcher);
        }
        // Replaces any earlier focus listener. Gaining focus attaches this bind's watcher and
        // losing it detaches the watcher, so a recycled, unfocused field never carries a live
        // watcher.
        etItemRemarks.setOnFocusChangeListener((view, hasFocus) -> {
            EditText editText = (EditText) view;
            if (hasFocus) {
                editText.addTextChangedListener(watcher);
            } else {
                editText.removeTextChangedListener(watcher);
            }
        });

        // The row and customer-service handlers capture the bound position and are only installed
        // while a listener exists.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
            ivItemKefu.setOnClickListener(v -> listener.onKefuClick(v, position));
        }
    }

    /**
     * 对外暴露接口
     *
     * @param listener
     */
    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    public interface MyListener {
        void onItemClick(View v, int pos);

        void onKefuClick(View v, int pos);

        /**
         * Called after each edit with the trimmed remark and the card's position. The remark is
         * already stored in the item by the time this runs.
         */
        void onRemarks(String content,int position);
    }
}
