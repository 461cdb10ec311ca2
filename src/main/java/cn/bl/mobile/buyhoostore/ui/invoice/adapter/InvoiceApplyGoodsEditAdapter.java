/*
 * Editable rows for the goods lines of an invoice application. Every keystroke is written straight
 * back into the matching GoodsListBean in mDataList. Each field's TextWatcher is attached only
 * while that field has focus and is recorded in a view tag by attachWatcher and detachWatcher. So
 * the setText calls made while rebinding never reach the model, and a recycled EditText does not
 * keep a watcher that writes to an earlier position. Count and subtotal edits also call
 * MyListener.onTotal so the host can recompute, and the delete view reports onDelClick.
 */
package cn.bl.mobile.buyhoostore.ui.invoice.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.invoice.InvoiceApplyProjectData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class InvoiceApplyGoodsEditAdapter extends BaseAdapter<InvoiceApplyProjectData.GoodsListBean> {

    /**
     * Gets delete taps and a notice after each count or subtotal change. While it is null, edits
     * still update the model, but nobody is told.
     */
    private MyListener listener;

    public InvoiceApplyGoodsEditAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_invoice_apply_goods_edit;
    }


    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvPos = (TextView) holder.getView(R.id.tvItemPos);
        TextView tvDel = (TextView) holder.getView(R.id.tvItemDel);
        EditText etName = (EditText) holder.getView(R.id.etItemName);
        EditText etSpecs = (EditText) holder.getView(R.id.etItemSpecs);
        EditText etUnit = (EditText) holder.getView(R.id.etItemUnit);
        EditText etCount = (EditText) holder.getView(R.id.etItemCount);
        EditText etPrice = (EditText) holder.getView(R.id.etItemPrice);

        tvPos.setText(String.valueOf(position + 1));
        // The number hides when only one line exists.
        tvPos.setVisibility(mDataList.size() == 1 ? View.GONE : View.VISIBLE);
        // Row 0 never shows delete, so this view cannot remove the first line.
        tvDel.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // Watchers left from an earlier binding must go before the setText calls below. Otherwise
        // those calls would fire them and copy this row's values into whatever position the
        // recycled fields were last bound to.
        detachWatcher(etName);
        detachWatcher(etSpecs);
        detachWatcher(etUnit);
        detachWatcher(etCount);
        detachWatcher(etPrice);
        etName.setText(mDataList.get(position).getGoodsName());
        etSpecs.setText(mDataList.get(position).getSpec());
        etUnit.setText(mDataList.get(position).getUnit());

        double count = mDataList.get(position).getSaleListDetailCount();
        double price = mDataList.get(position).getSaleListDetailSubtotal();

        // Values of 0 or less show as empty rather than as 0, e.g. a count of 0 shows blank and a
        // count of 2.5 shows getNum4(2.5).
        etCount.setText(count > 0 ? DFUtils.getNum4(count) : "");
        etPrice.setText(price > 0 ? DFUtils.getNum4(price) : "");


        //动态添加文本变化监听器
        TextWatcher twName = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString().trim();
                mDataList.get(position).setGoodsName(name);
            }
        };
        // Gaining focus attaches this row's name watcher and losing it removes the watcher, so
        // only the field being typed in writes to the model.
        etName.setOnFocusChangeListener((focus, b) -> {
            EditText et = (EditText) focus;
            if (b) {
                attachWatcher(et, twName);
            } else {
                detachWatcher(et);
            }
        });
        // If a field already has focus while it is rebound, no focus-change event fires, so the
        // new watcher is attached here directly.
        if (etName.hasFocus()) attachWatcher(etName, twName);

        TextWatcher twSpecs = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String specs = s.toString().trim();
                mDataList.get(position).setSpec(specs);
            }
        };
        etSpecs.setOnFocusChangeListener((focus, b) -> {
            EditText et = (EditText) focus;
            if (b) {
                attachWatcher(et, twSpecs);
            } else {
                detachWatcher(et);
            }
        });
        if (etSpecs.hasFocus()) attachWatcher(etSpecs, twSpecs);

        TextWatcher twUnit = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String unit = s.toString().trim();
                mDataList.get(position).setUnit(unit);
            }
        };
        etUnit.setOnFocusChangeListener((focus, b) -> {
            EditText et = (EditText) focus;
            if (b) {
                attachWatcher(et, twUnit);
            } else {
                detachWatcher(et);
            }
        });
        if (etUnit.hasFocus()) attachWatcher(etUnit, twUnit);

        TextWatcher twCount = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String countStr = s.toString().trim();

                // Empty text or a lone "." count as 0, so partial input never reaches parseDouble,
                // e.g. "." stores 0 and "3.5" stores 3.5.
                double count = !TextUtils.isEmpty(countStr) && !TextUtils.equals(countStr, ".") ? Double.parseDouble(countStr) : 0;
                mDataList.get(position).setSaleListDetailCount(count);

                if (listener != null) {
                    // The host is told after the model changes, so it reads the new count.
                    listener.onTotal();
                }
            }
        };
        etCount.setOnFocusChangeListener((focus, b) -> {
            EditText et = (EditText) focus;
            if (b) {
                attachWatcher(et, twCount);
            } else {
                detachWatcher(et);
            }
        });
        if (etCount.hasFocus()) attachWatcher(etCount, twCount);


        TextWatcher twPrice = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String priceStr = s.toString().trim();

                // The price field feeds setSaleListDetailSubtotal, with the same empty and "."
                // handling as the count.
                double price = !TextUtils.isEmpty(priceStr) && !TextUtils.equals(priceStr, ".") ? Double.parseDouble(priceStr) : 0;
                mDataList.get(position).setSaleListDetailSubtotal(price);

                if (listener != null) {
                    listener.onTotal();
                }
            }
        };
        etPrice.setOnFocusChangeListener((focus, b) -> {
            EditText et = (EditText) focus;
            if (b) {
                attachWatcher(et, twPrice);
            } else {
                detachWatcher(et);
            }
        });
        if (etPrice.hasFocus()) attachWatcher(etPrice, twPrice);

        //设置监听器
        if (listener != null) {
            // This only reports the captured position; removing the item and refreshing the list
            // is left to the listener.
            tvDel.setOnClickListener(v -> listener.onDelClick(position));
        }

    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Detaching first means a field holds at most one adapter watcher, even when focus arrives
     * twice without a loss in between.
     */
    private static void attachWatcher(EditText et, TextWatcher tw) {
        detachWatcher(et);
        et.addTextChangedListener(tw);
        // R.id.etItemName is only the tag key, used for every field. Each EditText keeps its own
        // tags, so the fields do not collide.
        et.setTag(R.id.etItemName, tw);
    }

    /**
     * Removes only the watcher recorded in the tag, then clears the tag; a field with no recorded
     * watcher is left as it is.
     */
    private static void detachWatcher(EditText et) {
        Object old = et.getTag(R.id.etItemName);
        if (old instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) old);
        }
        et.setTag(R.id.etItemName, null);
    }

    /**
     * onTotal carries no values, so the host has to read the updated counts and subtotals from the
     * data list itself.
     */
    public interface MyListener {
        void onDelClick(int position);

        void onTotal();
    }

}
