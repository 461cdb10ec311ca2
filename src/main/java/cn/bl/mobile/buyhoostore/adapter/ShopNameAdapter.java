/*
 * Binds a list of plain name strings to rows in the shared item_shop_name layout, one string per
 * row, shown as given.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;

import java.util.List;

/**
 * 店铺/收银员名称（交班记录筛选弹窗）
 */
public class ShopNameAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;

    public ShopNameAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list throws NullPointerException here; an empty list shows no rows.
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
        // A row is inflated only when no recycled view is offered; passing parent without
        // attaching keeps the list's layout params.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_name, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tvName)).setText(list.get(position));
        return convertView;
    }
}
