/*
 * Shows the goods lines of one invoice project as read-only rows: a row number, name, spec, unit,
 * quantity and amount. Numbers are formatted through DFUtils.
 */
package cn.bl.mobile.buyhoostore.ui.invoice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.invoice.bean.InvoiceApplyInfoData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class InvoiceApplyGoodsAdapter extends BaseAdapter<InvoiceApplyInfoData.GoodsKeyValueListBean.InvoiceApplyDetailListBean> {

    public InvoiceApplyGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_invoice_apply_goods;
    }


    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvPos = (TextView) holder.getView(R.id.tvItemPos);
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvSpecs = (TextView) holder.getView(R.id.tvItemSpecs);
        TextView tvUnit = (TextView) holder.getView(R.id.tvItemUnit);
        TextView tvCount = (TextView) holder.getView(R.id.tvItemCount);
        TextView tvPrice = (TextView) holder.getView(R.id.tvItemPrice);

        tvPos.setText(String.valueOf(position + 1));
        // The row number hides when the list has a single line, e.g. a size of 1 shows no number
        // and a size of 3 shows 1, 2, 3.
        tvPos.setVisibility(mDataList.size() == 1 ? View.GONE : View.VISIBLE);
        tvName.setText(mDataList.get(position).getGoodsName());
        tvSpecs.setText(mDataList.get(position).getSpec());
        tvUnit.setText(mDataList.get(position).getUnit());
        // Quantity goes through getNum4 and the amount through getNum2, so the two columns use
        // separate DFUtils formatters. Only the amount gets a currency-sign prefix.
        tvCount.setText(DFUtils.getNum4(mDataList.get(position).getQuantity()));
        tvPrice.setText("￥" + DFUtils.getNum2(mDataList.get(position).getAmount()));
    }

}
