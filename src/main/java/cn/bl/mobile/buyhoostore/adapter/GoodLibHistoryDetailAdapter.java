/*
 * Binds each goods line of a stock history detail to a row: its image through Glide, name,
 * standard, price after a "￥" sign, and count. Rows are reused through a ViewHolder kept in the
 * view's tag.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ShopStockHistoryDetail;

import com.bumptech.glide.Glide;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.List;

/**
 * Description: 历史详情适配器
 */
public class GoodLibHistoryDetailAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference; the caller must call notifyDataSetChanged after changing it.
     */
    private List<ShopStockHistoryDetail.Detail.GoodInfo> goodInfos;

    public GoodLibHistoryDetailAdapter(Context context, List<ShopStockHistoryDetail.Detail.GoodInfo> goodInfos) {
        this.context = context;
        this.goodInfos = goodInfos;
    }

    @Override
    public int getCount() {
        return goodInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return goodInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Views are inflated and looked up only for a new row; a recycled row reuses the holder
        // from its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.item_goodlibhistorydetail_layout, parent, false);

            viewHolder.mGoodImg = convertView.findViewById(R.id.item_Goodlibhistorydetail_Img);
            viewHolder.mGoodName = convertView.findViewById(R.id.item_Goodlibhistorydetail_GoodName);
            viewHolder.mGoodType = convertView.findViewById(R.id.item_Goodlibhistorydetail_GoodType);
            viewHolder.mGoodPrice = convertView.findViewById(R.id.item_Goodlibhistorydetail_GoodPrice);
            viewHolder.mGoodNumber = convertView.findViewById(R.id.item_Goodlibhistorydetail_GoodNumber);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ShopStockHistoryDetail.Detail.GoodInfo goodInfo;
        goodInfo=goodInfos.get(position);
        // The image is loaded on every bind, so a recycled row's old picture is replaced by this
        // item's picture.
        Glide.with(context).load(StringUtils.handledImgUrl(goodInfo.getGoods_picturepath())).into(viewHolder.mGoodImg);
        viewHolder.mGoodName.setText(goodInfo.getGoods_name());
        viewHolder.mGoodType.setText(goodInfo.getGoods_standard());
        // String concatenation turns a null price into "￥null".
        viewHolder.mGoodPrice.setText("￥"+goodInfo.getStock_price());
        viewHolder.mGoodNumber.setText(goodInfo.getGoods_count());
        return convertView;
    }

    class ViewHolder {
        ImageView mGoodImg; //图       片
        TextView mGoodName; //商品  名字
        TextView mGoodType; //类    型
        TextView mGoodPrice; //价   格
        TextView mGoodNumber; //数量
    }
}
