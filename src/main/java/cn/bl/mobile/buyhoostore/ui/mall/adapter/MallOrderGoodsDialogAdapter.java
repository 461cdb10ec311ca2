/*
 * Binds one line of an order settlement shown in a goods dialog, picking one of three layouts by
 * getType(): 2 is a gift coupon, 1 a gift item, and anything else a normal purchased item. Each
 * branch sets the goods block, coupon block, type badge and received-quantity row it relies on, so
 * a recycled view never shows parts of another type.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mall.bean.MallOrderInfoData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class MallOrderGoodsDialogAdapter extends BaseAdapter<MallOrderInfoData.DataBean.SettlementListBean.Good_listBean> {


  public MallOrderGoodsDialogAdapter(Context context) {
    super(context);
  }

  @Override
  public void onBindItemHolder(ViewHolder holder, int position) {
    ImageView ivItemImg = holder.getView(R.id.ivItemImg);
    ImageView ivItemType = holder.getView(R.id.ivItemType);
    LinearLayout linItemGoods = holder.getView(R.id.linItemGoods);
    TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
    TextView tvItemPrice = holder.getView(R.id.tvItemPrice);
    TextView tvItemSpcs = holder.getView(R.id.tvItemSpcs);
    TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
    TextView tvItemTotal_price = (TextView) holder.getView(R.id.tvItemTotal_price);
    LinearLayout linItemCoupons = holder.getView(R.id.linItemCoupons);
    TextView tvItemCoupons = (TextView) holder.getView(R.id.tvItemCoupons);
    TextView tvItemCoupons_count = (TextView) holder.getView(R.id.tvItemCoupons_count);
    LinearLayout linItemReceive = holder.getView(R.id.linItemReceive);
    TextView tvItemReceive_count = (TextView) holder.getView(R.id.tvItemReceive_count);
    TextView tvItemReceive_price = (TextView) holder.getView(R.id.tvItemReceive_price);

    // count drives the quantity text in the goods branches and real_count the received quantity;
    // price feeds only the normal item's unit price.
    double price = mDataList.get(position).getOnline_price();
    double count = mDataList.get(position).getGood_count();
    double real_count = mDataList.get(position).getReceive_count();

    // Coupon lines use a fixed coupon image instead of loading one, and show the spend threshold,
    // the discount and the coupon count.
    if (mDataList.get(position).getType() == 2) {//礼品券
      ivItemImg.setImageResource(R.mipmap.ic_coupons001);
      ivItemType.setVisibility(View.VISIBLE);
      linItemGoods.setVisibility(View.GONE);

      linItemCoupons.setVisibility(View.VISIBLE);
      linItemReceive.setVisibility(View.GONE);

      tvItemCoupons.setText("满" + DFUtils.getNum2(mDataList.get(position).getMeet_amount()) + "减" + DFUtils.getNum2(mDataList.get(position).getCoupon_amount()));
      tvItemCoupons_count.setText("x" + DFUtils.getNum2(mDataList.get(position).getGood_count()));
    } else {

      Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoods_img()))
          .apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivItemImg);
      linItemGoods.setVisibility(View.VISIBLE);
      linItemCoupons.setVisibility(View.GONE);

      tvItemName.setText(mDataList.get(position).getGoods_name());
      tvItemSpcs.setText("规格：" + mDataList.get(position).getSpec_name());
      tvItemCount.setText("x" + DFUtils.getNum2(count));
      // Gift items show the badge, an empty subtotal and only the unit in the price field, and
      // always hide the received row.
      if (mDataList.get(position).getType() == 1) {//赠予品
        ivItemType.setVisibility(View.VISIBLE);
        tvItemTotal_price.setText("");
        tvItemPrice.setText(mDataList.get(position).getGoods_unit());
        linItemReceive.setVisibility(View.GONE);
      } else {
        ivItemType.setVisibility(View.GONE);
        // Normal items show the subtotal from getSubSum() and the unit price followed by the goods
        // unit.
        tvItemTotal_price.setText("小计：¥" + DFUtils.getNum2(mDataList.get(position).getSubSum()));
        tvItemPrice.setText(DFUtils.getNum2(price) + "元/" + mDataList.get(position).getGoods_unit());

        // A per-item price gap of exactly 0 hides the received row; any other value shows the
        // received quantity in the small unit along with the gap.
        double real_price = mDataList.get(position).getGap_price();
        if (real_price == 0) {//无差价，不展示实收
          linItemReceive.setVisibility(View.GONE);
        } else {//有差价，展示实际收货数量及差价
          linItemReceive.setVisibility(View.VISIBLE);
          tvItemReceive_count.setText("实收：" + DFUtils.getNum2(real_count) + mDataList.get(position).getSmallunitName());
          tvItemReceive_price.setText("单品差价：¥" + DFUtils.getNum2(real_price));
          // A positive gap is drawn in blue and a negative one in color_fd4435; for example 2.5
          // shows blue and -2.5 shows red.
          if (real_price > 0) {
            tvItemReceive_price.setTextColor(mContext.getResources().getColor(R.color.blue));
          } else {
            tvItemReceive_price.setTextColor(mContext.getResources().getColor(R.color.color_fd4435));
          }
        }
      }
    }


  }

  @Override
  public int getLayoutId() {
    return R.layout.item_mall_order_goods_dialog;
  }
}
