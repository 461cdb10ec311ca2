/*
 * Shows stock-warning goods in the same item_kucun_search layout as the search results. Each row
 * holds the name, the out-of-stock warning count, the unsalable count, the current count, the
 * barcode in parentheses, and a picture loaded with Glide.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsKuCunBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class KuCunWarningAdapter extends BaseAdapter<GoodsKuCunBean> {

    public KuCunWarningAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView kc_name = holder.getView(R.id.kc_name);//商品名称
        TextView kc_xiaxian = holder.getView(R.id.kc_xiaxian);//下限
        TextView kc_shangxian = holder.getView(R.id.kc_shangxian);//上限
        TextView kc_num = holder.getView(R.id.kc_num);//数量
        ImageView goods_img = holder.getView(R.id.goods_img);
        TextView goods_barcode = holder.getView(R.id.goods_barcode);//条形码

        kc_name.setText(mDataList.get(position).getGoods_name());
        // Both thresholds are turned into strings first, so the -1 check below compares text. Only
        // a string form of exactly -1 becomes a dash, while 0 still shows as 0.
        String stock = String.valueOf(mDataList.get(position).getOut_stock_waring_count());
        String saleStock = String.valueOf(mDataList.get(position).getUnsalable_count());

        if (stock.equals("-1")) {
            stock = "-";
        }

        if (saleStock.equals("-1")) {
            saleStock = "-";
        }

        kc_xiaxian.setText(stock);
        kc_shangxian.setText(saleStock);
        kc_num.setText(mDataList.get(position).getGoods_count() + "");

        // Glide loads the normalized path with mContext from the base adapter and shows
        // ic_default_img if the request fails.
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoodsPicturePath()))
                .apply(
                        new RequestOptions()
                                .error(R.mipmap.ic_default_img)
                )
                .into(goods_img);

        goods_barcode.setText("(" + mDataList.get(position).getGoods_barcode() + ")");
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_kucun_search;
    }
}
