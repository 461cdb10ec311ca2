/*
 * Binds each goods line of a cart-to-order list into a recycled row that shows its image, name,
 * spec, unit price, quantity and subtotal. The first call for a row inflates the layout and keeps
 * its child views in a ViewHolder stored as the view tag, so later calls only rebind text and
 * image. The flag passed to the constructor picks which subtotal getter fills the total column.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CartToOrderBean;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class MallCartOrderDetialGoodAdapter extends BaseAdapter {

    private List<CartToOrderBean.GoodList> data;
    /**
     * When true, the row total comes from getSubSum; otherwise it comes from getSub_sum_amt.
     */
    private boolean isOrderDetial;

    public MallCartOrderDetialGoodAdapter(List<CartToOrderBean.GoodList> data, boolean isOrderDetial) {
        this.data = data;
        this.isOrderDetial = isOrderDetial;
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
        // The position doubles as the id, so ids stay stable only while the list itself does not
        // change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle yet, so the layout is inflated
        // against parent without attaching it, which keeps the parent's layout params, and every
        // child view is looked up just once.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent
                    .getContext()).inflate(R.layout.item_mall_cartorder_goods_next, parent, false);
            holder.goodImg = convertView.findViewById(R.id.aivIteMalCartOrderGood);
            holder.goodName = convertView.findViewById(R.id.tvIteMalCartOrderGoodName);
            holder.goodMinOrderQuantity = convertView.findViewById(R.id.tvIteMalCartOrderMiniQuan);
            holder.goodSpecifications = convertView.findViewById(R.id.tvIteMalCartOrderKind);
            holder.goodPrice = convertView.findViewById(R.id.tvIteMalCartGoodPrice);
            holder.goodCount = convertView.findViewById(R.id.tvIteMalCartGoodNumber);
            holder.goodTotalMoney = convertView.findViewById(R.id.tvIteMalCartGoodTMoney);
            //赊购数据
            holder.creditGroup = convertView.findViewById(R.id.constrIteMallCartOrderCredit);
            holder.creditPrice = convertView.findViewById(R.id.tvIteMalCartOrdCredit);
            holder.creditCount = convertView.findViewById(R.id.tvIteMalCartCGoodNumber);
            holder.creditTotalMoney = convertView.findViewById(R.id.tvIteMalCartCGoodTMoney);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();
        CartToOrderBean.GoodList listBean = data.get(position);
        // These rows cache images on disk but not in memory, and the options object is rebuilt on
        // every bind.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisk(true).build();
        ImageLoader.getInstance().displayImage(listBean.getGoods_img(), holder.goodImg, options);
        holder.goodName.setText(listBean.getGoods_name());
        int start_order = listBean.getStart_order();
        // A minimum order of zero or less leaves this label untouched.
        if (start_order > 0) {
            holder.goodMinOrderQuantity.setText("起订量：" + start_order);
        }
        holder.goodSpecifications.setText(listBean.getSpec_name());
        holder.goodPrice.setText("单价：" + listBean.getOnline_price());
        // Shows only the quantity not bought on credit: a good_count of 10 with a loan_count of 3
        // displays "x7".
        holder.goodCount.setText("x" + (listBean.getGood_count() - listBean.getLoan_count()));
        //赊购数据
        holder.creditGroup.setVisibility(View.GONE);

        // The flag chosen in the constructor decides which sum is shown after the ￥ sign.
        double p = isOrderDetial ? listBean.getSubSum() : listBean.getSub_sum_amt();
        holder.goodTotalMoney.setText("￥" + p);
        return convertView;
    }

    /**
     * Caches a row's child views; the credit views are looked up together with the normal ones.
     */
    private class ViewHolder {
        public AsyncImageView goodImg;
        public TextView goodName, goodMinOrderQuantity, goodSpecifications, goodPrice, goodCount, goodTotalMoney, creditPrice, creditCount, creditTotalMoney;
        ConstraintLayout creditGroup;
    }
}
