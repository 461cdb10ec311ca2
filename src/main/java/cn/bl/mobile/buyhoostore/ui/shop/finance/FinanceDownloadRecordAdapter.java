/*
 * Fills one row of the download-record list from the FinanceRecordData.ListBean at that position:
 * creation time, staff name, payment code, pay count, device type and pay amount. The rows live in
 * mDataList from BaseAdapter, which the record activity clears on page 1 and appends to for later
 * pages.
 */
package cn.bl.mobile.buyhoostore.ui.shop.finance;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.FinanceRecordData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.DateUtils;

public class FinanceDownloadRecordAdapter extends BaseAdapter<FinanceRecordData.ListBean> {


    public FinanceDownloadRecordAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvItemTime = (TextView) holder.getView(R.id.tvItemTime);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemNo = (TextView) holder.getView(R.id.tvItemNo);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        TextView tvItemType = (TextView) holder.getView(R.id.tvItemType);
        TextView tvItemTotal = (TextView) holder.getView(R.id.tvItemTotal);

        // The creation time is formatted with DateUtils.PATTERN_SECOND, and the amount at 445 goes
        // through DFUtils.getNum2.
        tvItemTime.setText(DateUtils.getDateToString(mDataList.get(position).getCreateTime(), DateUtils.PATTERN_SECOND));
        tvItemName.setText(mDataList.get(position).getStaffName());
        tvItemNo.setText(mDataList.get(position).getPaymentCode());
        // String.valueOf turns the count into text, so a numeric count is shown as a string rather
        // than read by setText as a resource id.
        tvItemCount.setText(String.valueOf(mDataList.get(position).getPayCount()));
        tvItemType.setText(mDataList.get(position).getDeviceType());
        tvItemTotal.setText(DFUtils.getNum2(mDataList.get(position).getPayAmount()));

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_finance_download_record;
    }


}
