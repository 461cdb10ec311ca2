/*
 * Fills a grid of goods categories, giving each cell a name and an image. The all-categories entry
 * uses a local drawable, and every other entry loads its picture over the network through Glide.
 * The isShelve flag, fixed at construction, chooses which image field of the category is read.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MallShopSortBean;

import com.bradanix.commonlibrary.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 商城 / 云货架首页的商品分类宫格，最后一项“全部”（goods_kind_unique 为 -1）用本地图标
 */
public class MallMoudleAdapter extends BaseAdapter {
    private FragmentActivity context;
    private List<MallShopSortBean.ShopSort> list;
    /**
     * true：云货架分类，图片取 kind_image；false：商城分类，图片取 goods_kind_image
     */
    private boolean isShelve;

    public MallMoudleAdapter(FragmentActivity context, List<MallShopSortBean.ShopSort> list, boolean isShelve) {
        this.context = context;
        this.list = list;
        this.isShelve = isShelve;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid rather than a crash, but getItem still assumes the list
        // is not null.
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
        // The ViewHolder is stored as the view's tag, so findViewById runs once per inflated cell
        // and recycled cells reuse the cached views.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mall_moudle_list, parent, false);
            holder.moudle_img = (ImageView) convertView.findViewById(R.id.moudle_img);
            holder.moudle_name = (TextView) convertView.findViewById(R.id.moudle_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MallShopSortBean.ShopSort sort = list.get(position);
        // The kind id -1 marks the all-categories cell, which has no remote image; for example, a
        // list whose last item has id -1 shows mall_all_sort in its last cell.
        if (sort.getGoods_kind_unique() == -1) {
            holder.moudle_img.setImageResource(R.drawable.mall_all_sort);
        } else {
            String image = isShelve ? sort.getKind_image() : sort.getGoods_kind_image();
            // Glide.with(activity) ties the request to that activity's lifecycle, and loading into
            // the same ImageView replaces the cell's earlier request; if the load fails,
            // ic_default_img is shown.
            Glide.with(context).load(StringUtils.handledImgUrl(image))
                    .apply(new RequestOptions().error(R.mipmap.ic_default_img))
                    .into(holder.moudle_img);
        }
        holder.moudle_name.setText(sort.getGoods_kind_name());
        return convertView;
    }

    private class ViewHolder {
        ImageView moudle_img;
        TextView moudle_name;
    }
}
