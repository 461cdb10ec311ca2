/*
 * Binds instalment rows showing a date, the instalment amount and the amount already paid, with
 * row backgrounds striped by position.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mall.bean.CreditInfoData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class CreditInfoAdapter extends BaseAdapter<CreditInfoData.RowsBean> {
    public CreditInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_credit_info;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        LinearLayout linItem = (LinearLayout) holder.getView(R.id.linItem);
        TextView tvItemDate = (TextView) holder.getView(R.id.tvItemDate);
        TextView tvItemFenqi_money = (TextView) holder.getView(R.id.tvItemFenqi_money);
        TextView tvItemAlready_money = (TextView) holder.getView(R.id.tvItemAlready_money);
        // Odd positions get the light grey color and even ones get white; position 3 gives 3 % 2 =
        // 1, so it is grey. Both branches set a color, so recycled rows lose their old stripe.
        if (!(position % 2 == 0)) {
            linItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_f7));
        } else {
            linItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        tvItemDate.setText(mDataList.get(position).getFenqi_date());
        // Both amounts are formatted through getNum2 and prefixed with the yuan sign.
        tvItemFenqi_money.setText("¥" + DFUtils.getNum2(mDataList.get(position).getFenqi_money()));
        tvItemAlready_money.setText("¥" + DFUtils.getNum2(mDataList.get(position).getAlready_money()));
    }

}
