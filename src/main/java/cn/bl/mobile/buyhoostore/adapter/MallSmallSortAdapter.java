/*
 * Shows second-level goods categories as a column of text tabs inflated from item_small_sort_tab.
 * Which tab is highlighted comes from the static MallDaleiAdapter.choose_nextposition, so another
 * class sets the selection. The highlight only moves when this adapter rebinds, through setData or
 * notifyDataSetChanged.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MallShopSortBean;

import java.util.List;

public class MallSmallSortAdapter extends BaseAdapter {


    String goodsBarcode;
    String supplierUnique;
    private static final int REQUEST_ORDERS = 0;
    private static final int COMPLETED = 1;

    String type = "0";
    Bitmap bitmap;
    int detailCount = 1;
    private List<MallShopSortBean.ShopSort.GoodkindTwo> list;
    private Context context;
    private MallShopSortBean.ShopSort.GoodkindTwo categoryBean;
    private ViewHolder holder;

    public MallSmallSortAdapter(Context context, List<MallShopSortBean.ShopSort.GoodkindTwo> list) {
        this.list = list;
        this.context = context;
    }

    public void setData(List<MallShopSortBean.ShopSort.GoodkindTwo> list) {
        this.list = list;
        notifyDataSetChanged();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_small_sort_tab, null);
            holder.text_dalei = (TextView) convertView.findViewById(R.id.text_dalei);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        categoryBean = list.get(position);
        String title = categoryBean.getGoods_kind_name();

        // Names longer than five characters, such as one of six, switch to the smaller s11 size.
        // Shorter names keep whatever size the view already has.
        if (title.length() > 5) {
            // getDimension returns pixels
            holder.text_dalei.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.s11));
            holder.text_dalei.setText(title);
        } else {
            holder.text_dalei.setText(title);
        }
        // The selected row turns dodgerblue and gains a leading dot. Other rows get grey and the
        // plain title, so the text set above is replaced in both cases.
        if (MallDaleiAdapter.choose_nextposition == position) {
            holder.text_dalei.setTextColor(context.getResources().getColor(R.color.dodgerblue));
            /*小圆圈*/
            holder.text_dalei.setText("· "+title);
        } else {
            holder.text_dalei.setText(title);
            holder.text_dalei.setTextColor(context.getResources().getColor(R.color.grey_color2));
        }
        return convertView;
    }

    private class ViewHolder {
        TextView text_dalei;
        LinearLayout lin_bgcolor;
    }
}
