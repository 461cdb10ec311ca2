/*
 * Binds feedback categories as rows that show the category name. The row whose index equals the
 * static FeedBackActivity.bg_type gets the circle_button_blue background with white text. Every
 * other row gets circle_button_grays_null with bg_blue text. The selection lives only in that
 * static field, so the activity must refresh the list after changing it.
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
import cn.bl.mobile.buyhoostore.bean.FeedBackBean;
import cn.bl.mobile.buyhoostore.ui.home.FeedBackActivity;

import java.util.List;

public class FeedBackAdapter extends BaseAdapter {
    private Context context;
    private ViewHolder holder;
    private List<FeedBackBean.DataBean> list;
    FeedBackBean.DataBean categoryBean;
    private static final int REQUEST_ORDERS = 0;
    String type = "0";
    private static final int COMPLETED = 1;
    String supplierUnique;
    String goodsBarcode;
    int detailCount = 1;
    Bitmap bitmap;

    public FeedBackAdapter(Context context, List<FeedBackBean.DataBean> list) {
        this.list = list;
        this.context = context;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns no item, so getItemAtPosition yields null; read list by position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_feed_tab, null);
            holder.text_xiaolei = (TextView) convertView.findViewById(R.id.text_xiaolei);
            holder.lin_back = (LinearLayout) convertView.findViewById(R.id.lin_back);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // categoryBean is a field overwritten on every bind, so it only holds the row bound last.
        categoryBean = list.get(position);
        holder.text_xiaolei.setText(categoryBean.getName());

        // Background and text colour are both set on each branch, so a recycled row never keeps
        // the highlight of the row it showed before.
        if (FeedBackActivity.bg_type == position) {
            holder.lin_back.setBackgroundResource(R.drawable.circle_button_blue);
            holder.text_xiaolei.setTextColor(context.getResources().getColor(R.color.white));

        } else if (FeedBackActivity.bg_type != position) {
            holder.lin_back.setBackgroundResource(R.drawable.circle_button_grays_null);
            holder.text_xiaolei.setTextColor(context.getResources().getColor(R.color.bg_blue));
        }

        return convertView;
    }


    private class ViewHolder {
        TextView text_xiaolei;
        LinearLayout lin_back;

    }
}
