/*
 * Binds each withdrawal record from the base adapter's mDataList to an item_withdrawal_tab row.
 * Five text views receive the date, receive state, receive count, give count and pay money.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.WithdrawalRecordDetailBean;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class WithdrawalRecordAdapter extends BaseAdapter<WithdrawalRecordDetailBean.DataBean> {
    public WithdrawalRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_withdrawal_tab;

    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView buy_time = (TextView) holder.getView(R.id.text_buy_time);
        TextView pay_type = (TextView) holder.getView(R.id.text_pay_type);
        TextView pay_money = (TextView) holder.getView(R.id.pay_money);
        TextView dimond_num = (TextView) holder.getView(R.id.dimond_num);
        TextView zeng_num = (TextView) holder.getView(R.id.zeng_num);

        // Each numeric value is joined with an empty string, so a receive state of 1 shows as "1"
        // with no label or formatting. Passing the raw int would call the setText overload that
        // treats it as a string resource ID.
        buy_time.setText(mDataList.get(position).getDatetime());
        pay_type.setText(mDataList.get(position).getReceiveState() + "");
        pay_money.setText(mDataList.get(position).getReceiveCount() + "");
        dimond_num.setText(mDataList.get(position).getGiveCount() + "");
        zeng_num.setText(mDataList.get(position).getPayMoney() + "");

    }
}
