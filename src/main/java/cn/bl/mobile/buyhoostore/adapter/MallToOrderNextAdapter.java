/*
 * Renders the goods of one supplier on the checkout screen: image, name, spec, unit price,
 * quantity and line total in each row. All values are shown as they come from the good, and
 * nothing is computed here. Images go through the shared Universal Image Loader with a fallback
 * picture, and views are cached in a tagged ViewHolder.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CartToOrderBean;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 结算页一个供货商下的商品列表
 */
public class MallToOrderNextAdapter extends BaseAdapter {
    private Context context;
    private List<CartToOrderBean.GoodList> list;

    public MallToOrderNextAdapter(Context context, List<CartToOrderBean.GoodList> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields no rows, while the other methods still assume the list is not null.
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
            // The null root means the row's root layout attributes are dropped and the list
            // supplies default layout params.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mall_toorder_next, null);
            holder.shopping_img = (AsyncImageView) convertView.findViewById(R.id.shopping_img);
            holder.shop_name = (TextView) convertView.findViewById(R.id.shop_name);
            holder.shop_price = (TextView) convertView.findViewById(R.id.shop_price);
            holder.shop_price_total = (TextView) convertView.findViewById(R.id.shop_price_total);
            holder.shop_num = (TextView) convertView.findViewById(R.id.shop_num);
            holder.shop_sort = (TextView) convertView.findViewById(R.id.shop_sort);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CartToOrderBean.GoodList good = list.get(position);
        // The options are rebuilt on every bind. They skip the memory cache but use the disk
        // cache, so a row scrolled back into view reloads from disk, and a failed load shows
        // wutugoodsimg.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.wutugoodsimg)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .build();
        ImageLoader.getInstance().displayImage(good.getGoods_img(), holder.shopping_img, options);
        holder.shop_name.setText(good.getGoods_name());
        // The price is joined by plain string concatenation with no rounding, so the text is
        // exactly what Java prints for the getter's value, and a null value prints as null.
        holder.shop_price.setText("单价：￥" + good.getOnline_price());
        holder.shop_sort.setText(good.getSpec_name());
        holder.shop_num.setText("X" + good.getGood_count());
        // The line total comes from the good's sum_amt, not from unit price times count, so it
        // shows whatever that field holds.
        holder.shop_price_total.setText("共：￥" + good.getSum_amt());
        return convertView;
    }

    private class ViewHolder {
        AsyncImageView shopping_img;
        TextView shop_name, shop_price, shop_price_total, shop_num, shop_sort;
    }
}
