/*
 * Shows one row per giving record in item_giving_tab, which must contain the same deduction_* view
 * ids read here; the fourth column shows the list total formatted by DFUtils.getNum2, and the last
 * column shows the beans earned rather than spent.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GivingRecordsDetailBean;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class GivingRecordsAdapter extends BaseAdapter<GivingRecordsDetailBean.DataBean> {

    public GivingRecordsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        TextView memberNum = holder.getView(R.id.deduction_member_num);
        TextView almanacDate = holder.getView(R.id.deduction_date);
        TextView dateTime = holder.getView(R.id.deduction_time);
        TextView money = holder.getView(R.id.deduction_money);
        TextView dimondNum = holder.getView(R.id.deduction_dimond_num);

        memberNum.setText(mDataList.get(position).getCusUnique());
        almanacDate.setText(mDataList.get(position).getDate());
        dateTime.setText(mDataList.get(position).getTime());
        money.setText(DFUtils.getNum2(mDataList.get(position).getListTotal()));
        // String.valueOf keeps the bean count as text; if it is an int, passing it straight to
        // setText would be read as a string resource id.
        dimondNum.setText(String.valueOf(mDataList.get(position).getBeansGet()));

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_giving_tab;
    }
}
