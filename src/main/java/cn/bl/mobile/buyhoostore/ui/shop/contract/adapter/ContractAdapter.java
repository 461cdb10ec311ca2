/*
 * Binds each ContractData.RowsBean from the inherited mDataList into one item_contract row. Each
 * row shows the contract number, a status label and color, two party names, a sign-type label, the
 * end and start times, and one of three action views (look, sign, sign again). Taps on those views
 * are passed to a MyListener together with the row position. Click handlers are attached only if a
 * listener is present when a row is bound, so setListener must be called before rows are bound, or
 * the list refreshed afterwards, for taps to reach it.
 */
package cn.bl.mobile.buyhoostore.ui.shop.contract.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.contract.bean.ContractData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class ContractAdapter extends BaseAdapter<ContractData.RowsBean> {
    /**
     * Receives row taps; while it is null, binding attaches no click handlers at all.
     */
    private MyListener listener;

    public ContractAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvNo = (TextView) holder.getView(R.id.tvItemNo);
        TextView tvStatus = (TextView) holder.getView(R.id.tvItemStatus);
        TextView tvNameA = (TextView) holder.getView(R.id.tvItemNameA);
        TextView tvNameB = (TextView) holder.getView(R.id.tvItemNameB);
        TextView tvType = (TextView) holder.getView(R.id.tvItemType);
        TextView tvEndTime = (TextView) holder.getView(R.id.tvItemEndTime);
        TextView tvTime = (TextView) holder.getView(R.id.tvItemTime);
        TextView tvLook = (TextView) holder.getView(R.id.tvItemLook);
        TextView tvSign = (TextView) holder.getView(R.id.tvItemSign);
        TextView tvSignAgain = (TextView) holder.getView(R.id.tvItemSignAgain);

        tvNo.setText("合同编号："+ mDataList.get(position).getContractNo());

        //0待签署 1待审核 3执行中 4已完成 5已失效 6审核拒绝 2已签署
        switch (mDataList.get(position).getContractStatus()) {
            case 0:
                tvStatus.setText("待签署");
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
                tvLook.setVisibility(View.GONE);
                tvSign.setVisibility(View.VISIBLE);
                tvSignAgain.setVisibility(View.GONE);
                break;
            case 1:
                tvStatus.setText("待审核");
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_333));
                tvLook.setVisibility(View.VISIBLE);
                tvSign.setVisibility(View.GONE);
                tvSignAgain.setVisibility(View.GONE);
                break;
            case 2:
                tvStatus.setText("已签署");
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_333));
                tvLook.setVisibility(View.VISIBLE);
                tvSign.setVisibility(View.GONE);
                tvSignAgain.setVisibility(View.GONE);
                break;
            case 3:
                tvStatus.setText("执行中");
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_333));
                tvLook.setVisibility(View.VISIBLE);
                tvSign.setVisibility(View.GONE);
                tvSignAgain.setVisibility(View.GONE);
                break;
            case 4:
                tvStatus.setText("已完成");
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_333));
                tvLook.setVisibility(View.VISIBLE);
                tvSign.setVisibility(View.GONE);
                tvSignAgain.setVisibility(View.GONE);
                break;
            case 5:
                tvStatus.setText("已失效");
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
                tvLook.setVisibility(View.VISIBLE);
                tvSign.setVisibility(View.GONE);
                tvSignAgain.setVisibility(View.GONE);
                break;
            case 6:
                tvStatus.setText("审核拒绝");
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                tvLook.setVisibility(View.GONE);
                tvSign.setVisibility(View.GONE);
                tvSignAgain.setVisibility(View.VISIBLE);
                break;
            default:
                tvStatus.setText("未知");
                tvLook.setVisibility(View.VISIBLE);
                tvSign.setVisibility(View.GONE);
                tvSignAgain.setVisibility(View.GONE);
                break;
        }

        tvNameA.setText(mDataList.get(position).getCompanyName());
        tvNameB.setText(mDataList.get(position).getShopName());

        // Only sign types 1 and 2 get a label; any other value clears the text, so a recycled row
        // shows no stale label.
        switch (mDataList.get(position).getSignType()) {
            case 1:
                tvType.setText("线下合同");
                break;
            case 2:
                tvType.setText("线上合同");
                break;
            default:
                tvType.setText("");
                break;
        }

        tvEndTime.setText(mDataList.get(position).getEndTime());//到期时间
        tvTime.setText(mDataList.get(position).getStartTime());

        // Each lambda captures the position at bind time. Sign and sign-again both call
        // onSignClick, so the callback gets no indication of which of the two was tapped.
        if (listener != null) {
            tvLook.setOnClickListener(v -> listener.onLookClick(position));
            tvSign.setOnClickListener(v -> listener.onSignClick(position));
            tvSignAgain.setOnClickListener(v -> listener.onSignClick(position));
        }
    }

    @Override
    public int getLayoutId() {
        // Each of the ten ids read in onBindItemHolder is cast to TextView, so each must be a
        // TextView in this layout.
        return R.layout.item_contract;
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the adapter position of the tapped row, which indexes the adapter's
     * list.
     */
    public interface MyListener {
        void onLookClick(int position);

        void onSignClick(int position);
    }
}
