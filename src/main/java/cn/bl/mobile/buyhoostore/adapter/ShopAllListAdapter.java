/*
 * Feeds a list of shops to an AdapterView, one row per shop, each row showing only the shop name
 * in the shared item_shop_name layout.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ShopBean;

import java.util.List;

/**
 * 店铺名称列表（门店切换弹窗）
 */
public class ShopAllListAdapter extends BaseAdapter {

    private Context context;
    private List<ShopBean.DataBean> list;

    public ShopAllListAdapter(Context context, List<ShopBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list throws NullPointerException here; pass an empty list to show no shops.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a missing view is inflated; a recycled row keeps its layout and just gets the new
        // name.
        if (convertView == null) {
            // The parent is passed with attachToRoot false, so layout params resolve against the
            // list without the row being added to it.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_name, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tvName)).setText(list.get(position).getShopName());
        return convertView;
    }
}
