/*
 * Plain ListView adapter for the goods inside one settlement. Rows are reused through a view
 * holder kept in the row's tag. Each row shows the name, an image through Universal Image Loader,
 * the unit price, the spec, the quantity and the subtotal. The isOrderDetial flag picks which of
 * two count getters supplies the quantity, so callers must pass the value that matches the source
 * of the list.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ShelveTOrderBean;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 订单内部商品列表
 */
public class ShelveTOrderGoodAdapter extends BaseAdapter {
    private Context context;
    private boolean isOrderDetial;
    /**
     * Kept by reference. getCount reads its size directly, so it must be non-null.
     */
    private List<ShelveTOrderBean.Data.Settlement.Good> list;

    public ShelveTOrderGoodAdapter(Context context, List<ShelveTOrderBean.Data.Settlement.Good> list, boolean isOrderDetial) {
        this.list = list;
        this.context = context;
        this.isOrderDetial = isOrderDetial;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * getView reads goods straight from list, so neither getItem nor getItemId exposes them.
     */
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
        ViewHolder holder = null;
        // The first use inflates the row and caches its views in the holder; reused rows only
        // rebind data.
        if (convertView == null) {
            holder = new ViewHolder();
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
        ShelveTOrderBean.Data.Settlement.Good good = this.list.get(position);
        holder.shop_name.setText(good.getGoodsName());
        String image = good.getGoodsImg();
        // Images are cached on disk but not in memory, and a fresh options object is built for
        // each row.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisk(true).build();
        ImageLoader.getInstance().displayImage(image, holder.shopping_img, options);
        holder.shop_price.setText("单价：￥" + good.getOnlinePrice());
        holder.shop_sort.setText(good.getSpecName());
        // When true, the count comes from getGoodsCount, otherwise from getGoodCount; a count of 2
        // shows as "X2".
        int numCount = isOrderDetial ? good.getGoodsCount() : good.getGoodCount();
        holder.shop_num.setText("X" + numCount);
        holder.shop_price_total.setText("共：￥" + good.getSumAmt());
        return convertView;
    }

    /**
     * Holds the looked-up views so findViewById runs once per inflated row.
     */
    private class ViewHolder {
        AsyncImageView shopping_img;
        TextView shop_name, support, shop_price, shop_num, shop_price_total, shop_sort;
    }

}
