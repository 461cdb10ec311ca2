/*
 * Binds stock search results (GoodsKuSearchBean.DataBean.GoodsListBean) to rows of the same
 * item_goodskucun_tab layout used by the stock list, but fills its text views with different data.
 * The view named kc_xiaxian shows the stock count, kc_shangxian shows the purchase price and
 * kc_num shows the sale price, with both prices prefixed by ￥. Rows are recycled through a
 * ViewHolder tag, and the picture is loaded asynchronously from the ZURL shop photo base plus the
 * bean's relative path.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsKuSearchBean;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class GoodsKuCunSearchAdapter extends BaseAdapter {

    private List<GoodsKuSearchBean.DataBean.GoodsListBean> list;
    private Context context;
    private GoodsKuSearchBean.DataBean.GoodsListBean categoryBean;
    private ViewHolder holder;

    private class ViewHolder {
        TextView kc_name,kc_xiaxian,kc_shangxian,kc_num,goods_barcode;
        ImageView goods_img;
    }

    public GoodsKuCunSearchAdapter(Context context, List<GoodsKuSearchBean.DataBean.GoodsListBean> list) {
        this.list = list;
        this.context = context;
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
        Log.e("TAG", position + "position");
        // A row is inflated only when no recycled view is offered. The six child lookups are
        // cached in the holder and attached as the tag, so recycled rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goodskucun_tab, null);
            holder.kc_name = (TextView) convertView.findViewById(R.id.kc_name);
            holder.kc_xiaxian = (TextView) convertView.findViewById(R.id.kc_xiaxian);
            holder.kc_shangxian = (TextView) convertView.findViewById(R.id.kc_shangxian);
            holder.kc_num = (TextView) convertView.findViewById(R.id.kc_num);
            holder.goods_img = (ImageView) convertView.findViewById(R.id.goods_img);
            holder.goods_barcode = (TextView) convertView.findViewById(R.id.goods_barcode);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        categoryBean = list.get(position);
        holder.kc_name.setText(categoryBean.getGoods_name());



        // Concatenation turns the count into a String, so setText shows it as text instead of
        // treating a number as a string resource id.
        holder.kc_xiaxian.setText(""+categoryBean.getGoods_count());
        holder.kc_shangxian.setText("￥"+categoryBean.getGoods_in_price());

        holder.kc_num.setText("￥"+categoryBean.getGoods_sale_price());
        String url = categoryBean.getGoodsPicturePath();
        url = ZURL.getShopPhontoUrl() + url;
        ImageLoader.getInstance().displayImage(url, holder.goods_img);
        holder.goods_barcode.setText("("+categoryBean.getGoods_barcode()+")");
        return convertView;
    }
}
