/*
 * Backs an expandable list showing a shopping cart grouped by supplier: each group is a Data with
 * its list of Good children. Group rows show how far the chosen goods fall short of the supplier's
 * minimum order, and route delete and choose-more taps to OnToRefreshListener. Child rows show
 * standard and credit-sale counts and prices with plus and minus buttons. Those buttons never
 * change a bean locally: ChangeCart posts the change on a background thread, and handler turns a
 * successful reply into a FirstEvent carrying refreshCart so the owner reloads the cart. Checkbox
 * taps update the choose flags, then dealPrice reports count and total, and dealAllParentIsChecked
 * drives the select-all box; the listeners must be set before any of these run, because they are
 * called directly.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.app.MyApplicationLike;
import cn.bl.mobile.buyhoostore.bean.MallCartListNewBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.mygouwuche.GoShoppingActivity;
import cn.bl.mobile.buyhoostore.utils.StringUtils;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品列表的适配器
 */
public class MyBaseExpandableCartListAdapter extends BaseExpandableListAdapter {
    private static final String TAG = "MyBaseExpandableAdapter";
    /**
     * Payload of every FirstEvent posted through EventBus; the receiver uses it to recognise a
     * cart-reload request.
     */
    private String refreshCart;
    private LayoutInflater inflater = null;
    private List<MallCartListNewBean.Data> cartBeans;
    private Context context;
    private OnGoodsCheckedChangeListener onGoodsCheckedChangeListener;
    private OnCheckHasGoodsListener onCheckHasGoodsListener;
    private OnAllCheckedBoxNeedChangeListener onAllCheckedBoxNeedChangeListener;
    private OnToRefreshListener onToRefreshListener;
    /**
     * These three copy GoShoppingActivity's static values once, when the adapter is built, so
     * later reassignments of those statics are not seen here.
     */
    private String shop_unique = GoShoppingActivity.supplier_unique;
    private String purchase_list_unique = GoShoppingActivity.purchase_list_unique;
    private String goods_barcode = GoShoppingActivity.goodsma;
    /**
     * Standard (non-credit) count, goodCount minus loanCount. It is one field for all rows,
     * rewritten on every child bind and every button tap, so it only holds the row handled most
     * recently.
     */
    private int number = -1;
    private int detail_count;
    /**
     * Credit limit checked by the credit-add button; it stays 0 until setlocanBalance is called,
     * and with 0 a credit add passes only when the computed total is 0 or less.
     */
    private double loanBalance;
    /**
     * Both totals are rebuilt from zero on every dealPrice call, so they never accumulate across
     * calls.
     */
    private int totalCount = 0;
    private double totalPrice = 0.00;

    /**
     * The list is stored as given, not copied, so getData hands back this same list and caller
     * edits show after notifyDataSetChanged.
     */
    public MyBaseExpandableCartListAdapter(Context context, List<MallCartListNewBean.Data> list, String refreshCart) {
        this.cartBeans = list;
        this.context = context;
        this.refreshCart = refreshCart;
        inflater = LayoutInflater.from(context);
    }

    public void setOnToRefreshListener(OnToRefreshListener onToRefreshListener) {
        this.onToRefreshListener = onToRefreshListener;
    }

    public void setOnAllCheckedBoxNeedChangeListener(OnAllCheckedBoxNeedChangeListener onAllCheckedBoxNeedChangeListener) {
        this.onAllCheckedBoxNeedChangeListener = onAllCheckedBoxNeedChangeListener;
    }

    public void setOnGoodsCheckedChangeListener(OnGoodsCheckedChangeListener onGoodsCheckedChangeListener) {
        this.onGoodsCheckedChangeListener = onGoodsCheckedChangeListener;
    }

    public void setlocanBalance(double loanBalance) {
        this.loanBalance = loanBalance;
    }

    public double getLoanBalance() {
        return loanBalance;
    }


    /**
     * One group per supplier entry in the cart list.
     */
    @Override
    public int getGroupCount() {
        return cartBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null group entry counts as having no children; a non-null entry must have a non-null
        // good list.
        MallCartListNewBean.Data cartBean = cartBeans.get(groupPosition);
        return cartBean != null ? cartBean.getGoodList().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return cartBeans.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        MallCartListNewBean.Data cartBean = cartBeans.get(groupPosition);
        return cartBean.getGoodList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so an id moves to a different entry when earlier groups or
        // goods are removed.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Rebinds the recycled row on every call, so each listener below is set again and captures
        // the current storeBean and position.
        final GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mall_cartparent_layout, null);
            holder = new GroupViewHolder();
            holder.tv_support = (TextView) convertView.findViewById(R.id.tv_support);
            holder.tv_des = (TextView) convertView.findViewById(R.id.tv_des);
            holder.tv_toChoose = (TextView) convertView.findViewById(R.id.tv_toChoose);
            holder.tv_delete = (TextView) convertView.findViewById(R.id.tv_delete);
            holder.image_checked = (CheckBox) convertView.findViewById(R.id.image_checked);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        final MallCartListNewBean.Data storeBean = cartBeans.get(groupPosition);
        // This first visibility choice uses the server's costAmt; the shortfall check below
        // overrides it. sendPrice must be a numeric string, or parseDouble throws.
        if (storeBean.getCostAmt() >= Double.parseDouble(storeBean.getSendPrice())) {
            holder.tv_toChoose.setVisibility(View.GONE);
        } else {
            holder.tv_toChoose.setVisibility(View.VISIBLE);
        }
        holder.tv_support.setText(storeBean.getCompanyName() + "");
        double cost = 0;
        // Sums the chosen goods only. The promotion price (-1.0 means none) applies to the whole
        // goodCount when it is within promotionCount; otherwise all units use the online price.
        // With promotion 8, online 10, limit 5: 3 units cost 24, 6 units cost 60.
        for (int i = 0; i < storeBean.getGoodList().size(); i++) {
            if (storeBean.getGoodList().get(i).isChoose()) {
                if (storeBean.getGoodList().get(i).getPromotionPrice() != -1.0) {
                    if (storeBean.getGoodList().get(i).getGoodCount() <= (storeBean.getGoodList().get(i).getPromotionCount())) {
                        //优惠金额够
                        cost += storeBean.getGoodList().get(i).getPromotionPrice() * storeBean.getGoodList().get(i).getGoodCount();
                    } else {
                        //优惠金额不够
                        cost += storeBean.getGoodList().get(i).getOnlinePrice() * storeBean.getGoodList().get(i).getGoodCount();
                    }
                } else {
                    //没有优惠金额
                    cost += storeBean.getGoodList().get(i).getOnlinePrice() * storeBean.getGoodList().get(i).getGoodCount();
                }
            }
        }
        // Minimum order less the chosen total, e.g. "100" minus 64.5 leaves 35.5, shown as
        // 满100.00元起送，还差35.50元; zero or below hides both views.
        double sendPrice = Double.parseDouble(storeBean.getSendPrice()) - cost;
        if (sendPrice > 0) {
            holder.tv_toChoose.setVisibility(View.VISIBLE);
            holder.tv_des.setVisibility(View.VISIBLE);
            holder.tv_des.setText("满" + StringUtils.double2String(Double.parseDouble(storeBean.getSendPrice()), 2) + "元起送，还差" + StringUtils.double2String(sendPrice, 2) + "元");
            // Passes the supplier's company code so the owner can open that supplier's goods.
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
        // Collects the ids of the group's chosen goods, each followed by a comma: ids 3 and 7 give
        // "3,7,". With none chosen, an empty string is still passed to onDelete.
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<MallCartListNewBean.Data.Good> goodList = storeBean.getGoodList();
                String good_id = "";
                for (int i = 0; i < goodList.size(); i++) {
                    if (goodList.get(i).isChoose()) {
                        good_id += goodList.get(i).getId() + ",";
                    }
                }
                onToRefreshListener.onDelete(good_id);
            }
        });
        holder.image_checked.setChecked(storeBean.isChoose());
        // Captured at bind time; the tap sets the opposite of this value, which holds because
        // every toggle calls notifyDataSetChanged and the row is bound again with the new flag.
        final boolean nowBeanChecked = storeBean.isChoose();
        holder.image_checked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Children are updated first, so the select-all check below sees this group's new
                // flag.
                setupOneParentAllChildChecked(!nowBeanChecked, groupPosition);
                onAllCheckedBoxNeedChangeListener.onCheckedBoxNeedChange(dealAllParentIsChecked());
            }
        });
        return convertView;
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Binds one good and wires its four count buttons and its checkbox; each button handler
        // fetches the good again by position at tap time instead of using the bound bean.
        final ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mall_cartstore, null);
            childViewHolder = new ChildViewHolder();
            childViewHolder.mall_img_cuxiao = (AsyncImageView) convertView.findViewById(R.id.mall_img_cuxiao);
            childViewHolder.shopping_img = (AsyncImageView) convertView.findViewById(R.id.shopping_img);
            childViewHolder.shop_name = (TextView) convertView.findViewById(R.id.shop_name);
            childViewHolder.shop_price = (TextView) convertView.findViewById(R.id.shop_price);
            childViewHolder.shop_number = (TextView) convertView.findViewById(R.id.shop_number);
            childViewHolder.image_checked = (CheckBox) convertView.findViewById(R.id.image_checked);
            childViewHolder.shopping_sort = (TextView) convertView.findViewById(R.id.shopping_sort);
            childViewHolder.shopping_storenum = (TextView) convertView.findViewById(R.id.shopping_storenum);
            childViewHolder.img_jian = (ImageView) convertView.findViewById(R.id.img_jian);
            childViewHolder.img_jia = (ImageView) convertView.findViewById(R.id.img_jia);
            childViewHolder.mallCartStore = (RelativeLayout) convertView.findViewById(R.id.relMallCartStore);
            childViewHolder.creditPrice = (TextView) convertView.findViewById(R.id.tvMallCarStoreCreditPrice);
            childViewHolder.creditAdd = (ImageView) convertView.findViewById(R.id.ivMallCartStoreCreditAdd);
            childViewHolder.creditCount = (TextView) convertView.findViewById(R.id.tvMallCarStoreCreditCount);
            childViewHolder.creditMinius = (ImageView) convertView.findViewById(R.id.ivMallCarStoreCreditMinius);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        final MallCartListNewBean.Data.Good categoryBean = cartBeans.get(groupPosition).getGoodList().get(childPosition);
        // Placeholder shows while loading and on failure; images are cached on disk only, not in
        // memory.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.wutugoodsimg)
                .showImageOnFail(R.drawable.wutugoodsimg)
                .cacheInMemory(false)
                .cacheOnDisk(true).build();
        // Status 2 marks a credit-sale good; only those show the credit price, count and buttons.
        ImageLoader.getInstance().displayImage(categoryBean.getGoodsImg(), childViewHolder.shopping_img, options);
        //判断产品是否是赊销产品呢
        if (categoryBean.isLoanSataus() == 2) {
            childViewHolder.mallCartStore.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.mallCartStore.setVisibility(View.GONE);
        }
        childViewHolder.shop_name.setText(categoryBean.getGoodsName());
        //标准数量
        number = categoryBean.getGoodCount() - categoryBean.getLoanCount();
        // Unlike the group header, this checks the standard count, not goodCount, against the
        // promotion limit. goodCount 5, loanCount 2 gives 3; with limit 3 the promotion price
        // shows, and the credit price becomes promotion price plus loanCut.
        if (categoryBean.getPromotionPrice() != -1.0) {
            if (number <= categoryBean.getPromotionCount()) {
                //优惠价格够
                childViewHolder.mall_img_cuxiao.setVisibility(View.VISIBLE);
                childViewHolder.shop_price.setText("￥" + categoryBean.getPromotionPrice());
                final double loanPrice = categoryBean.getPromotionPrice() + categoryBean.getLoanCut();
                childViewHolder.creditPrice.setText("￥" + loanPrice);
            } else {
                //优惠金额不够
                childViewHolder.mall_img_cuxiao.setVisibility(View.GONE);
                childViewHolder.shop_price.setText("￥" + categoryBean.getOnlinePrice());
                // This local is the credit unit price and leaves the totalPrice field untouched.
                double totalPrice = categoryBean.getLoanPrice();
                childViewHolder.creditPrice.setText("￥" + totalPrice);
            }
        } else {
            childViewHolder.mall_img_cuxiao.setVisibility(View.GONE);
            childViewHolder.shop_price.setText("￥" + categoryBean.getOnlinePrice());
            childViewHolder.creditPrice.setText("￥" + categoryBean.getLoanPrice());
        }
        childViewHolder.shopping_sort.setText("起订量:" + categoryBean.getStartOrder());
        childViewHolder.shopping_storenum.setText("规格:" + categoryBean.getSpecName());
        childViewHolder.shop_number.setText("" + number);
        childViewHolder.creditCount.setText("" + categoryBean.getLoanCount());

        childViewHolder.img_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks only when there is no credit count and one standard unit left; goodCount
                // 3 with loanCount 3 gives number 0 and also falls through to the toast.
                MallCartListNewBean.Data.Good good = cartBeans.get(groupPosition).getGoodList().get(childPosition);
                int goodCount = good.getGoodCount();
                int loanCount = good.getLoanCount();
                number = goodCount - loanCount;
                //没有赊销数量且只剩一件时,不能再减
                if (loanCount == 0 && number == 1) {
                    ToastUtil.showToast(context, "该宝贝不能再减了！");
                } else {
                    if (number >= 1) {
                        // The refresh event is posted when the server answers the change.
                        ChangeCart(good.getId(), false, false);
                    } else {
                        //不能再减
                        ToastUtil.showToast(context, "该宝贝不能再减了！");
                    }
                }
            }
        });

        // An increase is sent only while the standard count is below the stock, e.g. stock "5" and
        // number 5 is refused. availableStockCount must parse as an int.
        childViewHolder.img_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MallCartListNewBean.Data.Good good = cartBeans.get(groupPosition).getGoodList().get(childPosition);
                if (good.getAutoFxiaoshou() == 1) {
                    //自动压采的商品不校验库存
                    ChangeCart(good.getId(), true, false);
                } else {
                    int goodCount = good.getGoodCount();
                    int loanCount = good.getLoanCount();
                    number = goodCount - loanCount;
                    if (number < Integer.parseInt(good.getAvailableStockCount())) {
                        ChangeCart(good.getId(), true, false);
                    } else {
                        ToastUtil.showToast(context, "购物车数量不能高于库存数量");
                    }
                }
            }
        });


        // Projects the credit total after one more unit: the current credit of every good in every
        // group, chosen or not, plus this row's credit unit price.
        childViewHolder.creditAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MallCartListNewBean.Data.Good good = cartBeans.get(groupPosition).getGoodList().get(childPosition);
                int goodCount = good.getGoodCount();
                int loanCount = good.getLoanCount();
                number = goodCount - loanCount;
                double sum = 0.00;
                // Each good adds loanCount times its credit unit price; that price is promotion
                // price plus loanCut when the standard count is within the promotion limit, else
                // loanPrice. Goods at 12×2 and 5×4 give 44.
                for (int i = 0; i < cartBeans.size(); i++) {
                    List<MallCartListNewBean.Data.Good> goodList = cartBeans.get(i).getGoodList();
                    for (int j = 0; j < goodList.size(); j++) {
                        MallCartListNewBean.Data.Good childGood = goodList.get(j);
                        double productPrice = 0.00;
                        int productCount = 0;
                        if (childGood.getPromotionPrice() != -1.0) {
                            //减算标准赊销产品的
                            if (childGood.getGoodCount() - childGood.getLoanCount() <= childGood.getPromotionCount()) {
                                //优惠金额够
                                productPrice = childGood.getPromotionPrice() + childGood.getLoanCut();
                                productCount = childGood.getLoanCount();
                            } else {
                                //优惠金额不够
                                productPrice = childGood.getLoanPrice();
                                productCount = childGood.getLoanCount();
                            }
                        } else {
                            //没有优惠金额
                            productPrice = childGood.getLoanPrice();
                            productCount = childGood.getLoanCount();
                        }
                        sum += productPrice * productCount;

                    }
                }
                //去掉价格前的货币符号再解析
                String creditPrices = childViewHolder.creditPrice.getText().toString().replace("￥", "").trim();
                // If the shown text does not parse, the row adds 0 to the projection and the
                // exception is only printed.
                double oldPrice = 0.00;
                try {
                    oldPrice = Double.parseDouble(creditPrices);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                double totalSumPrices = sum + oldPrice;
                // Continuing the example, a row showing ￥12.0 makes 56, so the request is sent
                // only when loanBalance is at least 56.
                if (totalSumPrices <= loanBalance) {
                    ChangeCart(good.getId(), true, true);
                } else {
                    ToastUtil.showToast(context, "不能高于店铺可用的借款额度");
                }
            }
        });


        childViewHolder.creditMinius.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MallCartListNewBean.Data.Good good = cartBeans.get(groupPosition).getGoodList().get(childPosition);
                //标准数量
                int goodCount = good.getGoodCount();
                int loanCount = good.getLoanCount();
                number = goodCount - loanCount;
                // Refuses when removing the last credit unit would leave the good with no units at
                // all; otherwise a decrease is sent only while loanCount is above 0.
                if (number == 0 && good.getLoanCount() == 1) {
                    ToastUtil.showToast(context, "该宝贝不能再减了！");
                } else {
                    if (good.getLoanCount() > 0) {
                        ChangeCart(good.getId(), false, true);
                    } else {
                        //不能再减
                        ToastUtil.showToast(context, "该宝贝不能再减了！");
                    }
                }
            }
        });


        childViewHolder.image_checked.setChecked(categoryBean.isChoose());
        final boolean nowBeanChecked = categoryBean.isChoose();
        childViewHolder.image_checked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap sets the opposite of the flag captured at bind, like the group checkbox.
                categoryBean.setChoose(!nowBeanChecked);
                //处理商品的选择状态
                boolean dealOneParentAllChildIsChecked = dealOneParentAllChildIsChecked(groupPosition);
                cartBeans.get(groupPosition).setChoose(dealOneParentAllChildIsChecked);
                // Notifies before dealPrice, so the rows and the totals are updated from the same
                // flags.
                notifyDataSetChanged();
                onAllCheckedBoxNeedChangeListener.onCheckedBoxNeedChange(dealAllParentIsChecked());
                //刷新商品的数量和总价
                dealPrice();
            }
        });
        return convertView;
    }


    /**
     * 全选或全不选管理
     *
     * @param allChecked 所有选择标记，true代表全选 ，false代表全不选
     */
    public void setupAllChecked(boolean allChecked) {
        // Sets every group and every good to the same flag, then refreshes rows and totals; the
        // owner's select-all box is not notified here.
        int groupCount = cartBeans.size();
        for (int i = 0; i < groupCount; i++) {
            MallCartListNewBean.Data baseCartData = cartBeans.get(i);
            baseCartData.setChoose(allChecked);
            List<MallCartListNewBean.Data.Good> singleShopProductBeans = baseCartData.getGoodList();
            for (int j = 0; j < singleShopProductBeans.size(); j++) {
                MallCartListNewBean.Data.Good singleShopProductBean = singleShopProductBeans.get(j);
                singleShopProductBean.setChoose(allChecked);
            }
        }
        notifyDataSetChanged();
        //处理商品的数量和总价
        dealPrice();
    }


    /**
     * 多选与全选的抉择
     */
    private void setupOneParentAllChildChecked(boolean oneParentAllChecked, int groupPosition) {
        // Used by the group checkbox: applies the flag to the group and all its goods, then
        // refreshes rows and totals.
        MallCartListNewBean.Data baseCartData = cartBeans.get(groupPosition);
        baseCartData.setChoose(oneParentAllChecked);
        List<MallCartListNewBean.Data.Good> singleShopProductBeans = baseCartData.getGoodList();
        for (int j = 0; j < singleShopProductBeans.size(); j++) {
            MallCartListNewBean.Data.Good singleShopProductBean = singleShopProductBeans.get(j);
            singleShopProductBean.setChoose(oneParentAllChecked);
        }
        notifyDataSetChanged();
        //处理商品的数量和总价
        dealPrice();
    }


    /**
     * 处理某个商铺下的所有子商品的选择情况
     */
    public boolean dealOneParentAllChildIsChecked(int groupPosition) {
        // Returns true for a group with no goods, since nothing fails the check.
        List<MallCartListNewBean.Data.Good> singleShopProductBeans = cartBeans.get(groupPosition).getGoodList();
        for (int j = 0; j < singleShopProductBeans.size(); j++) {
            MallCartListNewBean.Data.Good singleShopProductBean = singleShopProductBeans.get(j);
            if (!singleShopProductBean.isChoose()) {
                return false;
            }
        }
        return true;
    }


    /**
     * 处理所有父控件的选择情况
     */
    public boolean dealAllParentIsChecked() {
        // Reads only the group flags, not the goods; an empty cart returns true.
        for (int i = 0; i < cartBeans.size(); i++) {
            MallCartListNewBean.Data data = cartBeans.get(i);
            if (!data.isChoose()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 处理商品的数量和总价
     */
    public void dealPrice() {
        // totalCount counts chosen goods (line items), not units. The price splits each good into
        // standard units at the online or promotion price and credit units at loanPrice or
        // promotion price plus loanCut.
        totalCount = 0;
        totalPrice = 0.00;
        for (int i = 0; i < cartBeans.size(); i++) {
            MallCartListNewBean.Data addGood = cartBeans.get(i);
            List<MallCartListNewBean.Data.Good> goodList = addGood.getGoodList();
            for (int j = 0; j < goodList.size(); j++) {
                MallCartListNewBean.Data.Good createGood = goodList.get(j);
                int loanCount = createGood.getLoanCount();
                int buyCount = createGood.getGoodCount() - loanCount;
                double buycountPrice = createGood.getOnlinePrice();
                double loanCountPrice = createGood.getLoanPrice();
                // Example: goodCount 5, loanCount 2, promotion 8, limit 3, loanCut 1: buyCount 3
                // is within the limit, so 8×3 + 9×2 = 42.
                if (createGood.getPromotionPrice() != -1.0) {
                    if (buyCount <= createGood.getPromotionCount()) {
                        buycountPrice = createGood.getPromotionPrice();
                        loanCountPrice = createGood.getPromotionPrice() + createGood.getLoanCut();
                    }
                }
                double buycountTotalPrice = buycountPrice * buyCount;
                double loanCountTotalPrice = loanCountPrice * loanCount;
                // Both subtotals are computed for every good, but only chosen goods add to the
                // totals.
                if (createGood.isChoose()) {
                    //购买数量
                    totalCount++;
                    //购买总价
                    totalPrice = totalPrice + buycountTotalPrice;
                    //赊销的总价
                    totalPrice = totalPrice + loanCountTotalPrice;
                }
            }
        }
        // Called on every pass, so onGoodsCheckedChangeListener must be set before any checkbox,
        // select-all or count change reaches this method.
        onGoodsCheckedChangeListener.onGoodsCheckedChange(totalCount, totalPrice);
    }

    /**
     * 商品数量加
     */
    public void dealAdd(MallCartListNewBean.Data.Good good) {
        // Changes only the local bean: no request is sent and no refresh event is posted.
        good.setGoodCount(good.getGoodCount() + 1);
        notifyDataSetChanged();
        dealPrice();
    }


    /**
     * 商品赊销数量加
     */
    public void creditAdd(MallCartListNewBean.Data.Good good) {
        // Raises the local credit count, asks the owner to reload through the event, then
        // recomputes totals from the raised count.
        good.setLoanCount(good.getLoanCount() + 1);
        EventBus.getDefault().post(new FirstEvent(refreshCart));
        dealPrice();
    }


    /**
     * 商品数量减
     */
    public void dealReduce(MallCartListNewBean.Data.Good good) {
        // New standard count after removing one unit; goodCount 4 with loanCount 1 gives 2, stored
        // as goodCount 3. At goodCount 1, loanCount 1 it gives -1 and nothing happens.
        int number = good.getGoodCount() - good.getLoanCount() - 1;
        if (number > -1) {
            good.setGoodCount(number + good.getLoanCount());
            //处理商品的数量和总价
            dealPrice();
            //更改商品购物车的数量
            EventBus.getDefault().post(new FirstEvent(refreshCart));
        }
    }


    /**
     * 刷新购物车并重新计算商品的数量和总价
     */
    public void creditReduce(MallCartListNewBean.Data.Good good) {
        // Leaves the good's counts as they are; it only posts the refresh event and recomputes
        // totals from the current values.
        good.getLoanCount();
        EventBus.getDefault().post(new FirstEvent(refreshCart));
        //处理商品的数量和总价
        dealPrice();
    }


    /**
     * Held in the row's tag, so a recycled group row reuses its looked-up views.
     */
    class GroupViewHolder {
        TextView tv_support, tv_des, tv_toChoose, tv_delete;
        CheckBox image_checked;
    }

    /**
     * Held in the child row's tag, so recycling skips repeated findViewById calls.
     */
    class ChildViewHolder {
        AsyncImageView shopping_img, mall_img_cuxiao;//图片
        TextView shop_name, shop_price, shop_number;//商品名称、价格、数量
        CheckBox image_checked;//选择按钮
        TextView shopping_sort;//起订量
        TextView shopping_storenum;//规格
        ImageView img_jian, img_jia;//数量加减按钮
        RelativeLayout mallCartStore;//赊销相关的控件
        TextView creditPrice;//赊销的金额
        TextView creditCount;//赊销的数量
        ImageView creditAdd;//加法按钮
        ImageView creditMinius;//减法按钮
    }

    /**
     * 更改购物车的数目
     */
    private void ChangeCart(int id, boolean isJiafa, boolean isCreditChange) {
        // Without a connection only a toast is shown and no request is sent, and so no refresh
        // event is posted.
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), context.getString(R.string.promptcontent));
        } else {
            // isJiafa picks add or subtract, and isCreditChange picks the credit count field over
            // the standard one; each request changes the count by exactly 1.
            if (isJiafa) {
                //修改购物车的数目
                StringBuilder builder = new StringBuilder();
                // Builds a form body such as id=42&loan_count_add=1.
                builder.append("id=");
                builder.append(id);
                if (isCreditChange) {
                    builder.append("&loan_count_add=");
                    builder.append(1);
                } else {
                    builder.append("&good_count_add=");
                    builder.append(1);
                }
                // The request runs on its own thread, and the reply comes back as a message to
                // handler with code 11, which is the only case handler acts on.
                Thread thread = new Thread(new AccessNetwork("POST", "https://api.shop.example/purchase-app/shopping/updateShoppingCart.do?", builder.toString(), handler, 11, -1));
                thread.start();
            } else {
                //修改购物车的数目
                StringBuilder builder = new StringBuilder();
                builder.append("id=");
                builder.append(id);
                if (isCreditChange) {
                    builder.append("&loan_count_sub=");
                    builder.append(1);
                } else {
                    builder.append("&good_count_sub=");
                    builder.append(1);
                }
                Thread thread = new Thread(new AccessNetwork("POST", "https://api.shop.example/purchase-app/shopping/updateShoppingCart.do?", builder.toString(), handler, 11, -1));
                thread.start();
            }
        }
    }

    /**
     * Keeps the status of the most recent update reply, 1 meaning success.
     */
    private int status = 1;//修改购物车接口返回的状态，1 表示成功

    /**
     * Built without a Looper argument, so its messages run on the looper of the thread that
     * created the adapter; the server reply reaches this code through it.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 11:
                    String json = msg.obj.toString();
                    try {
                        JSONObject object = new JSONObject(json);
                        // A status other than 1 shows the server message and asks the owner to
                        // reload the view; status 1 posts the refresh event, so the cart reloads
                        // with the changed count. A reply without "status", or one that is not
                        // valid JSON, is only logged.
                        status = object.getInt("status");
                        // The failure path relies on onToRefreshListener being set, since it is
                        // called directly.
                        if (status != 1) {
                            //给提示
                            ToastUtil.showToast(context, object.getString("msg"));
                            onToRefreshListener.onToRefreshView();
                        } else {
                            //刷新购物车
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
     * The same list the adapter renders, so edits to it affect the rows.
     */
    public List<MallCartListNewBean.Data> getData() {
        return cartBeans;
    }

    /**
     * 购买产品勾选状态改变的监听器
     */
    public interface OnGoodsCheckedChangeListener {
        /**
         * Receives the number of chosen goods and their combined standard and credit price.
         */
        abstract void onGoodsCheckedChange(int count, double totalPrice);
    }

    /**
     * 用于检测是否有选中的商品应付顶部的全选按钮
     */
    public interface OnCheckHasGoodsListener {
        /**
         * Reports whether any good is chosen.
         */
        void onCheckHasGoods(boolean hasGoods);
    }

    /**
     * Receives true only when every group's choose flag is set.
     */
    public interface OnAllCheckedBoxNeedChangeListener {
        void onCheckedBoxNeedChange(boolean allIsChecked);
    }

    /**
     * Owner hooks: a view refresh after a failed update, the supplier code from the shortfall
     * prompt, and the comma-joined ids from the delete action.
     */
    public interface OnToRefreshListener {
        void onToRefreshView();

        void onToChoose(String companyCode);

        void onDelete(String good_id);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false stops the list's child-click callback, so child rows respond only
        // through their own buttons and checkbox.
        return false;
    }
}
