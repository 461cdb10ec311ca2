/*
 * Binds YongJinItem records to rows showing the operation type text, the money amount, the
 * creation time and the new balance. The creation time is formatted by DateUtils as "yyyy.MM.dd
 * HH:mm:ss", and the balance is prefixed with the label "余额：".
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.YongJinItem;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.DateUtils;

public class YongJinAdapter extends BaseAdapter<YongJinItem> {
    public YongJinAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        TextView tvItemName = holder.getView(R.id.tvItemName);
        TextView tvItemMoney = holder.getView(R.id.tvItemMoney);
        TextView tvItemTime = holder.getView(R.id.tvItemTime);
        TextView tvItemBalance = holder.getView(R.id.tvItemBalance);

        // The row's name is the text from getoperate_detail_typeString rather than a stored name
        // field.
        tvItemName.setText(mDataList.get(position).getoperate_detail_typeString());
        tvItemMoney.setText(mDataList.get(position).getMoney());
        // Uses the same date pattern as the team list, so times in both lists read alike.
        tvItemTime.setText(DateUtils.getDateToString(mDataList.get(position).getCreate_date(),"yyyy.MM.dd HH:mm:ss"));
        // The label and the value are joined directly, so a balance of 8 shows "余额：8".
        tvItemBalance.setText("余额："+mDataList.get(position).getBalance_new());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_yongjin;
    }
}
