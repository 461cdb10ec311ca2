/*
 * Fills one item_kucun_search row per goods entry of a stock search result: the name, the count,
 * the in-price and sale price with a ￥ prefix, the barcode in parentheses, and a picture loaded
 * through Universal Image Loader. The base adapter supplies mDataList, the context and the holder.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsKuSearchBean;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class KuCunSearchAdapter extends BaseAdapter<GoodsKuSearchBean.DataBean.GoodsListBean> {

    public KuCunSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // The inline comments, not the ids, say what each view shows in this adapter; the ids
        // match those the warning adapter uses with other meanings.
        TextView kc_name = (TextView) holder.getView(R.id.kc_name);//商品名称
        TextView kc_xiaxian = (TextView) holder.getView(R.id.kc_xiaxian);//库存数量
        TextView kc_shangxian = (TextView) holder.getView(R.id.kc_shangxian);//进价
        TextView kc_num = (TextView) holder.getView(R.id.kc_num);//售价

        ImageView goods_img = (ImageView) holder.getView(R.id.goods_img);
        TextView goods_barcode = (TextView) holder.getView(R.id.goods_barcode);

        kc_name.setText(mDataList.get(position).getGoods_name());
        // Appending an empty string turns the count into text whatever its numeric type.
        kc_xiaxian.setText(mDataList.get(position).getGoods_count() + "");
        kc_shangxian.setText("￥" + mDataList.get(position).getGoods_in_price());
        kc_num.setText("￥" + mDataList.get(position).getGoods_sale_price());
        String picPath = mDataList.get(position).getGoodsPicturePath();
        // The raw picture path is normalized by handledImgUrl before the asynchronous load into
        // the recycled ImageView.
        ImageLoader.getInstance().displayImage(StringUtils.handledImgUrl(picPath), goods_img);
        goods_barcode.setText("(" + mDataList.get(position).getGoods_barcode() + ")");
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_kucun_search;
    }
}
