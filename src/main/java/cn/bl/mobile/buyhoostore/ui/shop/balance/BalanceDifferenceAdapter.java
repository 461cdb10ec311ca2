/*
 * Binds balance change records to rows of item_balance_difference, showing each record's type,
 * signed amount and creation time. Amounts above zero get a plus sign and the blue colour; zero
 * and negative amounts are shown as formatted, in color_f6403f. The activity's click listener is
 * attached to each row's info view and reports the row position back.
 */
package cn.bl.mobile.buyhoostore.ui.shop.balance;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.balance.bean.GapListData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class BalanceDifferenceAdapter extends BaseAdapter<GapListData.DataBean.GapListBean> {

    public BalanceDifferenceAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_balance_difference;
    }

    @Override
    public void onBindItemHolder(ViewHolder helper, final int position) {
        TextView tvItemType = helper.getView(R.id.tvItemType);
        TextView tvItemPrice = helper.getView(R.id.tvItemPrice);
        TextView tvItemTime = helper.getView(R.id.tvItemTime);
        TextView tvItemInfo = helper.getView(R.id.tvItemInfo);

        //基本信息
        tvItemType.setText(mDataList.get(position).getGapType());

        // Example: -3 is not above zero, so it takes the else branch with no added sign and the
        // color_f6403f colour; 0 goes the same way.
        double ge = mDataList.get(position).getGap_price();
        if (ge > 0) {
            tvItemPrice.setText("+" + DFUtils.getNum2(ge));
            tvItemPrice.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else{
            tvItemPrice.setText(DFUtils.getNum2(ge));
            tvItemPrice.setTextColor(mContext.getResources().getColor(R.color.color_f6403f));
        }
        tvItemTime.setText(mDataList.get(position).getCreate_datetime());


        // The listener is checked at bind time, so it has to be set before rows are bound; rows
        // bound earlier get no click handler.
        if (onItemClickListener != null) {
            //订单信息
            tvItemInfo.setOnClickListener(view -> {
                // The position is captured when the row is bound, and the activity uses it as an
                // index into its own list.
                onItemClickListener.onItemClick(view, position);
            });
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
