/*
 * Shows each invoice project as a numbered row. Its name and tax rate come from the first goods
 * line, and all its goods lines are listed in a nested RecyclerView driven by
 * InvoiceApplyGoodsAdapter.
 */
package cn.bl.mobile.buyhoostore.ui.invoice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.invoice.bean.InvoiceApplyInfoData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class InvoiceApplyProjectAdapter extends BaseAdapter<InvoiceApplyInfoData.GoodsKeyValueListBean> {

    public InvoiceApplyProjectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_invoice_apply_project;
    }


    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvPos = (TextView) holder.getView(R.id.tvItemPos);
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvRate = (TextView) holder.getView(R.id.tvItemRate);
        RecyclerView rv = (RecyclerView) holder.getView(R.id.rvItem);

        tvPos.setText(String.valueOf(position + 1));
        // As in the goods adapter, the number hides when only one project exists.
        tvPos.setVisibility(mDataList.size() == 1 ? View.GONE : View.VISIBLE);

        // A null or empty goods list hides the nested list and does not set the name or rate text
        // at all.
        if (mDataList.get(position).getInvoiceApplyDetailList() == null) {
            rv.setVisibility(View.GONE);
        } else if (mDataList.get(position).getInvoiceApplyDetailList().isEmpty()) {
            rv.setVisibility(View.GONE);
        } else {
            // Name and rate come from the first goods line only; later lines are not compared with
            // it.
            tvName.setText(mDataList.get(position).getInvoiceApplyDetailList().get(0).getTaxClassificationName());
            // The rate is multiplied by 100 before formatting, e.g. 0.13 gives getNum2(13.0)
            // followed by "%".
            tvRate.setText(DFUtils.getNum2(mDataList.get(position).getInvoiceApplyDetailList().get(0).getTaxRate() * 100) + "%");

            rv.setVisibility(View.VISIBLE);
            // A new child adapter is created on every bind and handed this project's goods list.
            InvoiceApplyGoodsAdapter adapter = new InvoiceApplyGoodsAdapter(mContext);
            rv.setAdapter(adapter);
            adapter.setDataList(mDataList.get(position).getInvoiceApplyDetailList());
        }
    }

}
