/*
 * Shows top-selling goods rows with the name, the sale count, the total share and the count share,
 * all formatted through DFUtils.getNum2 with a percent sign on the shares. A bar inside each row
 * is sized from the total share.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.TopFiveBean;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class ListTopFiveAdapter extends BaseAdapter<TopFiveBean> {


    public ListTopFiveAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        TextView tvItemPre = (TextView) holder.getView(R.id.tvItemPre);
        LinearLayout linItemPre = (LinearLayout) holder.getView(R.id.linItemPre);
        TextView tvItemCountPre = (TextView) holder.getView(R.id.tvItemCountPre);

        tvItemName.setText(mDataList.get(position).getGoodsName());
        tvItemCount.setText(DFUtils.getNum2(mDataList.get(position).getSaleCount()));
        tvItemPre.setText(DFUtils.getNum2(mDataList.get(position).getTotalPre()) + "%");
        tvItemCountPre.setText(DFUtils.getNum2(mDataList.get(position).getSaleCountPre()) + "%");
        // The bar width is set in pixels from getTotalPre. v * 100 / 100 equals v, so the cast
        // only truncates: 37.8 gives a 37-pixel bar.
        ViewGroup.LayoutParams lp = linItemPre.getLayoutParams();
        double v = mDataList.get(position).getTotalPre();
        lp.width = (int) (v * 100 / 100);
        linItemPre.setLayoutParams(lp);
    }


    @Override
    public int getLayoutId() {
        // The row layout holds the name, count, share texts and the resizable bar container.
        return R.layout.item_listtopfive_tab;
    }
}
