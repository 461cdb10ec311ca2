/*
 * Binds authorization records, held as ContractData.RowsBean, into item_contract_auth rows using
 * the same status and sign-type rules as ContractAdapter. It differs in three ways: the two names
 * come from the authorized person and the legal person, only a single time field is shown, and
 * there is no end-time view. Taps on the look, sign and sign-again views go to a MyListener with
 * the row position. Handlers are attached only when a listener is already set at bind time, so
 * setListener has to precede binding.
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

public class ContractAuthAdapter extends BaseAdapter<ContractData.RowsBean> {
    /**
     * Null until setListener is called; rows bound while it is null get no click handlers.
     */
    private MyListener listener;

    public ContractAuthAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvNo = (TextView) holder.getView(R.id.tvItemNo);
        TextView tvStatus = (TextView) holder.getView(R.id.tvItemStatus);
        TextView tvNameA = (TextView) holder.getView(R.id.tvItemNameA);
        TextView tvNameB = (TextView) holder.getView(R.id.tvItemNameB);
        TextView tvType = (TextView) holder.getView(R.id.tvItemType);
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

        tvNameA.setText(mDataList.get(position).getAuthorizedPerson());
        tvNameB.setText(mDataList.get(position).getLegalPerson());

        // Types 1 and 2 map to fixed labels, and anything else blanks the field so a reused row
        // keeps no old label.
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

        tvTime.setText(mDataList.get(position).getStartTime());//授权时间

        // Positions are captured when the row is bound. Sign and sign-again both report through
        // onSignClick, so the callback cannot tell which was tapped.
        if (listener != null) {
            tvLook.setOnClickListener(v -> listener.onLookClick(position));
            tvSign.setOnClickListener(v -> listener.onSignClick(position));
            tvSignAgain.setOnClickListener(v -> listener.onSignClick(position));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_contract_auth;
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks get the bound adapter position of the tapped row.
     */
    public interface MyListener {
        void onLookClick(int position);

        void onSignClick(int position);
    }
}
