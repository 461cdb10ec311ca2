/*
 * Shows a read-only history of inventory checks, one row per record, with the end time, the goods
 * count, the inventory count, the difference count and the profit or loss. getView reuses rows
 * through a ViewHolder stored in the view tag and only formats the bean's values; no row can be
 * edited and no listener is attached.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsJiLuBean;

import java.util.List;

public class GoodsJiLuAdapter extends BaseAdapter {

    private List<GoodsJiLuBean.DataBean.ListDetailBean> list;
    private Context context;
    private ViewHolder holder;
    private GoodsJiLuBean.DataBean.ListDetailBean categoryBean;

    public GoodsJiLuAdapter(Context context, List<GoodsJiLuBean.DataBean.ListDetailBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.e("TAG",position+"position");
        if (convertView == null) {
            holder = new ViewHolder();
            // The new holder is stored in the tag so that recycled rows skip the findViewById
            // lookups.
            convertView = (View) LayoutInflater.from(context).inflate(R.layout.item_goodsjilu_tab, null);

            holder.pd_time = (TextView)convertView.findViewById(R.id.pd_time);
            holder.pd_qnumber = (TextView)convertView.findViewById(R.id.pd_qnumber);
            holder.pd_pnumber = (TextView)convertView.findViewById(R.id.pd_pnumber);
            holder.pd_yknumber = (TextView)convertView.findViewById(R.id.pd_yknumber);
            holder.pd_ykmoney = (TextView)convertView.findViewById(R.id.pd_ykmoney);

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }
        // Items come straight from the list given to the constructor, which is kept by reference,
        // so a caller that changes that list must call notifyDataSetChanged.
        categoryBean = list.get(position);

        holder.pd_time.setText(categoryBean.getEndTime());
        holder.pd_qnumber.setText("" + categoryBean.getGoodsCount());
        holder.pd_pnumber.setText("" +categoryBean.getInventoryCount());
        holder.pd_yknumber.setText("" + categoryBean.getInvenCount());
        // Profit or loss is shown behind a yuan sign, e.g. -12.5 becomes "￥-12.5".
        holder.pd_ykmoney.setText("￥" + categoryBean.getProfitLoss());


        return convertView;
    }

    private class ViewHolder {
        TextView pd_time,pd_qnumber,pd_yknumber,pd_pnumber,pd_ykmoney;

    }

}
