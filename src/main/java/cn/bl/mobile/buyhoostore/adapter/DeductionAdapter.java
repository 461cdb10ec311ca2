/*
 * Shows one row per deduction record from the base adapter's mDataList, putting customer id, date,
 * time, list total and beans used into the item_deduction_tab views.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.OrderDeductionBean;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class DeductionAdapter extends BaseAdapter<OrderDeductionBean.DataBean> {

    public DeductionAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        TextView memberNum = holder.getView(R.id.deduction_member_num);
        TextView almanacDate = holder.getView(R.id.deduction_date);
        TextView dateTime = holder.getView(R.id.deduction_time);
        TextView money = holder.getView(R.id.deduction_money);
        TextView dimondNum = holder.getView(R.id.deduction_dimond_num);

        OrderDeductionBean.DataBean bean = mDataList.get(position);
        memberNum.setText(bean.getCusUnique());
        // Appending "" turns each value into a String, so a numeric getter is shown as text rather
        // than handed to setText as a string resource id.
        almanacDate.setText(bean.getDate() + "");
        dateTime.setText(bean.getTime() + "");
        money.setText(bean.getListTotal() + "");
        dimondNum.setText(bean.getBeansUse() + "");

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_deduction_tab;
    }
}
