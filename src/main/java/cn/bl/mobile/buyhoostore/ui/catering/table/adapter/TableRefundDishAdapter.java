/*
 * Lets the user pick dishes to refund from an order and enter a refund quantity for each. Rows are
 * DishData items. The full bind fills the image, name, price, specs and ordered count. The payload
 * bind only refreshes the refund text, the check icon and whether the quantity input is shown.
 * Typed quantities are written to the row's countRefund and reported through MyListener.onCount.
 * The tag, focus listener and watcher set in each bind work together, so only the current row's
 * watcher listens, and only while the field has focus.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.List;

public class TableRefundDishAdapter extends BaseAdapter<DishData> {

    /**
     * A single listener handles check clicks and refund counts. Both are read when the event
     * happens, except the check-click wiring.
     */
    private MyListener listener;

    public TableRefundDishAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindItemHolder(holder, position, payloads);

        ImageView ivItemCheck = (ImageView) holder.getView(R.id.ivItemCheck);
        LinearLayout linItemCount = (LinearLayout) holder.getView(R.id.linItemCount);
        EditText etItemCount = (EditText) holder.getView(R.id.etItemCount);

        // A positive countRefund is shown through DFUtils.getNum2; zero or less clears the field.
        if (mDataList.get(position).getCountRefund() > 0.0) {
            etItemCount.setText(DFUtils.getNum2(mDataList.get(position).getCountRefund()));
        } else {
            etItemCount.setText("");
        }

        if (mDataList.get(position).isCheck()) {
            ivItemCheck.setImageResource(R.mipmap.ic_chosen001);
            // The quantity input is shown only for checked rows.
            linItemCount.setVisibility(View.VISIBLE);
        } else {
            ivItemCheck.setImageResource(R.mipmap.ic_chose001);
            linItemCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        ImageView ivItemCheck = (ImageView) holder.getView(R.id.ivItemCheck);
        ImageView ivItemImg = (ImageView) holder.getView(R.id.ivItemImg);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemPrice = (TextView) holder.getView(R.id.tvItemPrice);
        TextView tvItemSpecs = (TextView) holder.getView(R.id.tvItemSpecs);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        LinearLayout linItemCount = (LinearLayout) holder.getView(R.id.linItemCount);//已选的布局
        EditText etCount = (EditText) holder.getView(R.id.etItemCount);
        // Drop the watcher left by an earlier bind of this row before the field is refilled.
        Object oldWatcher = etCount.getTag(R.id.etItemCount);
        if (oldWatcher instanceof TextWatcher) {
            etCount.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextView tvItemAll = (TextView) holder.getView(R.id.tvItemAll);

        // A failed image load shows ic_nothing instead.
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoodsImage())).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivItemImg);//图片
        tvItemName.setText(mDataList.get(position).getGoodsName());//名称
        tvItemPrice.setText("¥" + DFUtils.getNum2(mDataList.get(position).getSaleListDetailPrice()));//价格

        if (TextUtils.isEmpty(mDataList.get(position).getGoodsSpecs())) {
            tvItemSpecs.setText("口味：无");//口味
        } else {
            tvItemSpecs.setText("口味：" + mDataList.get(position).getGoodsSpecs());//口味
        }

        // The ordered count is captured once per bind and is the upper bound used by both the
        // watcher and the all button.
        double count = mDataList.get(position).getSaleListDetailCount();

        tvItemCount.setText("x" + DFUtils.getNum4(count));//数量

        // The field is refilled while no watcher is attached, since the old one was just removed
        // and the new one is added below, so this setText reports nothing.
        if (mDataList.get(position).getCountRefund() > 0.0) {
            etCount.setText(DFUtils.getNum2(mDataList.get(position).getCountRefund()));
        } else {
            etCount.setText("");
        }

        if (mDataList.get(position).isCheck()) {
            ivItemCheck.setImageResource(R.mipmap.ic_chosen001);
            linItemCount.setVisibility(View.VISIBLE);
        } else {
            ivItemCheck.setImageResource(R.mipmap.ic_chose001);
            linItemCount.setVisibility(View.GONE);
        }

        // The watcher reads mDataList at the position captured at bind time, so it has to be
        // replaced on every bind. The tag and removal above make that happen.
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input count as empty.
                String str = s.toString().trim();
                // An empty field resets the stored countRefund to zero.
                if (TextUtils.isEmpty(str)) {
                    mDataList.get(position).setCountRefund(0.0);
                    if (listener != null) {
                        listener.onCount(0.0, position);
                    }
                    return;
                }

                double num;
                try {
                    num = Double.parseDouble(str);
                } catch (NumberFormatException e) {
                    return;
                }
                // Zero resets the stored refund the same way.
                if (num == 0) {
                    mDataList.get(position).setCountRefund(0.0);
                    if (listener != null) {
                        listener.onCount(0.0, position);
                    }
                    return;
                }
                // When the ordered count is 3 and the user types 5, the field is rewritten with
                // the count formatted by DFUtils.getNum2. The watcher is still attached, so that
                // rewrite runs this method again, and the capped text then goes through the
                // store-and-report branch.
                if (num > count) {
                    etCount.setText(DFUtils.getNum2(count));
                } else {
                    mDataList.get(position).setCountRefund(num);
                    if (listener != null) {
                        listener.onCount(num, position);
                    }
                }
            }
        };
        // The tag lets the next bind of this holder find and remove this watcher.
        etCount.setTag(R.id.etItemCount, watcher);
        // If the field already has focus, for example when the row is rebound while typing, no
        // focus change will come, so the watcher is attached here.
        if (etCount.hasFocus()) {
            etCount.addTextChangedListener(watcher);
        }
        // Adding the watcher on focus gain and removing it on loss means text set by the code
        // while the field is unfocused never reaches onCount.
        etCount.setOnFocusChangeListener((v, hasFocus) -> {
            EditText editText = (EditText) v;
            if (hasFocus)
                editText.addTextChangedListener(watcher);
            else
                editText.removeTextChangedListener(watcher);
        });

        // Stores the full ordered count as the refund and reports it to the listener.
        tvItemAll.setOnClickListener(v -> {
            // If the field has focus, this setText also runs the watcher, so onCount may be
            // reported once from there as well as below.
            etCount.setText(DFUtils.getNum4(count));
            mDataList.get(position).setCountRefund(count);
            if (listener != null) {
                listener.onCount(count, position);
            }
        });

        // The check click is wired only when a listener exists at bind time. Toggling isCheck is
        // left to the listener.
        if (listener != null) {
            ivItemCheck.setOnClickListener(v -> {
                listener.onCheckClick(v, position);
            });
        }
    }

    /**
     * Set this before the rows bind, or check clicks stay unwired until the rows are bound again;
     * onCount works whenever it is set.
     */
    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks from a row: onCheckClick for a tap on the check icon, and onCount with the refund
     * quantity taken for that row position.
     */
    public interface MyListener {

        void onItemClick(View view, int position);

        void onCheckClick(View view, int position);

        void onCount(double count, int position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_table_refund_dish;
    }
}
