/*
 * Feeds a ListView with stock rows built from GoodsKuCunBean.DataBean entries, one
 * item_goodskucun_tab row per list element. getView inflates a row only when no recycled view is
 * offered, caches its child views in a ViewHolder stored as the view's tag, and then fills in the
 * name, the lower and upper stock limits, the current count, the barcode in parentheses and a
 * picture. The picture URL is the ZURL shop photo base followed by the bean's relative path, and
 * ImageLoader fetches it asynchronously into the row's ImageView.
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
import cn.bl.mobile.buyhoostore.bean.GoodsKuCunBean;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class GoodsKuCunAdapter extends BaseAdapter {

    /**
     * The constructor keeps the caller's list object itself, so getCount and getView always see
     * its current contents; after changing it, callers must call notifyDataSetChanged.
     */
    private List<GoodsKuCunBean.DataBean> list;
    private Context context;
    /**
     * These scratch fields are overwritten on every getView call and only hold the row being bound
     * during that call.
     */
    private GoodsKuCunBean.DataBean categoryBean;
    private ViewHolder holder;

    private class ViewHolder {
        TextView kc_name,kc_xiaxian,kc_shangxian,kc_num,goods_barcode;
        ImageView goods_img;
    }

    public GoodsKuCunAdapter(Context context, List<GoodsKuCunBean.DataBean> list) {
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
        String minStock = categoryBean.getOut_stock_waring_count();
        String maxStock =  categoryBean.getUnsalable_count();
        // A value of "-1" is shown as "-", so a warning count of "-1" renders "-" while "20"
        // renders "20". Both getters must return non-null strings, since equals is called on them.
        if(minStock.equals("-1")){
            minStock="-";
        }
        if(maxStock.equals("-1")){
            maxStock = "-";
        }

        holder.kc_xiaxian.setText(minStock);
        holder.kc_shangxian.setText(maxStock);

        holder.kc_num.setText(""+categoryBean.getGoods_count());
        String url = categoryBean.getGoodsPicturePath();
        url = ZURL.getShopPhontoUrl() + url;
        ImageLoader.getInstance().displayImage(url, holder.goods_img);
        holder.goods_barcode.setText("("+categoryBean.getGoods_barcode()+")");
        return convertView;
    }
}
