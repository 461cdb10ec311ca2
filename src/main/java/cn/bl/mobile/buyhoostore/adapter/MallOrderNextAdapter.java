/*
 * Lists the goods of one mall order as a thumbnail plus a quantity label, with no name or price.
 * Each image is loaded through Universal Image Loader's shared instance, and a ViewHolder cached
 * in the view's tag avoids repeated view lookups.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MallOrderListBean;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 商城订单列表中一个订单的商品（图片、数量）
 */
public class MallOrderNextAdapter extends BaseAdapter {
    private Context context;
    private List<MallOrderListBean.DataBean.GoodListBean> list;

    public MallOrderNextAdapter(Context context, List<MallOrderListBean.DataBean.GoodListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, but getItem and getView still index the list directly.
        return list == null ? 0 : list.size();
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
            // Inflated with a null root, so the layout's root layout_width and layout_height are
            // not applied and the list gives the row default layout params.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mall_order_next, null);
            holder.shopping_img = (AsyncImageView) convertView.findViewById(R.id.shopping_img);
            holder.shop_num = (TextView) convertView.findViewById(R.id.shop_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MallOrderListBean.DataBean.GoodListBean good = list.get(position);
        // The image is requested with the loader's default options, unlike the checkout and shelf
        // adapters, which pass a fallback picture and their own cache settings.
        ImageLoader.getInstance().displayImage(good.getGoods_img(), holder.shopping_img);
        // The label is the letter X followed by DFUtils.getNum's text for goods_count.
        holder.shop_num.setText("X" + DFUtils.getNum(good.getGoods_count()));
        return convertView;
    }

    private class ViewHolder {
        AsyncImageView shopping_img;
        TextView shop_num;
    }
}
