/*
 * Lists mall goods, binding each item's image, name, online price, deduction amount and shop name
 * to a row, and shows in every row the single cart count given to the constructor or to setData.
 * Tapping a row's cart button reports that row's position and goods id through
 * OnDeleteClickListener, and setData swaps the list and the count together and rebinds.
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
import cn.bl.mobile.buyhoostore.bean.ShelveGoodListBean;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ShelveGoodsAdapter extends BaseAdapter {
    private final String TAG = this.getClass().getSimpleName();
    private List<ShelveGoodListBean.Data> list;
    private Context context;
    private ViewHolder holder;
    private ShelveGoodListBean.Data goodBean;
    /**
     * The one count shown in every row's wuliu text; only the constructor and setData set it.
     */
    private int cartnum;
    private OnItemClickListener mOnItemClickListener;
    private OnDeleteClickListener mOnDeleteClickListener;

    public ShelveGoodsAdapter(Context context, List<ShelveGoodListBean.Data> list, int cartnum) {
        this.list = list;
        this.context = context;
        this.cartnum = cartnum;
    }

    /**
     * Stores the caller's list reference rather than a copy, so the caller and the adapter share
     * the same list afterwards.
     */
    public void setData(List<ShelveGoodListBean.Data> list, int cartnum) {
        this.list = list;
        this.cartnum = cartnum;
        notifyDataSetChanged();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mall_foods, null);
            holder.mall_img_cuxiao = (AsyncImageView) convertView.findViewById(R.id.mall_img_cuxiao);//促销商品标签
            holder.shopping_img = (AsyncImageView) convertView.findViewById(R.id.shopping_img);//商品图片
            holder.iv_yun = (ImageView) convertView.findViewById(R.id.iv_yun);///云店的标签
            holder.shop_name = (TextView) convertView.findViewById(R.id.shop_name);//商品名称
            holder.shop_price = (TextView) convertView.findViewById(R.id.shop_price);//商品价格
            holder.shop_price_before = (TextView) convertView.findViewById(R.id.shop_price_before);//商品原价
            holder.money_instead = (TextView) convertView.findViewById(R.id.money_instead);//金圈币抵扣
            holder.shopping_num = (TextView) convertView.findViewById(R.id.shopping_num);
            holder.shopping_support = (TextView) convertView.findViewById(R.id.shopping_support);////商品的提供商
            holder.wuliu = (TextView) convertView.findViewById(R.id.wuliu);
            holder.add_car = (ImageView) convertView.findViewById(R.id.add_car);///加入购物车按钮
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // goodBean and holder are fields overwritten on every bind, so they only hold the row
        // being bound; the click listener below reads list by position instead.
        goodBean = list.get(position);
        //利用ImageLoader加载图片（也可以使用别的办法加载图片）
        String imgUrl = goodBean.getGoodsImg();
        // Only a failure image is configured, and with memory caching off and disk caching on,
        // each bind loads the image again from disk or the network.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.wutugoodsimg)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .build();
        ImageLoader.getInstance().displayImage(imgUrl, holder.shopping_img, options);
        //绑定值
        holder.shop_name.setText(goodBean.getGoodsName());
        holder.shop_price.setText("￥" + goodBean.getOnlinePrice());//在线价格
        // The original-price and quantity texts are cleared on every bind so that recycled rows do
        // not show values from another item.
        holder.shop_price_before.setText("");
        holder.money_instead.setText("金圈币抵扣" + goodBean.getGoldDeduct());
        holder.shopping_num.setText("");
        holder.shopping_support.setText("" + goodBean.getShopName());////所属商店
        holder.wuliu.setText("" + cartnum);
        // The listener is set again on every bind with the current position;
        // mOnDeleteClickListener has to be set before the first tap, and it is the add-to-cart
        // button that reports through it.
        holder.add_car.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //adapter中接口回调
                mOnDeleteClickListener.onDeleteClick(position, list.get(position).getId());
            }
        });

        return convertView;
    }

    //在adapter中点击list对象item时的监听事件
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //设置加入购物车按钮的点击监听
    public void setOnDeleteClickListener(OnDeleteClickListener mOnDeleteClickListener) {
        this.mOnDeleteClickListener = mOnDeleteClickListener;
    }

    //定义一个OnItemClickListener接口，并添加方法onItemClick(View view, int position);
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Receives the tapped row's position and the id of the goods at that position in the current
     * list.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(int position, int id);
    }

    private class ViewHolder {
        AsyncImageView shopping_img, mall_img_cuxiao;//商品图片，促销标签
        ImageView add_car, iv_yun;//加入购物车按钮，云店标签
        TextView shop_name, shop_price, shop_price_before, money_instead, shopping_num,
                shopping_support, wuliu;
    }
}
