/*
 * Shows per-goods sales statistics in two-line platform rows: the goods name, then the sales count
 * and the sales amount.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.bean.SaleTongJiBean;

import java.util.List;

/**
 * 商品销售统计明细
 */
public class SaleTongJiAdapter extends BaseAdapter {

    private Context context;
    private List<SaleTongJiBean.DataBean> list;

    public SaleTongJiAdapter(Context context, List<SaleTongJiBean.DataBean> list) {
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
        if (convertView == null) {
            // Inflation happens only without a recycled view; recycled rows keep the platform
            // layout and get new text.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // Values print unformatted; for example, a count that prints as 5 and a sum of 60.0 give
        // 销量:5  销售额:60.0, separated by two spaces.
        SaleTongJiBean.DataBean item = list.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getGoodsName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText("销量:" + item.getCount() + "  销售额:" + item.getSum());
        return convertView;
    }
}
