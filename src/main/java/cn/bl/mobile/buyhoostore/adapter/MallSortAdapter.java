/*
 * Shows each shop sort entry as a tab label inflated from item_feed_tab, with the entry's spec
 * name as its text. Which tab is highlighted is not stored here: it comes from the static
 * FeedBackActivity.bg_type, and the row whose position equals it gets the circle_button_blue
 * background with white text. To move the highlight, a caller changes bg_type and then has the
 * list redraw, for example with notifyDataSetChanged.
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
import cn.bl.mobile.buyhoostore.bean.MallShopDetilBean;
import cn.bl.mobile.buyhoostore.ui.home.FeedBackActivity;

import java.util.List;

public class MallSortAdapter extends BaseAdapter{

    MallShopDetilBean.ShopSortBean categoryBean;
    private Context context;
    private List<MallShopDetilBean.ShopSortBean> list;
    private ViewHolder holder;
    Bitmap bitmap;
    String goodsBarcode;
    String supplierUnique;
    String type = "0";
    private static final int REQUEST_ORDERS = 0;
    private static final int COMPLETED = 1;

    public MallSortAdapter(Context context, List<MallShopDetilBean.ShopSortBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The row count comes straight from the list passed to the constructor, so that list must
        // not be null.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
    // Item lookup through the adapter yields null and id 0, so click handlers must read entries
    // from their own copy of the list.
    return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    int detailCount=1;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is inflated only when there is no recycled view; otherwise the holder stored
        // in the view's tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_feed_tab, null);
            holder.text_xiaolei = (TextView) convertView.findViewById(R.id.text_xiaolei);
            holder.lin_back=convertView.findViewById(R.id.lin_back);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // categoryBean is overwritten on every bind and only holds the entry currently being
        // drawn.
        categoryBean = list.get(position);
        holder.text_xiaolei.setText(categoryBean.getSpec_name());
        // Both branches set the background and the text colour, because a recycled row still
        // carries the style of whatever row it showed before.
        if(FeedBackActivity.bg_type==position){
            holder.lin_back.setBackgroundResource(R.drawable.circle_button_blue);
            holder.text_xiaolei.setTextColor( context.getResources().getColor(R.color.white));
        }else if (FeedBackActivity.bg_type!=position){
            holder.lin_back.setBackgroundResource(R.drawable.circle_button_grays_null);
            holder.text_xiaolei.setTextColor( context.getResources().getColor(R.color.bg_blue));
        }
       return convertView;
    }
    private class ViewHolder {
        TextView text_xiaolei;
        LinearLayout lin_back;
    }
}
