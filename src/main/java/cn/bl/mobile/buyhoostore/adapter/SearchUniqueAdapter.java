/*
 * Shows search suggestions as single text rows, each string displayed exactly as given, so any
 * name-and-barcode pairing must already be part of the string.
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
 * 搜索商品的名称列表（名称,条码）
 */
public class SearchUniqueAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public SearchUniqueAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list throws NullPointerException here; an empty list shows no suggestions.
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // With a null root, the row's root layout attributes are ignored and the list applies
            // default layout params.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_searchunique_tab, null);
            holder.text_numbers = (TextView) convertView.findViewById(R.id.text_numbers);
            // The holder is kept as the row's tag, so the text view lookup runs once and recycled
            // rows reuse it.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text_numbers.setText(list.get(position));
        return convertView;
    }

    private class ViewHolder {
        TextView text_numbers;
    }
}
