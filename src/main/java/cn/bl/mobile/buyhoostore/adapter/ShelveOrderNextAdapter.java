/*
 * Lists the goods of one shelf order with image, name, spec and quantity. It reuses the mall order
 * row layout, and views are cached in a ViewHolder stored as the row's tag. Images come from the
 * shared Universal Image Loader with a fallback picture, and no price is shown.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ShelveOrderListBean;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 云货架订单列表中一个订单的商品
 */
public class ShelveOrderNextAdapter extends BaseAdapter {
    private Context context;
    private List<ShelveOrderListBean.Data.Good> list;

    public ShelveOrderNextAdapter(Context context, List<ShelveOrderListBean.Data.Good> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows; getItem and getView still index the list without a null
        // check.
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
            // The layout item_mall_order_next must contain shop_name and shop_sort as well as the
            // image and count views, otherwise setText on the missing view throws; the null root
            // also drops the root's layout attributes.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mall_order_next, null);
            holder.shopping_img = (AsyncImageView) convertView.findViewById(R.id.shopping_img);
            holder.shop_name = (TextView) convertView.findViewById(R.id.shop_name);
            holder.shop_num = (TextView) convertView.findViewById(R.id.shop_num);
            holder.shop_sort = (TextView) convertView.findViewById(R.id.shop_sort);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShelveOrderListBean.Data.Good good = list.get(position);
        // The options are rebuilt on every bind. They skip the memory cache but use the disk
        // cache, so a row scrolled back reloads from disk, and a failed load shows wutugoodsimg.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.wutugoodsimg)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .build();
        ImageLoader.getInstance().displayImage(good.getGoodsImg(), holder.shopping_img, options);
        holder.shop_name.setText(good.getGoodsName());
        holder.shop_sort.setText(good.getSpecName());
        // The quantity shows as X followed by DFUtils.getNum's text for the good's count.
        holder.shop_num.setText("X" + DFUtils.getNum(good.getGoodsCount()));
        return convertView;
    }

    private class ViewHolder {
        AsyncImageView shopping_img;
        TextView shop_name, shop_num, shop_sort;
    }
}
