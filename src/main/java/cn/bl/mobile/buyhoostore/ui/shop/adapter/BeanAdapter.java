/*
 * Lists bean transactions from item_bean, showing the order number, amount, name and time for each
 * record. The type field, set once for the whole list through setType, decides how every row is
 * read. With type 1, amounts show as income with a plus sign in red and no status. With any other
 * value, they show as spending with a minus sign in gray, plus a review status taken from the
 * record's state. Because type defaults to 0, a list bound before setType is called renders as
 * spending.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.BeanListData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class BeanAdapter extends BaseAdapter<BeanListData.DataBean> {

    /**
     * Applies to all rows at once, and a change only shows on rows bound after it.
     */
    private int type;//1：收入，其他：支出

    public void setType(int type) {
        this.type = type;
    }

    public BeanAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bean;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvItemNo = (TextView) holder.getView(R.id.tvItemNo);
        TextView tvItemStatus = (TextView) holder.getView(R.id.tvItemStatus);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemTime = (TextView) holder.getView(R.id.tvItemTime);
        tvItemNo.setText(mDataList.get(position).getSaleListUnique());
        // The amount is a double concatenated directly into the text, so a count of 12 shows as
        // "+12.0" or "-12.0" rather than as an integer.
        double beanCount = mDataList.get(position).getBeanCount();
        if (type == 1) {//收入
            tvItemCount.setText("+" + beanCount);
            tvItemCount.setTextColor(mContext.getResources().getColor(R.color.color_f6403f));
            // Cleared explicitly so a recycled row cannot keep an earlier status text.
            tvItemStatus.setText("");
        } else {//支出
            tvItemCount.setText("-" + beanCount);
            tvItemCount.setTextColor(mContext.getResources().getColor(R.color.color_999));
            // State 0 shows 审核中 in red, 1 shows 已到账 in gray and 4 shows 已驳回 in red. Any other
            // state falls to the default branch and leaves the status empty.
            switch (mDataList.get(position).getState()) {
                case 0://0=申请中；1=审批成功；4=已驳回；
                    tvItemStatus.setText("审核中");
                    tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_f6403f));
                    break;
                case 1:
                    tvItemStatus.setText("已到账");
                    tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                    break;
                case 4:
                    tvItemStatus.setText("已驳回");
                    tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_f6403f));
                    break;
                default:
                    tvItemStatus.setText("");
                    break;
            }
        }
        tvItemName.setText(mDataList.get(position).getName());
        tvItemTime.setText(mDataList.get(position).getSaletime());
    }

}
