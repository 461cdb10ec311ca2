/*
 * Lists the user's physical stores for switching. Each row shows the store image, name and detail
 * address, plus a check mark when the entry's isSelected is true. Rows are recycled through a
 * tagged view holder, and images load through Universal Image Loader with disk-only caching. A
 * bundled drawable is shown instead when StringUtils.imagePath returns an empty string. getItem
 * returns the data entry and getItemId returns its position.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ShopSwitchBean;
import cn.bl.mobile.buyhoostore.utils.StringUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 实体店铺切换的Adapter
 */
public class ShopSwitchAdapter extends BaseAdapter {

    /**
     * Kept by reference, so changes to the caller's list show after notifyDataSetChanged.
     */
    private List<ShopSwitchBean.Data> data;


    public ShopSwitchAdapter(List<ShopSwitchBean.Data> data) {
        this.data = data;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);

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
            // Inflating against the parent with attachToRoot false gives the row layout params
            // from the parent and leaves attaching it to ListView.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_switch_old, parent, false);
            holder.shopImg = convertView.findViewById(R.id.ivShopSwitch);
            holder.shopName = convertView.findViewById(R.id.tvShopName);
            holder.shopAddress = convertView.findViewById(R.id.tvShopAddress);
            holder.shopChecked = convertView.findViewById(R.id.iv_shop_checked);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShopSwitchBean.Data data = this.data.get(position);
        String path = StringUtils.imagePath(data.getShopImagePath());
        // StringUtils.imagePath must return non-null here, because isEmpty is called on its
        // result.
        if (!path.isEmpty()) {
            ImageLoader.getInstance().displayImage(path, holder.shopImg, options);
        } else {
            holder.shopImg.setImageResource(R.drawable.wutugoodsimg);
        }
        holder.shopName.setText(data.getShopName());
        holder.shopAddress.setText(data.getShopAddressDetail());
        // Both branches set the visibility so a recycled row never keeps a stale check mark.
        if (data.isSelected()) {
            holder.shopChecked.setVisibility(View.VISIBLE);
        } else {
            holder.shopChecked.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView shopImg;
        TextView shopName;
        TextView shopAddress;
        ImageView shopChecked;
    }


    /**
     * This initializer runs during construction, before any getView call, so options is ready when
     * images load.
     */
    private DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(false)
            .cacheOnDisk(true)
            .build();
}
