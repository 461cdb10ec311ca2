/*
 * Renders one shopping-cart card per store from MallCarData.DataBean. For each card it sums the
 * price of the checked goods and uses that total to drive three banners: the free-delivery gap,
 * the minimum-order notice and the spend-and-get-gift tier. Two child adapters show the goods list
 * and the reached tier's gifts, and their callbacks are passed up to one MyListener with the store
 * index added. Both bind overloads repeat the same price and banner logic. The full overload also
 * sets the store name and the click handlers. Each bind ends by reporting whether every store is
 * checked.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mall.bean.MallCarData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Outer-list adapter; each row is a store. Goods and gifts are nested RecyclerViews, and a fresh
 * child adapter is built for them on each bind.
 */
public class MallCarAdapter extends BaseAdapter<MallCarData.DataBean> {

    /**
     * Single outward callback. While it is null no events are forwarded. The click handlers are
     * only attached when it is set at bind time, so setListener must come before binding.
     */
    private MyListener listener;

    public MallCarAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mall_car;
    }

    /**
     * Overload that also receives a payload list. It calls super first and then redoes the prices,
     * banners, gift tier, goods list and store checkmark. It leaves the store name and the click
     * handlers as they were.
     */
    @Override
    public void onBindItemHolder(ViewHolder viewHolder, int i, List<Object> list) {
        super.onBindItemHolder(viewHolder, i, list);
        ImageView ivItemCheck = (ImageView) viewHolder.getView(R.id.ivItemCheck);
        LinearLayout linItemBaoy = (LinearLayout) viewHolder.getView(R.id.linItemBaoy);
        TextView tvItemBaoy = (TextView) viewHolder.getView(R.id.tvItemBaoy);
        TextView tvItemBaoyCollect = (TextView) viewHolder.getView(R.id.tvItemBaoy_collect);
        LinearLayout linItemDelivery = (LinearLayout) viewHolder.getView(R.id.linItemDelivery);
        TextView tvItemDelivery = (TextView) viewHolder.getView(R.id.tvItemDelivery);
        TextView tvItemFullGift = (TextView) viewHolder.getView(R.id.tvItemFull_gift);
        LinearLayout linItemFullGift = (LinearLayout) viewHolder.getView(R.id.linItemFull_gift);
        LinearLayout linItemFullGiftGoods = (LinearLayout) viewHolder.getView(R.id.linItemFull_gift_goods);
        RecyclerView rvItemFullGift = (RecyclerView) viewHolder.getView(R.id.rvItemFull_gift);
        RecyclerView rvItemGoods = (RecyclerView) viewHolder.getView(R.id.rvItemGoods);


        //***订单金额***//
        double cost_amt = mDataList.get(i).getCost_amt();

        //***最高起送价格***//
        double send_price = TextUtils.isEmpty(mDataList.get(i).getSend_price()) ? 0.0 : Double.parseDouble(mDataList.get(i).getSend_price());

        //***订单折后总价***//
        double totalPrice = 0.0;
        // Only checked goods count toward the total. Unchecked goods leave totalPrice unchanged,
        // so with nothing checked the total is 0.
        for (int j = 0; j < mDataList.get(i).getGood_list().size(); j++) {
            //判断商品是否选中，是否计入该价格
            if (mDataList.get(i).getGood_list().get(j).isCheck()) {
                //***购物车商品数量***//
                int good_count = mDataList.get(i).getGood_list().get(j).getGood_count();

                //***商品的在线价格***//
                double online_price = mDataList.get(i).getGood_list().get(j).getOnline_price();
                //判断是否有活动金额
                if (mDataList.get(i).getGood_list().get(j).getPromotion_price() != -1) {
                    //商品是否满足活动价格
                    if (good_count <= mDataList.get(i).getGood_list().get(j).getPromotion_count()) {
                        // The promotion price applies to every unit when the quantity is within
                        // the promotion count. For example, price 10, promo 8, count 3, promo
                        // limit 5 gives 24.
                        totalPrice += mDataList.get(i).getGood_list().get(j).getPromotion_price() * good_count;
                    } else {
                        // Over the promotion count the whole line falls back to the online price:
                        // the same item with count 6 gives 6 × 10 = 60, with no units at the promo
                        // price.
                        totalPrice += online_price * good_count;
                    }
                } else {
                    // -1 as promotion_price means no promotion, so the online price is used.
                    totalPrice += online_price * good_count;
                }
            }
        }

        //***免运费价格***//
        double free_delivery_price = TextUtils.isEmpty(mDataList.get(i).getFree_delivery_price()) ? 0.0 : Double.parseDouble(mDataList.get(i).getFree_delivery_price());
        // Amount still needed for free delivery. For example, threshold 100 and checked total 70
        // give 30. A threshold of 0 or an empty string makes this zero or negative, which hides
        // the banner.
        double bao = free_delivery_price - totalPrice;

        //是否显示包邮
        boolean showMan = isShowManView(mDataList.get(i));
        // The free-delivery banner needs two things: isShowManView must find a delivery fee, and
        // the checked total must be below the threshold.
        if (showMan) {
            if (bao > 0) {
                linItemBaoy.setVisibility(View.VISIBLE);
                //***显示样式：购满***//
                tvItemBaoy.setText("购满¥" + DFUtils.getNum2(free_delivery_price) + "免运费，还差" + DFUtils.getNum2(bao));
                //***是否显示已凑单***//
                if (cost_amt >= send_price) {
                    // The collect link depends on cost_amt from the data bean compared with
                    // send_price, not on the checked total computed above.
                    tvItemBaoyCollect.setVisibility(View.GONE);
                } else {
                    tvItemBaoyCollect.setVisibility(View.VISIBLE);
                }
            } else {
                linItemBaoy.setVisibility(View.GONE);
            }
        } else {
            linItemBaoy.setVisibility(View.GONE);
        }


        //***免起送***//
        double qisong = send_price - totalPrice;
        // The minimum-order notice appears while the checked total is below send_price. An empty
        // send_price parses as 0, which keeps it hidden.
        if (qisong > 0) {
            linItemDelivery.setVisibility(View.VISIBLE);
            tvItemDelivery.setText("订单满" + DFUtils.getNum2(send_price) + "元起送，未到达起送要求");
        } else {
            linItemDelivery.setVisibility(View.GONE);
        }


        //***全赠优惠***//
        if (mDataList.get(i).getFullgiftList().size() > 0) {
            // Tier scan. Each non-null tier is written into the heading text. Tiers the checked
            // total reaches are collected, sorted by amount, so the highest reached tier can be
            // picked.
            linItemFullGift.setVisibility(View.VISIBLE);

            //筛选出满足条件的价格
            SortedSet<Double> down = new TreeSet<>();
            //记录满足条件后的数据
            Map<Double, MallCarData.DataBean.FullgiftListBean> up = new ArrayMap<>();
            //主文本内容
            StringBuilder sb = new StringBuilder();
            // Tiers are listed in data order. The "、" separator is left off after the last index.
            for (int l = 0; l < mDataList.get(i).getFullgiftList().size(); l++) {
                MallCarData.DataBean.FullgiftListBean fullgiftListBean = mDataList.get(i).getFullgiftList().get(l);
                if (fullgiftListBean != null) {
                    double meet_amount = fullgiftListBean.getMeet_amount();
                    sb.append("满").append(meet_amount);
                    // The separator test uses the index, not the count of non-null tiers written
                    // so far.
                    if (l != mDataList.get(i).getFullgiftList().size() - 1) {
                        sb.append("、");
                    }
                    // totalPrice > 0 stops a tier with meet_amount 0 from counting as reached when
                    // nothing is checked. With tiers 50, 100, 200 and a total of 120, the reached
                    // set is {50, 100}.
                    if (totalPrice > 0 && totalPrice >= meet_amount) {
                        down.add(meet_amount);
                        up.put(meet_amount, fullgiftListBean);
                    }
                }
            }
            // The heading lists every tier whether reached or not, for example
            // "满50.0、满100.0,可获得赠品". Appending a double gives the ".0" form.
            tvItemFullGift.setText(sb.append(",可获得赠品"));


            // Only the highest reached tier shows gifts: down.last() is the largest amount, so in
            // the example above the tier keyed 100 wins. Tiers with equal meet_amount share one
            // map key, and the later one replaces the earlier.
            if (down.size() > 0) {
                //显示的赠品
                MallCarData.DataBean.FullgiftListBean reached = up.get(down.last());
                // The tier's gift goods are copied into a new list, so appending coupons below
                // does not add to reached.getGiftGoods().
                List<MallCarData.DataBean.FullgiftListBean.GiftGoodsBean> giftGoodsBeans = new ArrayList<>(reached.getGiftGoods());
                // Each gift coupon is wrapped as a GiftGoodsBean built from its quantity and
                // image. This lets one list feed MallCarGiftAdapter.
                for (int l = 0; l < reached.getGiftCoupon().size(); l++) {
                    giftGoodsBeans.add(new MallCarData.DataBean.FullgiftListBean.GiftGoodsBean(reached.getGiftCoupon().get(l).getCfree_quantity()
                            , reached.getGiftCoupon().get(l).getCoupon_img()));
                }

                //***显示商品赠品
                if (giftGoodsBeans.size() > 0) {
                    linItemFullGiftGoods.setVisibility(View.VISIBLE);
                    // Gifts scroll horizontally. A new adapter replaces any left on a recycled
                    // row.
                    rvItemFullGift.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.HORIZONTAL, false));
                    MallCarGiftAdapter giftAdapter = new MallCarGiftAdapter(mContext);
                    rvItemFullGift.setAdapter(giftAdapter);
                    giftAdapter.setDataList(giftGoodsBeans);
                } else {
                    linItemFullGiftGoods.setVisibility(View.GONE);
                }
            } else {
                linItemFullGiftGoods.setVisibility(View.GONE);
            }
        } else {
            linItemFullGift.setVisibility(View.GONE);
            linItemFullGiftGoods.setVisibility(View.GONE);
        }


        //***商品展示
        if (mDataList.get(i).getGood_list().size() > 0) {
            // Goods are shown in a vertical nested list, bound straight to this store's good_list.
            rvItemGoods.setVisibility(View.VISIBLE);
            rvItemGoods.setLayoutManager(new LinearLayoutManager(mContext));
            MallCarGoodsAdapter goodsAdapter = new MallCarGoodsAdapter(mContext);
            rvItemGoods.setAdapter(goodsAdapter);
            goodsAdapter.setDataList(mDataList.get(i).getGood_list());
            // The child callbacks only know the goods index. This wrapper adds the store index
            // captured at bind time, then forwards to the outer listener.
            goodsAdapter.setListener(new MallCarGoodsAdapter.MyListener() {
                @Override
                public void onCheckClick(View view, int position) {
                    if (listener != null) {
                        listener.onChildCheckClick(view, i, position);
                    }
                }

                @Override
                public void onAddClick(View view, int position) {
                    if (listener != null) {
                        listener.onChildAddClick(view, i, position);
                    }
                }

                @Override
                public void onSubClick(View view, int position) {
                    if (listener != null) {
                        listener.onChildSubClick(view, i, position);
                    }
                }

                @Override
                public void onItemClick(View view, int position) {
                    if (listener != null) {
                        listener.onInfoClick(view, i, position);
                    }
                }
            });
        } else {
            rvItemGoods.setVisibility(View.GONE);
        }

        // Store-level checkmark icon, driven only by the store's own check flag.
        if (mDataList.get(i).isCheck()) {
            ivItemCheck.setImageResource(R.mipmap.ic_chosen001);
        } else {
            ivItemCheck.setImageResource(R.mipmap.ic_chose001);
        }

        // The result is true only if every store is checked. The loop stops at the first unchecked
        // one, and an empty list leaves it false.
        boolean is = false;
        for (int j = 0; j < mDataList.size(); j++) {
            if (mDataList.get(j).isCheck()) {
                is = true;
            } else {
                is = false;
                break;
            }
        }
        // isAll fires on every bind and passes the bound position. A full scroll therefore reports
        // the same all-checked state once per visible row.
        if (listener != null) {
            listener.isAll(is, i);
        }
    }

    /**
     * Full bind. It uses the same total, banner and gift logic as the payload overload, then also
     * sets the store name and the click handlers.
     */
    @Override
    public void onBindItemHolder(ViewHolder viewHolder, int position) {

        ImageView ivItemCheck = (ImageView) viewHolder.getView(R.id.ivItemCheck);
        TextView tvItemCompany = (TextView) viewHolder.getView(R.id.tvItemCompany);
        TextView tvItemCoupons= (TextView) viewHolder.getView(R.id.tvItemCoupons);
        TextView tvItemDel= (TextView) viewHolder.getView(R.id.tvItemDel);
        LinearLayout linItemBaoy = (LinearLayout) viewHolder.getView(R.id.linItemBaoy);
        TextView tvItemBaoy = (TextView) viewHolder.getView(R.id.tvItemBaoy);
        TextView tvItemBaoyCollect = (TextView) viewHolder.getView(R.id.tvItemBaoy_collect);
        LinearLayout linItemDelivery = (LinearLayout) viewHolder.getView(R.id.linItemDelivery);
        TextView tvItemDelivery = (TextView) viewHolder.getView(R.id.tvItemDelivery);
        LinearLayout linItemFullGift = (LinearLayout) viewHolder.getView(R.id.linItemFull_gift);
        TextView tvItemFullGift = (TextView) viewHolder.getView(R.id.tvItemFull_gift);
        TextView tvItemFullGiftCollect = (TextView) viewHolder.getView(R.id.tvItemFull_gift_collect);
        LinearLayout linItemFullGiftGoods = (LinearLayout) viewHolder.getView(R.id.linItemFull_gift_goods);
        RecyclerView rvItemFullGift = (RecyclerView) viewHolder.getView(R.id.rvItemFull_gift);
        TextView tvItemFullGiftGoods = (TextView) viewHolder.getView(R.id.tvItemFull_gift_goods);
        RecyclerView rvItemGoods = (RecyclerView) viewHolder.getView(R.id.rvItemGoods);

        //***订单金额***//
        double cost_amt = mDataList.get(position).getCost_amt();
        //***最高起送价格***//
        double send_price =TextUtils.isEmpty(mDataList.get(position).getSend_price()) ? 0.0 : Double.parseDouble(mDataList.get(position).getSend_price());
        //***订单折后总价***//
        double totalPrice = 0.0;
        // Same checked-goods total as the payload overload: the promotion price if the quantity is
        // within the promo count, otherwise the online price, and -1 meaning no promotion.
        for (int j = 0; j < mDataList.get(position).getGood_list().size(); j++) {
            //判断商品是否选中，是否计入该价格
            if (mDataList.get(position).getGood_list().get(j).isCheck()) {
                //***购物车商品数量***//
                int good_count = mDataList.get(position).getGood_list().get(j).getGood_count();

                //***商品的在线价格***//
                double online_price = mDataList.get(position).getGood_list().get(j).getOnline_price();
                //判断是否有活动金额
                if (mDataList.get(position).getGood_list().get(j).getPromotion_price() != -1) {
                    //商品是否满足活动价格
                    if (good_count <= mDataList.get(position).getGood_list().get(j).getPromotion_count()) {
                        // Whole quantity at the promotion price, for example 3 × 8 = 24 when the
                        // promo limit is 5.
                        totalPrice += mDataList.get(position).getGood_list().get(j).getPromotion_price() * good_count;
                    } else {
                        totalPrice += online_price * good_count;
                    }
                } else {
                    totalPrice += online_price * good_count;
                }
            }
        }

        //***免运费价格***//
        double free_delivery_price = TextUtils.isEmpty(mDataList.get(position).getFree_delivery_price()) ? 0.0 : Double.parseDouble(mDataList.get(position).getFree_delivery_price());
        // Free-delivery gap, threshold minus checked total. It is only shown when positive.
        double bao = free_delivery_price - totalPrice;
        //是否显示包邮
        boolean showMan = isShowManView(mDataList.get(position));
        // Uses the same isShowManView test for whether a delivery fee exists.
        if (showMan) {
            if (bao > 0) {
                linItemBaoy.setVisibility(View.VISIBLE);
                //***显示样式：购满***//
                tvItemBaoy.setText("购满¥" + DFUtils.getNum2(free_delivery_price) + "免运费，还差" + DFUtils.getNum2(bao));
                //***是否显示已凑单***//
                if (cost_amt >= send_price) {
                    tvItemBaoyCollect.setVisibility(View.GONE);
                } else {
                    tvItemBaoyCollect.setVisibility(View.VISIBLE);
                }
            } else {
                linItemBaoy.setVisibility(View.GONE);
            }
        } else {
            linItemBaoy.setVisibility(View.GONE);
        }


        //***免起送***//
        double qisong = send_price - totalPrice;
        // The minimum-order notice is shown while the checked total is under send_price.
        if (qisong > 0) {
            linItemDelivery.setVisibility(View.VISIBLE);
            tvItemDelivery.setText("订单满" + DFUtils.getNum2(send_price) + "元起送，未到达起送要求");
        } else {
            linItemDelivery.setVisibility(View.GONE);
        }


        //***全赠优惠***//
        if (mDataList.get(position).getFullgiftList().size() > 0) {
            // Tier heading and highest-reached-tier selection, as in the payload overload.
            linItemFullGift.setVisibility(View.VISIBLE);

            //筛选出满足条件的价格
            SortedSet<Double> down = new TreeSet<>();
            //记录满足条件后的数据
            Map<Double, MallCarData.DataBean.FullgiftListBean> up = new ArrayMap<>();
            //主文本内容
            StringBuilder sb = new StringBuilder();
            for (int l = 0; l < mDataList.get(position).getFullgiftList().size(); l++) {
                MallCarData.DataBean.FullgiftListBean fullgiftListBean = mDataList.get(position).getFullgiftList().get(l);
                if (fullgiftListBean != null) {
                    double meet_amount = fullgiftListBean.getMeet_amount();
                    sb.append("满").append(meet_amount);
                    if (l != mDataList.get(position).getFullgiftList().size() - 1) {
                        sb.append("、");
                    }
                    // Reached means a positive checked total at or above the tier amount.
                    if (totalPrice > 0 && totalPrice >= meet_amount) {
                        down.add(meet_amount);
                        up.put(meet_amount, fullgiftListBean);
                    }
                }
            }
            tvItemFullGift.setText(sb.append(",可获得赠品"));


            // down.last() picks the largest reached amount. Its goods and its wrapped coupons
            // together make the gift row.
            if (down.size() > 0) {
                //显示的赠品
                MallCarData.DataBean.FullgiftListBean reached = up.get(down.last());
                // The tier's goods are copied first, so the coupon wrappers are added only to this
                // display list.
                List<MallCarData.DataBean.FullgiftListBean.GiftGoodsBean> giftGoodsBeans = new ArrayList<>(reached.getGiftGoods());
                for (int l = 0; l < reached.getGiftCoupon().size(); l++) {
                    giftGoodsBeans.add(new MallCarData.DataBean.FullgiftListBean.GiftGoodsBean(reached.getGiftCoupon().get(l).getCfree_quantity()
                            , reached.getGiftCoupon().get(l).getCoupon_img()));
                }

                //***显示商品赠品
                if (giftGoodsBeans.size() > 0) {
                    linItemFullGiftGoods.setVisibility(View.VISIBLE);
                    rvItemFullGift.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.HORIZONTAL, false));
                    MallCarGiftAdapter giftAdapter = new MallCarGiftAdapter(mContext);
                    rvItemFullGift.setAdapter(giftAdapter);
                    giftAdapter.setDataList(giftGoodsBeans);
                } else {
                    linItemFullGiftGoods.setVisibility(View.GONE);
                }
            } else {
                linItemFullGiftGoods.setVisibility(View.GONE);
            }
        } else {
            // With no tiers only the heading block is hidden. The gift-goods block keeps the
            // visibility it had from earlier.
            linItemFullGift.setVisibility(View.GONE);
        }

        //***商品展示
        if (mDataList.get(position).getGood_list().size() > 0) {
            // A new vertical goods adapter is built on each bind for this store's good_list.
            rvItemGoods.setVisibility(View.VISIBLE);
            rvItemGoods.setLayoutManager(new LinearLayoutManager(mContext));
            MallCarGoodsAdapter goodsAdapter = new MallCarGoodsAdapter(mContext);
            rvItemGoods.setAdapter(goodsAdapter);
            goodsAdapter.setDataList(mDataList.get(position).getGood_list());
            // Goods-row events are forwarded with this row's position as the store index and the
            // child index second.
            goodsAdapter.setListener(new MallCarGoodsAdapter.MyListener() {

                @Override
                public void onCheckClick(View view, int i) {
                    if (listener != null) {
                        listener.onChildCheckClick(view, position, i);
                    }
                }

                @Override
                public void onAddClick(View view, int i) {
                    if (listener != null) {
                        listener.onChildAddClick(view, position, i);
                    }
                }
                @Override
                public void onSubClick(View view, int i) {
                    if (listener != null) {
                        listener.onChildSubClick(view, position, i);
                    }
                }
                @Override
                public void onItemClick(View view, int i) {
                    if (listener != null) {
                        listener.onInfoClick(view, position, i);
                    }
                }
            });
        } else {
            rvItemGoods.setVisibility(View.GONE);
        }

        // Store name. The payload overload does not set it.
        tvItemCompany.setText( mDataList.get(position).getCompany_name());
        if (mDataList.get(position).isCheck()) {
            ivItemCheck.setImageResource(R.mipmap.ic_chosen001);
        } else {
            ivItemCheck.setImageResource(R.mipmap.ic_chose001);
        }
        // The lambdas capture position at bind time, so each click reports the index the row had
        // when it was last bound.
        if (listener != null) {
            ivItemCheck.setOnClickListener(v -> {
                listener.onCheckClick(v, position);
            });
            tvItemBaoyCollect.setOnClickListener(v -> {
                listener.onBaoyClick(v, position);
            });
            tvItemCoupons.setOnClickListener(v -> {
                listener.onCouponsClick(v, position);
            });
            tvItemDel.setOnClickListener(v->{
                listener.onDelClick(v,position);
            });


            tvItemFullGiftCollect.setOnClickListener(v -> {
                listener.onFull_giftClick(v, position);
            });
            tvItemFullGiftGoods.setOnClickListener(v -> {
                listener.onFull_gift_goodsClick(v, position);
            });
        }

        // True only when every store is checked. The loop breaks at the first unchecked store.
        boolean is = false;
        for (int j = 0; j < mDataList.size(); j++) {
            if (mDataList.get(j).isCheck()) {
                is = true;
            } else {
                is = false;
                break;
            }
        }
        // Reports the all-checked state together with the row being bound.
        if (listener != null) {
            listener.isAll(is, position);
        }
    }

    /**
     * 是否显示包邮的样式
     */
    private boolean isShowManView(MallCarData.DataBean dataBean) {
        // Whether a delivery fee exists, which decides if the free-delivery banner may show. With
        // type 1 it is true if any checked goods item has a positive delivery price. Any other
        // type uses the store-wide fee.
        boolean is = false;
        if (dataBean.getDelivery_price_type() == 1) {
            //***以商品为单位,需求遍历商品，精选中的商品，查看是否有金额***//
            for (MallCarData.DataBean.GoodListBean goodListBean : dataBean.getGood_list()) {
                if (goodListBean.isCheck()) {
                    // The first checked item with a fee is enough, so the loop stops there.
                    // Unchecked items never count.
                    if (goodListBean.getDelivery_price() > 0) {
                        is = true;
                        break;
                    }
                }
            }
        } else {
            //***以商家区分
            is = dataBean.getCompany_delivery_price() > 0 ? true : false;
        }

        return is;
    }


    /**
     * Replaces the single listener. Rows already bound keep the click handlers they were given
     * when bound.
     */
    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks from the cart card. Methods with two indices take the store index first and the
     * goods index second.
     */
    public interface MyListener {
        /**
         * 全选监听
         */
        void isAll(boolean is, int position);

        /**
         * Goods-row tap, forwarded from the child adapter's onItemClick.
         */
        void onInfoClick(View view, int i, int position);

        /**
         * 商家多选框
         */
        void onCheckClick(View view, int i);

        /**
         * 优惠券
         */
        void onCouponsClick(View view, int i);

        /**
         * 凑单
         */
        void onBaoyClick(View view, int i);

        /**
         * 子项多选
         */
        void onChildCheckClick(View view, int i, int position);

        /**
         * 子项加
         */
        void onChildAddClick(View view, int i, int position);

        /**
         * 子项减
         */
        void onChildSubClick(View view, int i, int position);

        /**
         * 删除该商家
         */
        void onDelClick(View view, int i);

        /**
         * 全赠优惠
         */
        void onFull_giftClick(View view, int i);

        /**
         * 点击全赠优惠赠品
         */
        void onFull_gift_goodsClick(View view, int i);
    }
}
