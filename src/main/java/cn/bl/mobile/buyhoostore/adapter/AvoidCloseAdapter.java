/*
 * Binds one deduction record per row. It takes the bean at the bound position from the inherited
 * data list and writes its member code, date, time, payment total and bean count into the row's
 * text views.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class AvoidCloseAdapter extends BaseAdapter<AvoidCloseDetailBean.DataBean> {

    public AvoidCloseAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder helper, int positions) {

        TextView deductionNumber = helper.getView(R.id.deduction_member_num);//会员号
        TextView deductionDate = helper.getView(R.id.deduction_date);//日期
        TextView deductionTime = helper.getView(R.id.deduction_time);
        TextView deductionMoney = helper.getView(R.id.deduction_money);//支付
        TextView deductionDimond = helper.getView(R.id.deduction_dimond_num);//减免钻石
        AvoidCloseDetailBean.DataBean dataBean = mDataList.get(positions);

        deductionNumber.setText(dataBean.getCusUnique());
        // Appending an empty string turns each value into text before setText, and a null value
        // shows as the word null instead of failing.
        deductionDate.setText(dataBean.getDate()+"");
        deductionTime.setText(dataBean.getTime()+"");
        deductionMoney.setText(dataBean.getListTotal()+"");
        deductionDimond.setText(dataBean.getBeans()+"");
    }

    @Override
    public int getLayoutId() {
        // Row layout resource for this adapter.
        return R.layout.item_avoid_tab;
    }
}
