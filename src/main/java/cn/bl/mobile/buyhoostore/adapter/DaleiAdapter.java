/*
 * Binds top-level groups into single-text rows. The row whose index equals the static
 * ClssShopFragment.choose_position is drawn in dodgerblue, and every other row in grey_color2.
 * Because the highlight is read from that static field on each bind, the list must be refreshed
 * after the field changes.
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
import cn.bl.mobile.buyhoostore.bean.ShopBeanDa;
import cn.bl.mobile.buyhoostore.fragment.ClssShopFragment;

import java.util.List;

public class DaleiAdapter extends BaseAdapter {
    private Context context;
    private ViewHolder holder;
    private List<ShopBeanDa.DataBean> list;
    private ShopBeanDa.DataBean categoryBean;
    private static final int REQUEST_ORDERS = 0;
    String type = "0";
    private static final int COMPLETED = 1;
    String supplierUnique;
    String goodsBarcode;
    int detailCount = 1;
    Bitmap bitmap;

    public DaleiAdapter(Context context, List<ShopBeanDa.DataBean> list) {
        this.list = list;
        this.context = context;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns no item; rows are read from list by position.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dalei_tab, null);
            holder.text_dalei = (TextView) convertView.findViewById(R.id.text_dalei);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        categoryBean = list.get(position);

        // Names longer than five characters, so six or more, get the smaller s3 size. getDimension
        // returns pixels, which is why COMPLEX_UNIT_PX is used.
        if (categoryBean.getGroupName().length() > 5) {

            holder.text_dalei.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.s3));
            holder.text_dalei.setText(categoryBean.getGroupName());

        } else {
            holder.text_dalei.setText(categoryBean.getGroupName());
        }


        // The colour is set on both branches, so a recycled row drops the highlight of the row it
        // showed before.
        if (ClssShopFragment.choose_position == position) {

            holder.text_dalei.setTextColor(context.getResources().getColor(R.color.dodgerblue));
        } else {
            holder.text_dalei.setTextColor(context.getResources().getColor(R.color.grey_color2));
        }


        return convertView;
    }


    private class ViewHolder {
        TextView text_dalei;
        LinearLayout lin_bgcolor;

    }
}
