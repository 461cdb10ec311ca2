/*
 * Backs a two-level shopping-cart list: each group is one supplier entry holding a list of goods.
 * Group rows show the delivery minimum, a free-shipping hint and full-gift rewards. Child rows
 * show price, quantity and a checkbox. Selection lives in the beans' isChoose flags. Checkbox
 * handlers write those flags, copy the new state to goods sharing a binding code, then call
 * notifyDataSetChanged and dealPrice so the host receives the selected count and total. Plus and
 * minus taps do not change counts locally: ChangeCart sends a request on a new thread, and the
 * handler either shows the server message and asks the host to refresh, or posts a FirstEvent so
 * the cart reloads. The host must set the refresh, all-checked and goods-changed listeners before
 * any click or dealPrice call, because they are called without null checks.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.app.MyApplicationLike;
import cn.bl.mobile.buyhoostore.bean.MallCartListNewBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallGoodsDetilActivity;
import cn.bl.mobile.buyhoostore.ui.mygouwuche.GoShoppingActivity;
import cn.bl.mobile.buyhoostore.utils.StringUtils;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyBaseExpCartListAdapter extends BaseExpandableListAdapter {
    /**
     * Log tag used when printing the highest gift threshold reached by a group.
     */
    private static final String TAG = "MyBaseExpCartListAdapter";
    // 跳转方法
    private OnToRefreshListener onToRefreshListener;
    //全选按钮需要改变的监听器和方法
    private OnAllCheckedBoxNeedChangeListener onAllCheckedBoxNeedChangeListener;
    // 商品的个数变化之后的监听
    private OnGoodsCheckedChangeListener onGoodsCheckedChangeListener;
    private OnCheckHasGoodsListener onCheckHasGoodsListener;
    /**
     * Cart groups held by reference, not copied. getData hands back this same list, and every
     * selection change writes straight into its beans, so the host and the adapter always see the
     * same state.
     */
    private List<MallCartListNewBean.Data> cartBeans;
    private LayoutInflater inflater = null;
    private Context context;
    /**
     * Read once from a static field of GoShoppingActivity when the adapter is built, so later
     * changes to that field are not seen here; the next two fields work the same way.
     */
    private String shop_unique = GoShoppingActivity.supplier_unique;
    private String purchase_list_unique = GoShoppingActivity.purchase_list_unique;
    private String goods_barcode = GoShoppingActivity.goodsma;
    /**
     * Value carried by every FirstEvent this adapter posts after a successful or local count
     * change.
     */
    private String refreshCart;
    /**
     * Scratch holder for a row's standard quantity, which is goodCount minus loanCount.
     * getChildView and the minus and plus handlers each write it before reading it, so it carries
     * nothing between calls.
     */
    private int number = -1;
    private int detail_count;
    /**
     * Rebuilt from zero on each dealPrice call; it counts selected lines, not units, so two
     * selected goods of 5 units each give 2.
     */
    private int totalCount = 0;
    /**
     * Sum of standard and loan amounts of selected goods, rebuilt by dealPrice and then handed to
     * the goods-changed listener.
     */
    private double totalPrice = 0.00;
    /**
     * Only stored by setlocanBalance and returned by getLoanBalance; none of the price
     * calculations in this adapter read it.
     */
    private double loanBalance;
    /**
     * Status parsed from the most recent cart-update reply in the handler; 1 is the success value
     * there.
     */
    private int status = 1;

    /**
     * Options for gift images in the group header: disk cache only and no placeholder. Child rows
     * build their own options with a loading and failure placeholder instead.
     */
    private DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(false)
            .cacheOnDisk(true)
            .build();

    /**
     * 数据的源头的初始化，一切数据由这里设置
     *
     * @param context
     */
    public MyBaseExpCartListAdapter(Context context, List<MallCartListNewBean.Data> cartBeans, String refreshCart) {
        // 初始化数据
        this.cartBeans = cartBeans;
        // Context is used for inflating rows, toasts, string resources and opening the goods
        // detail screen, so it must outlive the list.
        this.context = context;
        this.refreshCart = refreshCart;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 跳转接口，重写刷新方法
     */
    public interface OnToRefreshListener {
        void onToRefreshView();

        /**
         * Called when the quantity text is tapped. It passes the cart line id, the standard
         * quantity (goodCount minus loanCount), the start order, the available stock parsed to int
         * and the auto flag.
         */
        void onUpdateCount(int id, int count, int startOrder, int availableStockCount, int autoFxiaoshou);

        /**
         * Receives the group's company code from both the free-shipping hint link and the gift
         * collect-order link.
         */
        void onToChoose(String companyCode);

        /**
         * Receives the selected ids of one group, each followed by a comma, for example "12,15,".
         * The string is empty when nothing in the group is selected.
         */
        void onDelete(String id);

        void onReceiveCoupon(String companyCode);//领取优惠券

        void onPromotion(MallCartListNewBean.Data.Fullgift fullgift);//优惠活动查看

    }


    public void setOnToRefreshListener(OnToRefreshListener onToRefreshListener) {
        this.onToRefreshListener = onToRefreshListener;
    }


    /**
     * 在activity中设置一个回调，用于返回每个组的选中状态等等
     *
     * @param listener
     */
    public void setOnAllCheckedBoxNeedChangeListener(OnAllCheckedBoxNeedChangeListener listener) {
        this.onAllCheckedBoxNeedChangeListener = listener;
    }

    /**
     * 在activity中设置一个回调，回调信息有所选商品的个数以及总价钱
     *
     * @param onGoodsCheckedChangeListener
     */
    public void setOnGoodsCheckedChangeListener(OnGoodsCheckedChangeListener onGoodsCheckedChangeListener) {
        this.onGoodsCheckedChangeListener = onGoodsCheckedChangeListener;
    }

    public void setlocanBalance(double loanBalance) {
        this.loanBalance = loanBalance;
    }

    public double getLoanBalance() {
        return this.loanBalance;
    }

    @Override
    public int getGroupCount() {
        return cartBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        MallCartListNewBean.Data group = cartBeans.get(groupPosition);
        // A null group counts as zero children. For a non-null group, the goods list itself must
        // be present or this throws.
        return group != null ? group.getGoodList().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return cartBeans.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return cartBeans.get(groupPosition).getGoodList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are plain positions, so an id describes a slot in the list rather than a
        // particular supplier entry.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so a child id is unique only together with its
        // group position.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View view, ViewGroup parent) {
        GroupViewHolder holder;
        // A new row is inflated and its views are looked up once. A recycled row reuses the holder
        // stored in its tag, so every visibility, text and listener below must be set again on
        // each bind or it keeps the previous group's state.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.mall_cartparent_layout, null);
            holder = new GroupViewHolder();

            holder.tv_support = (TextView) view.findViewById(R.id.tv_support);
            holder.receiveCoupon = view.findViewById(R.id.tvReceiveCoupon);

            holder.mallStartDelivery = (TextView) view.findViewById(R.id.tvMallStartDelivery);
            holder.startDeliveryGroup = view.findViewById(R.id.lineMallStartDelivery);
            holder.tv_des = (TextView) view.findViewById(R.id.tv_des);
            holder.tv_toChoose = (TextView) view.findViewById(R.id.tv_toChoose);
            holder.tv_delete = (TextView) view.findViewById(R.id.tv_delete);
            holder.image_checked = (CheckBox) view.findViewById(R.id.image_checked);
            holder.fullGiftGroup0 = view.findViewById(R.id.relFullGiftGroup0);
            holder.fullGiftGroup1 = view.findViewById(R.id.constlFullGiftGroup1);
            holder.fullGiftMsg = view.findViewById(R.id.tvFullGiftMsg);
            holder.toCollOrder = view.findViewById(R.id.tvMallCollectOrder);
            holder.ivFullGift0 = view.findViewById(R.id.ivMallCarFullGift0);
            holder.ivFullGift1 = view.findViewById(R.id.ivMallCarFullGift1);
            holder.ivFullGift2 = view.findViewById(R.id.ivMallCarFullGift2);
            holder.tvMFullGift0 = view.findViewById(R.id.tvMallCarFullGift0);
            holder.tvMFullGift1 = view.findViewById(R.id.tvMallCarFullGift1);
            holder.tvMFullGift2 = view.findViewById(R.id.tvMallCarFullGift2);
            holder.promotionSee = view.findViewById(R.id.tvonPromotionSee);

            view.setTag(holder);
        } else {
            holder = (GroupViewHolder) view.getTag();
        }

        final MallCartListNewBean.Data storeBean = cartBeans.get(groupPosition);
        // 设置满多少减多少
        double sendPrice = 0;
        // A missing or empty send price means no minimum, so 0 is used. Any other text must parse
        // as a double, or NumberFormatException is thrown during the bind.
        if (storeBean.getSendPrice() != null && !storeBean.getSendPrice().isEmpty()) {
            sendPrice = Double.parseDouble(storeBean.getSendPrice());
        }
        // Compares the group's cost amount with the minimum. Each branch of the free-shipping
        // block below sets this link's visibility again, so that block decides its final state.
        if (storeBean.getCostAmt() >= sendPrice) {
            holder.tv_toChoose.setVisibility(View.GONE);
        } else {
            holder.tv_toChoose.setVisibility(View.VISIBLE);
        }
        //设置门店名称
        holder.tv_support.setText("" + storeBean.getCompanyName());
        // 计算已选商品的合计金额
        double tempTotal = 0;
        // Totals selected goods only. The promotion price (anything other than -1) applies to
        // every unit when the whole goodCount fits within promotionCount; otherwise every unit
        // uses the online price. Example: promotion 8.0 for up to 10, online 10.0, count 12 gives
        // 12 x 10.0 = 120.0, not a mix. Unlike dealPrice, this uses goodCount including loan units
        // and ignores loan prices.
        for (int i = 0; i < storeBean.getGoodList().size(); i++) {
            if (storeBean.getGoodList().get(i).isChoose()) {
                double price;
                int count;
                if (storeBean.getGoodList().get(i).getPromotionPrice() != -1) {
                    if (storeBean.getGoodList().get(i).getGoodCount() <= storeBean.getGoodList().get(i).getPromotionCount()) {
                        price = storeBean.getGoodList().get(i).getPromotionPrice();
                        count = storeBean.getGoodList().get(i).getGoodCount();
                        tempTotal += price * count;
                    } else {
                        price = storeBean.getGoodList().get(i).getOnlinePrice();
                        count = storeBean.getGoodList().get(i).getGoodCount();
                        tempTotal += price * count;
                    }
                } else {
                    price = storeBean.getGoodList().get(i).getOnlinePrice();
                    count = storeBean.getGoodList().get(i).getGoodCount();
                    tempTotal += price * count;
                }
            }
        }


        //获取满多少减多少的还差多少
        double areDiffer = 0;
        // Amount still missing for free delivery. It stays 0 when no free-delivery price is given,
        // which hides the hint below. Example: threshold 200 and selected total 150 give 50.
        if (storeBean.getFreeDeliveryPrice() != null && !storeBean.getFreeDeliveryPrice().isEmpty()) {
            areDiffer = Double.parseDouble(storeBean.getFreeDeliveryPrice()) - tempTotal;
        }

        // The hint shows only when isShowManView finds a positive delivery price and some amount
        // is still missing. Every other case hides both the text and the choose link.
        if (isShowManView(storeBean)) {
            if (areDiffer > 0) {
                holder.tv_toChoose.setVisibility(View.VISIBLE);

                holder.tv_des.setVisibility(View.VISIBLE);
                // The text reads "spend ￥X for free shipping, ￥Y still missing". The span ranges
                // below are found from the characters 免, 差 and the last ￥, so any change to the
                // wording must keep those characters or adjust the spans.
                String text = "购满￥" + StringUtils.double2String(Double.parseDouble(storeBean.getFreeDeliveryPrice()), 2) + "免运费，还差￥" + StringUtils.double2String(areDiffer, 2);
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF333333"));
                ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#FFFF6600"));
                ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#FFFF6600"));
                ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#FF333333"));

                // The first two characters are grey, the first amount up to 免 is orange, the
                // phrase from 免 through 差 is grey again, and everything after the last ￥ is
                // orange.
                builder.setSpan(foregroundColorSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(foregroundColorSpan1, 2, text.indexOf("免"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(foregroundColorSpan2, text.lastIndexOf("￥"), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(foregroundColorSpan3, text.indexOf("免"), text.indexOf("差") + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.tv_des.setText(builder);

                // The listener is attached on every bind, so it always captures the current
                // group's bean, even on a recycled row.
                holder.tv_toChoose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onToRefreshListener.onToChoose(storeBean.getCompanyCode());
                    }
                });

            } else {
                holder.tv_toChoose.setVisibility(View.GONE);
                holder.tv_des.setVisibility(View.GONE);
            }
        } else {
            holder.tv_toChoose.setVisibility(View.GONE);
            holder.tv_des.setVisibility(View.GONE);
        }


        //商家起送部分
        double startDelivery = 0;
        // The delivery minimum is checked against the selected total, unlike the cost-amount check
        // above. Example: send price 100 with 60 selected gives 40, so the not-yet-deliverable
        // notice is shown.
        if (storeBean.getSendPrice() != null && !storeBean.getSendPrice().isEmpty()) {
            startDelivery = Double.parseDouble(storeBean.getSendPrice()) - tempTotal;
        }

        if (startDelivery > 0) {
            holder.startDeliveryGroup.setVisibility(View.VISIBLE);
            holder.mallStartDelivery.setText("订单满" + StringUtils.double2String(Double.parseDouble(storeBean.getSendPrice()), 2) + "元起送，未到达起送要求");
        } else {
            holder.startDeliveryGroup.setVisibility(View.GONE);
        }


        //门店满赠 部分
        List<MallCartListNewBean.Data.Fullgift> fullgiftList = storeBean.getFullgiftList();
        if (fullgiftList != null && fullgiftList.size() > 0) {
            holder.fullGiftGroup0.setVisibility(View.VISIBLE);
            // The TreeSet keeps reached thresholds sorted, so last() returns the highest. The
            // ArrayMap maps each reached threshold to its gift. If two gifts share a threshold,
            // the later one replaces the earlier in the map.
            SortedSet<Double> set = new TreeSet<>();
            ArrayMap<Double, MallCartListNewBean.Data.Fullgift> giftArrayMap = new ArrayMap<>();
            StringBuilder msg = new StringBuilder();
            for (int i = 0; i < fullgiftList.size(); i++) {
                MallCartListNewBean.Data.Fullgift fullgift = fullgiftList.get(i);
                if (fullgift != null) {
                    double meetAmount = fullgift.getMeetAmount();
                    // Every threshold is listed, reached or not, joined by 、. Doubles print with a
                    // decimal, so thresholds 100 and 200 give "满100.0、满200.0", and the suffix is
                    // added after the loop.
                    msg.append("满" + meetAmount);
                    if (i != fullgiftList.size() - 1) {
                        msg.append("、");
                    }
                    // A threshold counts as reached only when something is selected and the
                    // selected total is at least its meet amount. With nothing selected, the list
                    // message is shown instead.
                    if (tempTotal > 0 && tempTotal >= meetAmount) {
                        set.add(meetAmount);
                        giftArrayMap.put(meetAmount, fullgift);
                    }
                }
            }
            msg.append(",可获得赠品");

            double last = 0.00;
            if (set.size() > 0) {
                last = set.last();
                Log.d(TAG, "last = " + last);
                holder.fullGiftGroup1.setVisibility(View.VISIBLE);
                // Finds the map entry whose key prints the same as the highest reached threshold.
                // Only that gift fills the reached panel and its see-promotion link.
                for (Map.Entry<Double, MallCartListNewBean.Data.Fullgift> stringEntry : giftArrayMap.entrySet()) {
                    Double keyS = stringEntry.getKey();
                    if (Double.toString(last).equals(keyS.toString())) {
                        // Shows the reached amount as printed by Double, for example
                        // "已购满￥200.0,可获得赠品".
                        holder.fullGiftMsg.setText("已购满￥" + keyS.toString() + "," + "可获得赠品");
                        //查看优惠活动
                        MallCartListNewBean.Data.Fullgift value = stringEntry.getValue();
                        holder.promotionSee.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onToRefreshListener.onPromotion(value);
                            }
                        });
                        List<MallCartListNewBean.Data.Fullgift.GiftCoupon> giftCoupon = value.getGiftCoupon();
                        int giftCouponSize = giftCoupon == null ? 0 : giftCoupon.size();
                        // Up to three gift slots, each made of an image and a quantity text. A
                        // slot is shown only when its quantity is non-empty. Coupons claim their
                        // slots first, and gift goods fill whatever slots remain empty.
                        String image0 = "";
                        String image1 = "";
                        String image2 = "";
                        String freeQuantity0 = "";
                        String freeQuantity1 = "";
                        String freeQuantity2 = "";
                        if (giftCoupon == null || giftCouponSize <= 0) {

                        } else {
                            // Only the first three coupons are looked at, each into the slot with
                            // its own index, and only when its free quantity is non-empty. These
                            // slots get a fixed drawable resource URI as their image.
                            for (int j = 0; j < giftCouponSize; j++) {
                                if (j == 0) {
                                    String couponImg = giftCoupon.get(0).getCouponImg();
                                    String cfreeQuantity = giftCoupon.get(0).getCfreeQuantity();
                                    if (!cfreeQuantity.isEmpty()) {
                                        cn.bl.mobile.buyhoostore.utils.StringUtils.imagePath(couponImg);
                                        if (image0.isEmpty() && freeQuantity0.isEmpty()) {
                                            image0 = "drawable://2131231197";
                                            freeQuantity0 = cfreeQuantity;
                                        }
                                    }
                                } else if (j == 1) {
                                    String couponImg = giftCoupon.get(1).getCouponImg();
                                    String cfreeQuantity = giftCoupon.get(1).getCfreeQuantity();
                                    if (!cfreeQuantity.isEmpty()) {
                                        cn.bl.mobile.buyhoostore.utils.StringUtils.imagePath(couponImg);
                                        if (image1.isEmpty() && freeQuantity1.isEmpty()) {
                                            image1 = "drawable://2131231197";
                                            freeQuantity1 = cfreeQuantity;
                                        }
                                    }
                                } else if (j == 2) {
                                    String couponImg = giftCoupon.get(2).getCouponImg();
                                    String cfreeQuantity = giftCoupon.get(2).getCfreeQuantity();
                                    if (!cfreeQuantity.isEmpty()) {
                                        cn.bl.mobile.buyhoostore.utils.StringUtils.imagePath(couponImg);
                                        if (image2.isEmpty() && freeQuantity2.isEmpty()) {
                                            image2 = "drawable://2131231197";
                                            freeQuantity2 = cfreeQuantity;
                                        }
                                    }
                                }
                            }
                        }

                        List<MallCartListNewBean.Data.Fullgift.GiftGood> giftGoods = value.getGiftGoods();
                        int giftGoodSize = giftGoods == null ? 0 : giftGoods.size();
                        if (giftGoods == null || giftGoodSize <= 0) {
                        } else {
                            // Only the first three gift goods are looked at. Each needs both an
                            // image path and a quantity. Goods at positions 0 and 1 take the first
                            // empty slot in the order 0, 1, 2, and are dropped when all three
                            // slots are already filled.
                            for (int j = 0; j < giftGoodSize; j++) {
                                if (j == 0) {
                                    String goodsImg = giftGoods.get(0).getGoodsImg();
                                    String gfreeQuantity = giftGoods.get(0).getGfreeQuantity();
                                    if (!goodsImg.isEmpty() && !gfreeQuantity.isEmpty()) {
                                        if (image0.isEmpty()) {
                                            image0 = cn.bl.mobile.buyhoostore.utils.StringUtils.imagePath(goodsImg);
                                            freeQuantity0 = gfreeQuantity;
                                        } else if (image1.isEmpty()) {
                                            image1 = cn.bl.mobile.buyhoostore.utils.StringUtils.imagePath(goodsImg);
                                            freeQuantity1 = gfreeQuantity;
                                        } else if (image2.isEmpty()) {
                                            image2 = cn.bl.mobile.buyhoostore.utils.StringUtils.imagePath(goodsImg);
                                            freeQuantity2 = gfreeQuantity;
                                        }
                                    }
                                } else if (j == 1) {
                                    String goodsImg = giftGoods.get(1).getGoodsImg();
                                    String gfreeQuantity = giftGoods.get(1).getGfreeQuantity();
                                    if (!goodsImg.isEmpty() && !gfreeQuantity.isEmpty()) {
                                        if (image0.isEmpty()) {
                                            image0 = cn.bl.mobile.buyhoostore.utils.StringUtils.imagePath(goodsImg);
                                            freeQuantity0 = gfreeQuantity;
                                        } else if (image1.isEmpty()) {
                                            image1 = cn.bl.mobile.buyhoostore.utils.StringUtils.imagePath(goodsImg);
                                            freeQuantity1 = gfreeQuantity;
                                        } else if (image2.isEmpty()) {
                                            image2 = cn.bl.mobile.buyhoostore.utils.StringUtils.imagePath(goodsImg);
                                            freeQuantity2 = gfreeQuantity;
                                        }
                                    }
                                } else if (j == 2) {
                                    String goodsImg = giftGoods.get(2).getGoodsImg();
                                    String gfreeQuantity = giftGoods.get(2).getGfreeQuantity();
                                    if (!goodsImg.isEmpty() && !gfreeQuantity.isEmpty()) {
                                        image2 = cn.bl.mobile.buyhoostore.utils.StringUtils.imagePath(goodsImg);
                                        if (image0.isEmpty()) {
                                            image0 = cn.bl.mobile.buyhoostore.utils.StringUtils.imagePath(goodsImg);
                                            freeQuantity0 = gfreeQuantity;
                                            freeQuantity2 = freeQuantity0;
                                        } else if (image1.isEmpty()) {
                                            image1 = cn.bl.mobile.buyhoostore.utils.StringUtils.imagePath(goodsImg);
                                            freeQuantity1 = gfreeQuantity;
                                            freeQuantity2 = freeQuantity1;
                                        } else {
                                            if (image2.isEmpty()) {
                                                image2 = cn.bl.mobile.buyhoostore.utils.StringUtils.imagePath(goodsImg);
                                            }
                                            freeQuantity2 = gfreeQuantity;
                                        }
                                    }
                                }
                            }
                        }
                        // An empty slot is made INVISIBLE, not GONE, so the remaining slots keep
                        // their positions. Its text is cleared because the row may be a recycled
                        // one.
                        if (freeQuantity0.isEmpty()) {
                            holder.ivFullGift0.setVisibility(View.INVISIBLE);
                            holder.tvMFullGift0.setText("");
                        } else {
                            holder.ivFullGift0.setVisibility(View.VISIBLE);
                            // Drawable URIs are loaded with default options; path-based images use
                            // the disk-cached options field.
                            if (image0.startsWith("drawable://")) {
                                ImageLoader.getInstance().displayImage(image0, holder.ivFullGift0);
                            } else {
                                ImageLoader.getInstance().displayImage(image0, holder.ivFullGift0, options);
                            }
                            holder.tvMFullGift0.setText("x" + freeQuantity0);
                        }
                        if (freeQuantity1.isEmpty()) {
                            holder.ivFullGift1.setVisibility(View.INVISIBLE);
                            holder.tvMFullGift1.setText("");
                        } else {
                            holder.ivFullGift1.setVisibility(View.VISIBLE);
                            if (image1.startsWith("drawable://")) {
                                ImageLoader.getInstance().displayImage(image1, holder.ivFullGift1);
                            } else {
                                ImageLoader.getInstance().displayImage(image1, holder.ivFullGift1, options);
                            }
                            holder.tvMFullGift1.setText("x" + freeQuantity1);
                        }
                        if (freeQuantity2.isEmpty()) {
                            holder.ivFullGift2.setVisibility(View.INVISIBLE);
                            holder.tvMFullGift2.setText("");
                        } else {
                            holder.ivFullGift2.setVisibility(View.VISIBLE);
                            if (image2.startsWith("drawable://")) {
                                ImageLoader.getInstance().displayImage(image2, holder.ivFullGift2);
                            } else {
                                ImageLoader.getInstance().displayImage(image2, holder.ivFullGift2, options);
                            }
                            holder.tvMFullGift2.setText("x" + freeQuantity2);
                        }
                    }
                }
            } else {
                // No threshold has been reached yet. The group shows the full threshold list and a
                // collect-order link that sends the company code to the host, and the reached
                // panel is hidden.
                holder.fullGiftMsg.setText(msg.toString());
                holder.toCollOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onToRefreshListener.onToChoose(storeBean.getCompanyCode());
                    }
                });
                holder.fullGiftGroup1.setVisibility(View.GONE);
            }

        } else {
            // Groups without gifts hide both gift panels so a recycled row does not show another
            // group's rewards.
            holder.fullGiftGroup0.setVisibility(View.GONE);
            holder.fullGiftGroup1.setVisibility(View.GONE);
        }

        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<MallCartListNewBean.Data.Good> goodList = storeBean.getGoodList();
                // Ids are built as, for example, "12,15," with a trailing comma. When no good in
                // the group is selected, onDelete is still called with an empty string.
                String id = "";
                for (int i = 0; i < goodList.size(); i++) {
                    if (goodList.get(i).isChoose()) {
                        id += "" + goodList.get(i).getId() + ",";
                    }
                }
                onToRefreshListener.onDelete(id);
            }
        });
        holder.receiveCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String companyCode = storeBean.getCompanyCode();
                onToRefreshListener.onReceiveCoupon(companyCode);
            }
        });
        // The checkbox is set before a click listener, not a change listener, is attached, so
        // binding a recycled row never runs selection logic.
        holder.image_checked.setChecked(storeBean.isChoose());
        final boolean nowbean_check = storeBean.isChoose();
        // The new state is the inverse of the state captured at bind time. This holds because
        // every click ends in notifyDataSetChanged through setupOneParentAllChildChecked, which
        // rebinds the row with fresh state; the all-checked listener is then told the result.
        holder.image_checked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 让这个组的店铺下面的全部商品进行全选或取消
                setupOneParentAllChildChecked(!nowbean_check, groupPosition);
                // 判断是否全部组的商品全部选中
                onAllCheckedBoxNeedChangeListener.onCheckedBoxNeedChange(dealAllParentIsChecked());
            }
        });

        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        ChildViewHolder holder;
        if (view == null) {
            // Child rows use the bundle layout; a recycled child row reuses its holder the same
            // way group rows do.
            view = LayoutInflater.from(context).inflate(R.layout.item_mall_cartstore_bundle, null);
            holder = new ChildViewHolder();
            holder.cartGoodItem = view.findViewById(R.id.cart_good_item);
            holder.handleContainer = view.findViewById(R.id.rl_handle_container);
            holder.mall_img_cuxiao = view.findViewById(R.id.mall_img_cuxiao);
            holder.shopping_img = view.findViewById(R.id.shopping_img);
            holder.asyivBundle = view.findViewById(R.id.asyivBundle);
            holder.shop_name = view.findViewById(R.id.tv_shop_name);
            holder.shop_price = view.findViewById(R.id.tv_shop_price);
            holder.shop_number = view.findViewById(R.id.tv_shop_number);
            holder.image_checked = (CheckBox) view.findViewById(R.id.image_checked);
            holder.shopping_sort = (TextView) view.findViewById(R.id.shopping_sort);
            holder.shopping_storenum = (TextView) view.findViewById(R.id.shopping_storenum);
            holder.img_jian = view.findViewById(R.id.img_jian);
            holder.img_jia = view.findViewById(R.id.img_jia);

            // bundleFlag and asyivBundle point at the same view; visibility below goes through
            // bundleFlag.
            holder.bundleFlag = view.findViewById(R.id.asyivBundle);
            view.setTag(holder);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }

        final MallCartListNewBean.Data.Good categoryBean = cartBeans.get(groupPosition).getGoodList().get(childPosition);

        // Setting a click listener, even an empty one, makes this container clickable, so taps
        // inside it are taken by it.
        holder.handleContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        //跳转详情
        holder.cartGoodItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the goods detail screen with the goods id as text, which is separate from
                // the cart line id used by quantity changes.
                MallGoodsDetilActivity.gotoMallShopDetilActivity(context, String.valueOf(categoryBean.getGoodId()));
            }
        });
        // Built on each bind so images show a placeholder while loading and on failure, unlike the
        // gift images in the header.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.wutugoodsimg)
                .showImageOnFail(R.drawable.wutugoodsimg)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .build();

        ImageLoader.getInstance().displayImage(categoryBean.getGoodsImg(), holder.shopping_img, options);

        categoryBean.isLoanSataus();
        holder.shop_name.setText(categoryBean.getGoodsName());

        int goodCount = categoryBean.getGoodCount();
        //欠货的数量
        int loanCount = categoryBean.getLoanCount();
        // An empty binding code means the good is not bundled. The code must not be null, because
        // isEmpty is called on it here and in the selection handlers.
        if (categoryBean.getBindingCode().isEmpty()) {
            holder.bundleFlag.setVisibility(View.GONE);
        } else {
            holder.bundleFlag.setVisibility(View.VISIBLE);
        }
        //刚进来时的数量
        number = goodCount - loanCount;
        // The row compares the standard quantity with promotionCount, while the group header total
        // compares the full goodCount, so the two can choose different prices when loan units
        // exist.
        if (categoryBean.getPromotionPrice() != -1) {
            if (number <= categoryBean.getPromotionCount()) {
                holder.mall_img_cuxiao.setVisibility(View.VISIBLE);
                holder.shop_price.setText("￥" + categoryBean.getPromotionPrice());
            } else {
                holder.mall_img_cuxiao.setVisibility(View.GONE);
                holder.shop_price.setText("￥" + categoryBean.getOnlinePrice());
            }
        } else {
            holder.mall_img_cuxiao.setVisibility(View.GONE);
            holder.shop_price.setText("￥" + categoryBean.getOnlinePrice());
        }
        holder.shopping_sort.setText("起订量:" + categoryBean.getStartOrder());
        holder.shopping_storenum.setText("规格:" + categoryBean.getSpecName());
        holder.shop_number.setText("" + number);
        //直接获取输入的数量

        holder.shop_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The available stock text must parse as an int, or tapping the quantity throws
                // NumberFormatException.
                onToRefreshListener.onUpdateCount(categoryBean.getId(), goodCount - loanCount,
                        categoryBean.getStartOrder(), Integer.parseInt(categoryBean.getAvailableStockCount()), categoryBean.getAutoFxiaoshou());
            }
        });

        //买多了减
        holder.img_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the bean again by position at click time, so the check uses the counts
                // present when the button is pressed.
                MallCartListNewBean.Data.Good reduceGoodBean = cartBeans.get(groupPosition).getGoodList().get(childPosition);
                int good_count = reduceGoodBean.getGoodCount();
                int loan_count = reduceGoodBean.getLoanCount();
                number = good_count - loan_count;
                // Blocks going below the minimum order. Example: startOrder 5, goodCount 5,
                // loanCount 0 gives number 5, so the minus is refused. With goodCount 7 and
                // loanCount 2, number is also 5 but the request is sent. The local count is not
                // changed here: the refresh event is posted when the server answers the change.
                if (loan_count == 0 && number == reduceGoodBean.getStartOrder()) {
                    ToastUtil.showToast(context, "该宝贝不能再减了！");
                } else {
                    // A standard quantity already below the start order is refused too. Example:
                    // number 3 against start order 5 shows the toast.
                    if (number >= reduceGoodBean.getStartOrder()) {
                        ChangeCart(reduceGoodBean.getId(), false, false);
                    } else {
                        ToastUtil.showToast(context, "该宝贝不能再减了！");
                    }
                }
            }
        });

        holder.img_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MallCartListNewBean.Data.Good addGoodBean = cartBeans.get(groupPosition).getGoodList().get(childPosition);

                // When autoFxiaoshou is 1, the stock limit is skipped and the increase is always
                // requested. Otherwise, with stock 10, number 9 sends the request and number 10
                // shows the stock toast.
                if (addGoodBean.getAutoFxiaoshou() != 1) {
                    int good_count = addGoodBean.getGoodCount();
                    int loan_count = addGoodBean.getLoanCount();
                    number = good_count - loan_count;
                    if (number < Integer.parseInt(addGoodBean.getAvailableStockCount())) {
                        ChangeCart(addGoodBean.getId(), true, false);
                    } else {
                        ToastUtil.showToast(context, "购物车数量不能高于库存数量");
                    }
                } else {
                    ChangeCart(addGoodBean.getId(), true, false);

                }

            }
        });

        //设置是否被选中
        holder.image_checked.setChecked(categoryBean.isChoose());
        final boolean nowBeanCheck = categoryBean.isChoose(); // 表示当前商品是否被选中状态
        holder.image_checked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 第一步是将它的checkbox状态改变,将状态保存在bean类
                categoryBean.setChoose(!nowBeanCheck);

                // 第二步：在根据这个属性进行后续的一系列操作,选中与不选中这个商品，
                // 也就是决定我们的组是否全选，如果全选，全选这个checkBox也是要被选中
                // 绑定了同一编码的商品一起改变选中状态
                String binding_code = categoryBean.getBindingCode();
                // The group flag is derived right after this good changes, before bound goods
                // elsewhere are updated. A group becomes selected only when every one of its goods
                // is selected.
                boolean tempIsAllChecked = dealOneParentAllChildIsChecked(groupPosition);
                MallCartListNewBean.Data mGroup = cartBeans.get(groupPosition);
                mGroup.setChoose(tempIsAllChecked);
                mGroup.getGoodList();

                // When a binding code exists, every good in every group with the same code takes
                // the same new state, so bundled goods are selected or cleared together. An empty
                // code leaves the loop at once.
                for (MallCartListNewBean.Data group : cartBeans) {
                    if (binding_code.isEmpty()) {
                        break;
                    }
                    List<MallCartListNewBean.Data.Good> goods = group.getGoodList();
                    int good_count = 0;
                    int goods_count = goods.size();
                    for (int j = 0; j < goods_count; j++) {
                        MallCartListNewBean.Data.Good good = goods.get(j);
                        if (binding_code.equals(good.getBindingCode())) {
                            good.setChoose(!nowBeanCheck);
                            good_count++;
                        }
                        // good_count can equal goods_count only after every good in that group has
                        // matched. Example: a group whose two goods both carry the code becomes
                        // selected or cleared as well.
                        if (good_count == goods_count) {
                            group.setChoose(!nowBeanCheck);
                        }
                    }
                }

                // 此时在刷新 就是为了刷新实时总价
                notifyDataSetChanged();
                // 第三步：此时判断所有的组是否都全部被选中，从而设置全选按钮的状态
                onAllCheckedBoxNeedChangeListener.onCheckedBoxNeedChange(dealAllParentIsChecked());
                // 刷新实时的总价
                dealPrice();

            }
        });


        return view;
    }

    // 把所有组和所有商品全部设置成isChoose
    public void setupAllChecked(boolean isChoose) {
        // 第一步：设置所有组的商品的都设置成isChoose
        for (int i = 0; i < cartBeans.size(); i++) {
            MallCartListNewBean.Data group = cartBeans.get(i);
            group.setChoose(isChoose);

            // 第二步：设置这个组下面所有的商品都被全部选中
            List<MallCartListNewBean.Data.Good> goods = group.getGoodList();
            for (int j = 0; j < goods.size(); j++) {
                goods.get(j).setChoose(isChoose);
            }
        }
        // 记得下刷新,重点
        notifyDataSetChanged();

        // 在实时计算所有商品的总价
        dealPrice();

    }

    // 把一个组里面的全部设置为isChoose;
    private void setupOneParentAllChildChecked(boolean isChoose, int groupPosition) {
        // 第一步设置选中的状态
        MallCartListNewBean.Data group = cartBeans.get(groupPosition);
        group.setChoose(isChoose);

        // 第二步：设置组下面的商品全部状态都一致
        List<MallCartListNewBean.Data.Good> goods = group.getGoodList();

        for (int i = 0; i < goods.size(); i++) {
            MallCartListNewBean.Data.Good good = goods.get(i);
            good.setChoose(isChoose);
            String binding_code = good.getBindingCode();
            for (MallCartListNewBean.Data group1 : cartBeans) {
                // An empty code skips every group in turn, which has the same effect as leaving
                // the inner loop.
                if (binding_code.isEmpty()) {
                    continue;
                }
                List<MallCartListNewBean.Data.Good> goods1 = group1.getGoodList();
                int good_count = 0;
                int goods_count = goods1.size();
                for (int j = 0; j < goods_count; j++) {
                    MallCartListNewBean.Data.Good good1 = goods1.get(j);
                    if (binding_code.equals(good1.getBindingCode())) {
                        good1.setChoose(isChoose);
                        good_count++;
                    }
                    if (good_count == goods_count) {
                        group1.setChoose(isChoose);
                    }
                }
            }
        }
        // 要点：此处一定要实时刷新
        notifyDataSetChanged();
        // 在实时计算所有商品的总价
        dealPrice();


    }

    // 判断一个组的子孩子是否全部选中
    public boolean dealOneParentAllChildIsChecked(int groupPosition) {
        // Returns true for a group with no goods, because the loop never finds an unselected one.
        List<MallCartListNewBean.Data.Good> goods = cartBeans.get(groupPosition).getGoodList();
        for (int i = 0; i < goods.size(); i++) {
            if (!goods.get(i).isChoose()) {
                // 表示单选一定不是进行了全选
                return false;
            }
        }
        return true;

    }

    // 判断所有的组与组是否全部被选中了
    public boolean dealAllParentIsChecked() {
        // Reads only the stored group flags, not the goods, so group flags must be updated before
        // calling it. Returns true for an empty cart.
        for (int i = 0; i < cartBeans.size(); i++) {
            if (!cartBeans.get(i).isChoose()) {
                return false;
            }
        }
        return true;

    }

    // 实时计算总价一系列的代码
    public void dealPrice() {
        // 拿到当前商品的总数和总价，总数好说，总价如何计算？首先要找到被选中的商品
        totalCount = 0;
        totalPrice = 0.00;

        for (int i = 0; i < cartBeans.size(); i++) {
            MallCartListNewBean.Data group = cartBeans.get(i);
            List<MallCartListNewBean.Data.Good> goods = group.getGoodList();

            for (int j = 0; j < goods.size(); j++) {
                MallCartListNewBean.Data.Good good = goods.get(j);
                int loan_goods_count = good.getLoanCount();

                int goods_count = good.getGoodCount() - loan_goods_count;
                double price = good.getOnlinePrice();
                double loan_price = good.getLoanPrice();
                // -1 means no promotion. Only standard units are compared with promotionCount.
                // Example: promotion 8.0 for up to 5 units, loanCut 1.0 and the counts above give
                // 3 x 8.0 + 2 x 9.0 = 42.0.
                if (good.getPromotionPrice() != -1) {
                    // 购买数量不超过促销数量时按促销价计算
                    if (goods_count <= good.getPromotionCount()) {
                        price = good.getPromotionPrice();
                        loan_price = good.getPromotionPrice() + good.getLoanCut();
                    }
                }


                double goods_price = price * goods_count;
                double loan_goods_price = loan_price * loan_goods_count;
                if (good.isChoose()) {
                    // 经过判断此时这个商品被选中,此时的价格才应该被总计
                    totalCount += 1;
                    totalPrice += goods_price;
                    totalPrice += loan_goods_price;
                }
            }
        }

        // Called on every recomputation, so this listener must be set before any selection change
        // or select-all call.
        onGoodsCheckedChangeListener.onGoodsCheckedChange(totalCount, totalPrice);
    }

    // 实时计算总价一系列的代码
    public void dealAdd(MallCartListNewBean.Data.Good addGoodBean) {
        // 首先设置这个bean里面的数量，使自己变化，其次让他所在组下面的商品变化
        addGoodBean.setGoodCount(addGoodBean.getGoodCount() + 1);

        // 加了之后一定要进行global刷新
        notifyDataSetChanged();

        // 在实时计算所有商品的总价
        dealPrice();
    }

    /**
     * Adds one loan unit to the bean, posts the refresh event, then recomputes totals;
     * notifyDataSetChanged is not called here.
     */
    public void creditAdd(MallCartListNewBean.Data.Good addGoodBean) {
        // 首先设置这个bean里面的数量，使自己变化，其次让他所在组下面的商品变化
        addGoodBean.setLoanCount(addGoodBean.getLoanCount() + 1);

        EventBus.getDefault().post(new FirstEvent(refreshCart));
        // 在实时计算所有商品的总价
        dealPrice();
    }

    /**
     * Takes one standard unit off goodCount, only while goodCount - loanCount - 1 is not negative.
     * Example: 3 and 1 give 2; 1 and 1 give -1, so nothing changes and no event is posted.
     */
    public void dealReduce(MallCartListNewBean.Data.Good reduceGoodBean) {
        int count = reduceGoodBean.getGoodCount();
        int reduce = count - reduceGoodBean.getLoanCount() - 1;
        if (reduce > -1) {
            // Writing reduce plus loanCount back gives goodCount minus one, for example 3 becomes
            // 2.
            reduceGoodBean.setGoodCount(reduce + reduceGoodBean.getLoanCount());
            // 在实时计算所有商品的总价
            dealPrice();

            EventBus.getDefault().post(new FirstEvent(refreshCart));
        }
    }

    /**
     * Posts the refresh event, then recomputes totals from the beans as they stand.
     */
    public void creditReduce(MallCartListNewBean.Data.Good reduceGoodBean) {
        reduceGoodBean.getLoanCount();

        EventBus.getDefault().post(new FirstEvent(refreshCart));

        // 在实时计算所有商品的总价
        dealPrice();
    }

    /**
     * 修改购物车
     *
     * @param id
     * @param is_jia
     * @param is_credit
     */
    private void ChangeCart(int id, boolean is_jia, boolean is_credit) {
        // 判断网络
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            // Without a connection only a toast is shown and no request is made, so the cart stays
            // as it was.
            ToastUtil.showToast(MyApplicationLike.getInstance(), context.getString(R.string.promptcontent));
        } else {
            // The body is form-encoded as id plus one field set to 1, for example
            // "id=42&good_count_add=1". The credit flag switches to the loan_count fields, so each
            // call changes a count by exactly one.
            if (is_jia) {
                StringBuilder param = new StringBuilder();
                param.append("id=");
                param.append(id);
                if (is_credit) {
                    param.append("&");
                    param.append("loan_count_add");
                    param.append("=");
                    param.append(1);
                } else {
                    param.append("&");
                    param.append("good_count_add");
                    param.append("=");
                    param.append(1);
                }
                // The request runs on a new thread. AccessNetwork gets the handler and what-code
                // 11, the code that handleMessage switches on to read the reply.
                new Thread(new AccessNetwork("POST", "http://shop.example/purchase-app/shopping/updateShoppingCart.do?", param.toString(),
                        handler, 11, -1)).start();
            } else {
                StringBuilder param = new StringBuilder();
                param.append("id=");
                param.append(id);
                if (is_credit) {
                    param.append("&");
                    param.append("loan_count_sub");
                    param.append("=");
                    param.append(1);
                } else {
                    param.append("&");
                    param.append("good_count_sub");
                    param.append("=");
                    param.append(1);

                }
                new Thread(new AccessNetwork("POST", "http://shop.example/purchase-app/shopping/updateShoppingCart.do?", param.toString(),
                        handler, 11, -1)).start();
            }
        }
    }

    /**
     * Created with the no-argument constructor, so it is tied to the Looper of the thread that
     * builds the adapter. That thread must have a Looper, and replies are handled there.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 修改购物车的返回
                case 11:
                    // The reply arrives as msg.obj and is parsed as a JSON object holding a status
                    // and a msg field.
                    String result = msg.obj.toString();
                    try {
                        JSONObject object = new JSONObject(result);
                        // Any status other than 1 shows the server message and asks the screen to
                        // reload. On success the refresh event is posted, so the cart reloads with
                        // the changed count. A reply that is not valid JSON is only logged.
                        status = object.getInt("status");
                        if (status != 1) {
                            ToastUtil.showToast(context, object.getString("msg"));
                            onToRefreshListener.onToRefreshView();
                        } else {
                            EventBus.getDefault().post(new FirstEvent(refreshCart));
                        }

                    } catch (JSONException e) {

                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Returns the live list passed to the constructor, so edits made by the caller affect the
     * adapter directly.
     */
    public List<MallCartListNewBean.Data> getData() {
        return cartBeans;
    }

    /**
     * 是否显示满礼
     *
     * @return
     */
    private boolean isShowManView(MallCartListNewBean.Data data) {
        // Type 1 uses per-good delivery prices: the hint shows if any selected good has a positive
        // delivery price, so with nothing selected it returns false. Other types use the
        // company-wide delivery price.
        int deliveryPriceType = data.getDeliveryPriceType();
        if (deliveryPriceType == 1) {
            List<MallCartListNewBean.Data.Good> goodList = data.getGoodList();
            for (MallCartListNewBean.Data.Good good : goodList) {
                if (good.isChoose()) {
                    if (good.getDeliveryPrice() > 0) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            if (data.getCompanyDeliveryPrice() > 0) {
                return true;
            } else {
                return false;
            }
        }

    }

    /*
     * 是否子item能够选中
     * @see android.widget.ExpandableListAdapter#isChildSelectable(int, int)
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows handle taps through their own views; returning false stops the list from treating a
        // child row as selectable.
        return false;
    }

    /**
     * Holds one group row's views so recycled rows skip repeated lookups; every field is rebound
     * in getGroupView.
     */
    class GroupViewHolder {
        TextView tv_support;
        TextView receiveCoupon;  //一键领取优惠券
        TextView mallStartDelivery;
        LinearLayout startDeliveryGroup;
        TextView tv_des, tv_toChoose, tv_delete; //满多少结算
        CheckBox image_checked;
        //门店满赠
        RelativeLayout fullGiftGroup0;
        ConstraintLayout fullGiftGroup1;
        TextView fullGiftMsg;
        TextView toCollOrder;
        /**
         * Three fixed gift slots, matched by index with the three quantity texts below.
         */
        ImageView ivFullGift0, ivFullGift1, ivFullGift2;
        TextView tvMFullGift0, tvMFullGift1, tvMFullGift2;
        TextView promotionSee;
    }

    /**
     * Holds one child row's views; the quantity controls and checkbox get fresh listeners on each
     * bind.
     */
    class ChildViewHolder {
        RelativeLayout handleContainer;
        LinearLayout cartGoodItem;
        AsyncImageView mall_img_cuxiao;
        AsyncImageView shopping_img;
        AsyncImageView asyivBundle;
        ImageView bundleFlag;
        TextView shop_name;
        TextView shop_price;
        TextView shop_number;
        CheckBox image_checked;
        ImageView img_jian;
        TextView shopping_sort;
        TextView shopping_storenum;
        ImageView img_jia;
    }

    /**
     * 接口
     * 全选按钮需要更改的监听器
     */
    public interface OnAllCheckedBoxNeedChangeListener {
        /**
         * 回调方法，用来设置全选按钮需要更改的东西
         *
         * @param isChecked 此时这个全选按钮是否被选中
         */
        public void onCheckedBoxNeedChange(boolean isChecked);
    }

    /**
     * 接口
     * 回调接口，返回所有被选中的商品的总个数以及总价
     */
    public interface OnGoodsCheckedChangeListener {
        /**
         * 回调方法
         *
         * @param totalCount 被选中商品的总数
         * @param totalPrice 被选中商品的总价
         */
        public void onGoodsCheckedChange(int totalCount, double totalPrice);
    }

    /**
     * 接口
     * 回调接口，返回是否有商品
     */
    public interface OnCheckHasGoodsListener {
        /**
         * 回调方法
         *
         * @param hasgoods 是否有商品
         */
        public void onCheckHasGoods(boolean hasgoods);
    }
}
