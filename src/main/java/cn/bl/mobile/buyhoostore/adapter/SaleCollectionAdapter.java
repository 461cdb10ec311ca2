/*
 * Lists the payment records of a purchase order in the platform's two-line row: the first line
 * holds the payment time and payment method, and the second holds the amount after a yuan sign.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.bean.SelfDetailBean;

import java.util.List;

/**
 * 自采购单的付款记录
 */
public class SaleCollectionAdapter extends BaseAdapter {

    private Context context;
    private List<SelfDetailBean.DataBean.PayListBean> list;

    public SaleCollectionAdapter(Context context, List<SelfDetailBean.DataBean.PayListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list throws NullPointerException here; use an empty list for no records.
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
            // The platform layout means no app resource is involved, and a recycled row needs only
            // its two texts rewritten.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // The fields are joined as given with no formatting, and a null field prints as the word
        // null, for example a row whose pay_name is null.
        SelfDetailBean.DataBean.PayListBean item = list.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getPay_times() + "  " + item.getPay_name());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText("￥" + item.getPay_money());
        return convertView;
    }
}
