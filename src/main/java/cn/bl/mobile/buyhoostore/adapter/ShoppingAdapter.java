/*
 * Shows the items of a sale as small grid cells, each with the product photo and the quantity
 * sold. The photo address is the shop photo base URL followed by the item's picture path, and the
 * image loader falls back to a placeholder drawable if loading fails.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.SaleBean1;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ShoppingAdapter extends BaseAdapter {
    private List<SaleBean1.DataBean.ListDetailBean> list;
    private Context context;
    private SaleBean1.DataBean.ListDetailBean listDetailBean;
    private ViewHolder holders;
    /**
     * Keeps the caller's list reference; getItem returns that list's element and getItemId returns
     * the position itself.
     */
    public ShoppingAdapter(List<SaleBean1.DataBean.ListDetailBean> list, Context context) {
        this.list = list;
        this.context = context;
    }
    @Override
    public int getCount() {
        return list.size();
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
        // Inflates settle_grid_ment and finds its views only when no recycled view is offered;
        // otherwise it reuses the holder from the tag.
        if (convertView == null) {
            holders = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.settle_grid_ment, null);
            holders.shop_img = (AsyncImageView) convertView.findViewById(R.id.shop_img);
            holders.goods_jian = (TextView) convertView.findViewById(R.id.text_num);
            convertView.setTag(holders);
        } else {
            holders = (ViewHolder) convertView.getTag();
        }
        listDetailBean = list.get(position);
        // Casting to int drops any fraction, so a count of 2.0 shows "2" and 1.5 shows "1".
        int num = (int) listDetailBean.getSaleListDetailCount();
        holders.goods_jian.setText(num + "");
        String hPath = listDetailBean.getGoodsPicturepath();
        String path = ZURL.getShopPhontoUrl() + hPath;
        // Builds new options on every bind, so a failed load shows the wutugoodsimg drawable in
        // place of the photo.
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.wutugoodsimg).build();
        ImageLoader.getInstance().displayImage(path, holders.shop_img, options);
        return convertView;
    }
    class ViewHolder {
        TextView goods_jian;
        AsyncImageView shop_img;
    }
}
