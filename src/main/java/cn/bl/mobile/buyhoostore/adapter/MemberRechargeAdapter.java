/*
 * Shows member recharges in two levels. Each outer row has a date label and a nested MyListView,
 * fed by an inner shoppingadapter over that record's list of recharge details. Each inner row
 * shows the recharge id, time and amount. A fresh inner adapter is attached on every outer bind,
 * so a recycled outer row always shows its own details. Both levels use the same ViewHolder class,
 * and each fills only its own fields.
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
import cn.bl.mobile.buyhoostore.bean.MemberRechargeBean;
import cn.bl.mobile.buyhoostore.utils.MyListView;

import java.util.List;

public class MemberRechargeAdapter extends BaseAdapter{

    private MemberRechargeBean.DataBean categoryBean;
    private Context context;
    private List<MemberRechargeBean.DataBean> list;
    private ViewHolder holder;

    public MemberRechargeAdapter(Context context, List<MemberRechargeBean.DataBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list given to the constructor must not be null, since its size is the row count.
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
        // Inflates only when no recycled view is given; otherwise the tagged holder is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_member_racharge, null);

            holder.text_member_date =  convertView.findViewById(R.id.text_member_date);
            holder.list_member_detail = (MyListView) convertView.findViewById(R.id.list_member_detail);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The shared field holds whichever record was bound last.
        categoryBean = list.get(position);


        holder.text_member_date.setText("日期:"+categoryBean.getRechargeDatetime());
        // getList must not be null, because the inner adapter's getCount calls size on it
        // directly.
        holder.list_member_detail.setAdapter(new shoppingadapter(categoryBean.getList()));

        return convertView;
    }

    /**
     * Unlike the outer adapter, this one returns real entries from getItem and uses the position
     * as the id.
     */
    class shoppingadapter extends BaseAdapter {
        private List<MemberRechargeBean.DataBean.ListBean> list;
        private MemberRechargeBean.DataBean.ListBean listDetailBean;
        /**
         * Uses the outer ViewHolder class, but fills only text_bianhao, text_time and text_money.
         */
        ViewHolder holders;

        public shoppingadapter(List<MemberRechargeBean.DataBean.ListBean> list) {
            this.list = list;

        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                holders = new ViewHolder();
                // The inflater takes the enclosing adapter's context, since the inner class has
                // none of its own.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_member_racharge_detail, null);
                holders.text_bianhao =convertView.findViewById(R.id.text_bianhao);
                holders.text_time =convertView.findViewById(R.id.text_time);
                holders.text_money =convertView.findViewById(R.id.text_money);
                convertView.setTag(holders);
            } else {
                holders = (ViewHolder) convertView.getTag();
            }

            listDetailBean = list.get(position);
            // Concatenating with "" turns each detail value into text for setText, whatever its
            // type.
            holders.text_bianhao.setText( listDetailBean.getRechargeId()+"");
            holders.text_time.setText( listDetailBean.getRechargeTime()+"");
            holders.text_money.setText( listDetailBean.getRechargeMoney()+"");
            return convertView;
        }


    }

    private class ViewHolder {
        TextView text_member_date;
        MyListView list_member_detail;
        TextView text_bianhao,text_time,text_money;
    }
}
