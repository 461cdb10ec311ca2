/*
 * Lists the settlement groups of an order being built from the cart. Each row shows one supplier's
 * name and a nested MyListView of that supplier's goods, bound to a new MallToOrderNextAdapter.
 * The list is fixed at construction, and the adapter has no method to replace it.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CartToOrderBean;
import cn.bl.mobile.buyhoostore.utils.MyListView;

import java.util.List;

public class MallOrderDetilsAdapter extends BaseAdapter {


    String goodsBarcode;
    String supplierUnique;
    private static final int REQUEST_ORDERS = 0;
    private static final int COMPLETED = 1;

    String type = "0";
    Bitmap bitmap;
    int detailCount = 1;
    private List<CartToOrderBean.Settlement> list;
    private Context context;
    private ViewHolder holder;

    public MallOrderDetilsAdapter(Context context, List<CartToOrderBean.Settlement> list) {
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
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mall_order_detils, null);
            holder.support = (TextView) convertView.findViewById(R.id.support);
            holder.lv_classifylei = (MyListView) convertView.findViewById(R.id.lv_classifylei);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CartToOrderBean.Settlement moneyBean = list.get(position);
        holder.support.setText("供货商:" + moneyBean.getCompany_name());

        // The nested list gets a fixed height of 70 pixels per goods entry, so 4 goods give 280.
        // The cast assumes a LinearLayout parent.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.lv_classifylei.getLayoutParams();
        params.height = moneyBean.getGood_list().size() * (70);
        holder.lv_classifylei.setLayoutParams(params);

        // A new inner adapter is built on every bind, so a recycled row always shows the current
        // supplier's goods.
        MallToOrderNextAdapter adapter = new MallToOrderNextAdapter(context, moneyBean.getGood_list());
        holder.lv_classifylei.setAdapter(adapter);

        return convertView;
    }

    private class ViewHolder {
        TextView support;
        MyListView lv_classifylei;
    }
}
