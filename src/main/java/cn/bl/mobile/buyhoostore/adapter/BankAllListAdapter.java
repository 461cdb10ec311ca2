/*
 * Feeds a list of bank entries to an AdapterView, one row per entry, with each row showing only
 * the bank name in the shared item_shop_name row layout.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.SelectBankBean;

import java.util.List;

/**
 * 银行名称列表（选择银行弹窗）
 */
public class BankAllListAdapter extends BaseAdapter {

    private Context context;
    private List<SelectBankBean.DataBean> list;

    public BankAllListAdapter(Context context, List<SelectBankBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list is dereferenced directly, so a null list throws NullPointerException here; pass
        // an empty list to show no rows.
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
        // A new row is inflated only when no recycled view is offered; a recycled row keeps its
        // layout and only gets new text.
        if (convertView == null) {
            // Passing parent with attachToRoot false lets the row's layout params resolve against
            // the list without adding the row to it.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_name, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tvName)).setText(list.get(position).getBankName());
        return convertView;
    }
}
