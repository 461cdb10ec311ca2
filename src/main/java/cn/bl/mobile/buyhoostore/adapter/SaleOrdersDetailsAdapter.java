/*
 * Lists the goods lines of a sale order, one row per OrderGoodsResponseModel, showing name, count,
 * unit price and the getSub_total value in the norms view. Rows are recycled through a ViewHolder
 * kept in each view's tag, and tapping a name shows the full name in a short toast.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.OrderGoodsResponseModel;

import java.util.List;

public class SaleOrdersDetailsAdapter extends BaseAdapter {
    private Context context;
    private List<OrderGoodsResponseModel> goodList;

    public SaleOrdersDetailsAdapter(List<OrderGoodsResponseModel> goodList, Context context) {
        this.goodList = goodList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return goodList.size();
    }

    @Override
    public Object getItem(int position) {
        return goodList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Passing the parent with false applies the parent's layout parameters to the row
            // without attaching it, because the list attaches the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_order_goods, parent, false);
            holder.tv_order_goods_name = convertView.findViewById(R.id.tv_order_goods_name);
            holder.tv_order_goods_norms = convertView.findViewById(R.id.tv_order_goods_norms);
            holder.tv_order_goods_count = convertView.findViewById(R.id.tv_order_goods_count);
            holder.tv_order_goods_price = convertView.findViewById(R.id.tv_order_goods_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final OrderGoodsResponseModel model = goodList.get(position);
        holder.tv_order_goods_name.setText(model.getGoods_name());
        // String.valueOf turns the count into text; an int passed straight to setText would be
        // read as a string resource id instead.
        holder.tv_order_goods_count.setText(String.valueOf(model.getSale_list_detail_count()));
        holder.tv_order_goods_price.setText("￥" + model.getSale_list_detail_price());
        holder.tv_order_goods_norms.setText(model.getSub_total());

        // The listener is set again on every bind, so a recycled row toasts the name of the item
        // it shows now, not the one it first held.
        holder.tv_order_goods_name.setOnClickListener(v -> {
            Toast.makeText(context, model.getGoods_name(), Toast.LENGTH_SHORT).show();
        });
        return convertView;
    }

    class ViewHolder {
        AppCompatTextView tv_order_goods_name;
        AppCompatTextView tv_order_goods_norms;
        AppCompatTextView tv_order_goods_count;
        AppCompatTextView tv_order_goods_price;
    }

}
