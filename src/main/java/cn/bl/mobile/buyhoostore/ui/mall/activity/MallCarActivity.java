/*
 * Shows the shop's mall shopping cart as supplier groups of goods, lets the user select, resize
 * and delete items, and sends the selection on to settlement. Each server reload in getCartList
 * replaces dataList and marks every group and item selected. The selection handlers then flip
 * check flags in dataList and call getTotal, which recomputes the price total, the line count and
 * the select-all icon. Ordering passes through checkGoods, which builds the shared ids string and
 * checks minimum quantities, supplier send price and an optional coupon threshold. gainOrder then
 * posts those ids and opens either the settlement screen or the delegate-order shop picker. Credit
 * status and one coupon are fetched once in initData, while the cart reloads on every resume, on
 * pull-to-refresh and on a matching EventBus message.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.CouponGoodDetialAdapter;
import cn.bl.mobile.buyhoostore.bean.Credit;
import cn.bl.mobile.buyhoostore.bean.MyCouponBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_bottom;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.mall.adapter.MallCarAdapter;
import cn.bl.mobile.buyhoostore.ui.mall.bean.MallCarData;
import cn.bl.mobile.buyhoostore.ui.shop.superbusinessman.SBSelectShopActivity;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class MallCarActivity extends BaseActivity {

    @BindView(R.id.linTotal)
    LinearLayout linTotal;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.ivAll)
    ImageView ivAll;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.butOrder)
    Button butOrder;
    @BindView(R.id.butReplace)
    Button butReplace;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCarListCredit)
    TextView tvCarListCredit;
    /**
     * Receives dataList through setDataList and is redrawn one group row at a time with
     * notifyItemChanged, passing the group bean as payload.
     */
    private MallCarAdapter mAdapter;
    private SharedPreferences sp;
    /**
     * Cart groups as last returned by the server; the group and item check flags on these beans
     * are the only record of what the user has selected.
     */
    private List<MallCarData.DataBean> dataList=new ArrayList<>();
    /**
     * Select-all state; getTotal sets it true only when every group is checked, and the linAll
     * click flips it before writing it to all rows.
     */
    private boolean isAll;
    /**
     * Sum of the selected items' cash and loan prices from the last getTotal run; checkGoods and
     * showUseCouponTips compare it with the coupon's meet amount.
     */
    private double total;
    /**
     * Count of selected item lines, not units: three selected goods of 5 units each give 3.
     * Because it is a double, String.valueOf passes it on as "3.0".
     */
    private double totalCount;
    /**
     * First coupon returned by loadCouponList; while it is null, checkGoods skips the coupon
     * threshold step.
     */
    private MyCouponBean mCoupon;
    /**
     * Message text a FirstEvent must carry for onEventMainThread to reload the cart.
     */
    private String CONSTANT_REFRESH_CASTLIST="refreshCastNewList";

    @OnClick({R.id.butOrder,R.id.ivBack,R.id.linAll,R.id.butReplace})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linAll:
                // The flipped value is written to every group and item so rows and icon agree;
                // getTotal afterwards recomputes isAll from the group flags, and on an empty list
                // its loop does not run, so the flipped value stays.
                isAll=!isAll;
                for (int i=0;i<dataList.size();i++){
                    dataList.get(i).setCheck(isAll);
                    for (int j=0;j<dataList.get(i).getGood_list().size();j++){
                        dataList.get(i).getGood_list().get(j).setCheck(isAll);
                    }
                    mAdapter.notifyItemChanged(i,dataList.get(i));
                }
                getTotal();
                break;
            // Both order buttons set mIsClickDelegateOrder before checkGoods, because checkGoods
            // skips the coupon check for delegate orders and gainOrder reads the flag on success
            // to pick the next screen.
            case R.id.butOrder:
                mIsClickDelegateOrder=false;

                if (checkGoods()){
                    gainOrder();
                }
                break;
            // butReplace is visible only when the stored manager flag is 1 (see initViews); it
            // goes through the same checks and settlement request and ends in delegateOrder.
            case R.id.butReplace:
                mIsClickDelegateOrder=true;
                if (checkGoods()){
                    gainOrder();
                }

                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Registration is guarded because onResume runs on every return to the screen, while
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Reloading on each resume refreshes the cart after returning from other screens, and
        // resets every selection to checked.
        getCartList();
    }
    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        String msg = event.getMsg();
        // Objects.equals tolerates a null message, which simply does not match.
        if (Objects.equals(CONSTANT_REFRESH_CASTLIST, msg)) {
            //刷新购物车
            getCartList();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_car;
    }

    @Override
    public void initViews() {
        tvTitle.setText("购物车");
        // A stored "manager" value of 1 shows the delegate-order button and hides the total bar;
        // any other value, including the default 0 when the key is absent, does the reverse.
        sp = getSharedPreferences("shop", MODE_PRIVATE);
        if(sp.getInt("manager",0)==1){
            butReplace.setVisibility(View.VISIBLE);
            linTotal.setVisibility(View.GONE);
        }else{
            butReplace.setVisibility(View.GONE);
            linTotal.setVisibility(View.VISIBLE);
        }
        setAdapter();
    }

    @Override
    public void initData() {
        gainCredit();
        loadCouponList();
    }
    /**
     * 适配器
     */
    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MallCarAdapter(this);
        recyclerView.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshListener(refreshLayout ->
        {
            getCartList();
        });
        // Only pull-to-refresh is used; getCartList always reloads the whole cart, so there is no
        // paging.
        smartRefreshLayout.setEnableLoadMore(false);
        mAdapter.setListener(new MallCarAdapter.MyListener() {
            // Toggling a group forces every item in it to the group's new value, e.g. a checked
            // group with one unchecked item becomes unchecked with all its items unchecked.
            @Override
            public void onCheckClick(View v, int groupPosition) {
                //不用判断isAll 点击直接反转
                boolean b = dataList.get(groupPosition).isCheck();
                dataList.get(groupPosition).setCheck(!b);
                for (int j = 0; j < dataList.get(groupPosition).getGood_list().size(); j++) {
                    dataList.get(groupPosition).getGood_list().get(j).setCheck(!b);
                }
                mAdapter.notifyItemChanged(groupPosition, dataList.get(groupPosition));
                //刷新总计
                getTotal();
            }

            @Override
            public void onBaoyClick(View v, int groupPosition) {
                startActivity(new Intent(TAG, MallGoodsActivity.class).putExtra("company_code",dataList.get(groupPosition).getCompany_code()));
            }


            @Override
            public void onCouponsClick(View v, int groupPosition) {
                gainCouponList(dataList.get(groupPosition).getCompany_code());
            }

            // Collects the ids of checked items in this group only, comma-joined such as "12,15",
            // into the shared ids field; nothing is sent until the confirmation dialog is
            // accepted, and checkGoods rebuilds ids before any order.
            @Override
            public void onDelClick(View v, int groupPosition) {
                //删除当前分组中选中的商品
                ids = "";
                for (int j = 0; j < dataList.get(groupPosition).getGood_list().size(); j++) {
                    int goodID = -1;
                    if (dataList.get(groupPosition).getGood_list().get(j).isCheck()) {
                        goodID = dataList.get(groupPosition).getGood_list().get(j).getId();
                        if(TextUtils.isEmpty(ids)){ids = goodID+"";}else{ids =ids+","+goodID;}
                    }
                }
                if(TextUtils.isEmpty(ids)) {
                    showMessage("没有选择商品");
                    return;
                }else{
                    //提示是否删除
                    IAlertDialog.showDialog(TAG, "确认删除？", "确认", (dialogInterface, i) -> {
                        postCar_del(ids,groupPosition);
                    });
                }
            }

            @Override
            public void onFull_giftClick(View v, int groupPosition) {
                startActivity(new Intent(TAG, MallGoodsActivity.class).putExtra("company_code",dataList.get(groupPosition).getCompany_code()));
            }

            // Only the first full-gift promotion of the group is shown; a group without one does
            // nothing.
            @Override
            public void onFull_gift_goodsClick(View v, int groupPosition) {
                if(dataList.get(groupPosition).getFullgiftList().size()>0){
                    promotionDialog(dataList.get(groupPosition).getFullgiftList().get(0));
                }

            }
            @Override
            public void onInfoClick(View v, int groupPosition, int childPosition) {
                MallGoodsDetilActivity.gotoMallShopDetilActivity(TAG,dataList.get(groupPosition).getGood_list().get(childPosition).getGood_id()+"");
            }
            // The loop stops at the first unchecked item, so i equals the list size only when all
            // items are checked: with three items and the second unchecked, i is 1 and the group
            // is cleared. The i > 0 test keeps an empty group unchecked.
            @Override
            public void onChildCheckClick(View v, int groupPosition, int childPosition) {
                //刷新子页选择状态
                boolean b2 = dataList.get(groupPosition).getGood_list().get(childPosition).isCheck();
                dataList.get(groupPosition).getGood_list().get(childPosition).setCheck(!b2);
                //更新当前产品选中状态：仅当分组非空且全部选中时分组才选中
                int i = 0;
                for (i = 0; i < dataList.get(groupPosition).getGood_list().size(); i++) {
                    if (!dataList.get(groupPosition).getGood_list().get(i).isCheck()) {
                        break;
                    }
                }
                if (i > 0 && i == dataList.get(groupPosition).getGood_list().size()) {
                    dataList.get(groupPosition).setCheck(true);
                } else {
                    dataList.get(groupPosition).setCheck(false);
                }
                mAdapter.notifyItemChanged(groupPosition, dataList.get(groupPosition));
                //刷新产品价格
                getTotal();
            }

            // Items with auto_fxiaoshou equal to 1 grow without a stock limit; others stop at
            // available_stock_count, parsed from a string with empty treated as 0, e.g. count 5
            // with stock "5" shows the stock message instead of posting.
            @Override
            public void onChildAddClick(View v, int groupPosition, int childPosition) {
                int good_count = dataList.get(groupPosition).getGood_list().get(childPosition).getGood_count();
                if (dataList.get(groupPosition).getGood_list().get(childPosition).getAuto_fxiaoshou()==1) {
                    good_count=good_count + 1;
                    postCart(dataList.get(groupPosition).getGood_list().get(childPosition).getId(), good_count, groupPosition, childPosition);
                } else {
                    int available_stock_count = TextUtils.isEmpty(dataList.get(groupPosition).getGood_list().get(childPosition).getAvailable_stock_count()) ? 0 : Integer.parseInt(dataList.get(groupPosition).getGood_list().get(childPosition).getAvailable_stock_count());
                    if(good_count<available_stock_count) {
                        good_count=good_count + 1;
                        postCart(dataList.get(groupPosition).getGood_list().get(childPosition).getId(), good_count , groupPosition, childPosition);
                    }else {
                        showMessage("购物车数量不能高于库存数量");
                    }
                }
            }

            // The count cannot drop to or below start_order by this button: with start_order 2, a
            // count of 3 is sent as 2, and a count of 2 only shows the message.
            @Override
            public void onChildSubClick(View v, int groupPosition, int childPosition) {
                int good_count = dataList.get(groupPosition).getGood_list().get(childPosition).getGood_count();
                if(good_count>dataList.get(groupPosition).getGood_list().get(childPosition).getStart_order()){
                    good_count= good_count-1;
                    postCart(dataList.get(groupPosition).getGood_list().get(childPosition).getId(), good_count, groupPosition, childPosition);
                }else{
                    showMessage("该宝贝不能再减了！");
                }

            }

            // The state reported by the adapter is written to the group only; its items' flags
            // stay as they are before the total is refreshed.
            @Override
            public void isAll(boolean b, int groupPosition) {
                Log.e(tag, "全选 = " + b);
                dataList.get(groupPosition).setCheck(b);
                getTotal();
            }
        });
    }

    /**
     * 计算购物车里选择产品的总价
     */
    private void getTotal() {
        // isAll becomes true only if every group is checked; item flags are not consulted here,
        // and an empty list leaves isAll unchanged.
        for (int i=0;i<dataList.size();i++){
            if(!dataList.get(i).isCheck()){
                isAll=false;
                break;
            }else{
                isAll=true;
            }
        }
        ivAll.setSelected(isAll);
        total = 0;//重置总数，否则刷选择状态时会累加
        totalCount = 0;//重置总数，否则刷选择状态时会累加
        for (int i = 0; i < dataList.size(); i++) {
            List<MallCarData.DataBean.GoodListBean> good_list = dataList.get(i).getGood_list();
            for (int j = 0; j < good_list.size(); j++) {
                MallCarData.DataBean.GoodListBean goodListBean = good_list.get(j);
                // Each item splits good_count into loan_count units at loan_price and the rest at
                // online_price: count 5, loan 2, online 10, loan price 11 gives 3×10 + 2×11 = 52.
                int loan_count = goodListBean.getLoan_count();
                int good_count = goodListBean.getGood_count();
                int buy_count = good_count - loan_count;
                double onlinePrice = goodListBean.getOnline_price();
                double loanPrice = goodListBean.getLoan_price();
                double cashPrice = onlinePrice * buy_count;
                double computePrice = loanPrice * loan_count;
                // When promotion_price is not -1 and the cash quantity is within promotion_count,
                // cash units use the promotion price and loan units the promotion price plus
                // loan_cut: with promotion 8, loan_cut 1 and promotion_count 4, the example above
                // becomes 3×8 + 2×9 = 42.
                if (goodListBean.getPromotion_price() != -1) {
                    if (buy_count <= goodListBean.getPromotion_count()) {
                        onlinePrice = goodListBean.getPromotion_price();
                        loanPrice = goodListBean.getPromotion_price()+goodListBean.getLoan_cut();
                        cashPrice = onlinePrice * buy_count;
                        computePrice = loanPrice * loan_count;
                    }
                }

                //如果选中+总计
                if (goodListBean.isCheck()) {
                    // Unchecked items are priced but not added, so both totals cover only selected
                    // items, even inside an unchecked group.
                    totalCount++;
                    total = total + cashPrice + computePrice;
                }
            }
        }
        tvTotal.setText("¥"+DFUtils.getNum2(total));
        butOrder.setText("结算("+ DFUtils.getNum(totalCount)+")");

    }

    /**
     * Row position of the coupon being claimed; couPonDialog sets it and recordCoupon redraws that
     * row.
     */
    private int couponIndex = 0;

    /**
     * Posts shop and area to the cart endpoint and parses the raw response with Gson; status 1
     * replaces dataList, any other status shows the empty view without clearing dataList.
     */
    private void getCartList() {
        showDialog();
        Map<String,Object> map=new HashMap<>();
        map.put("shop_unique",getShop_id());
        map.put("area_dict_num",getAreaDictNum());
        RXHttpUtil.requestByFormPostAsOriginalResponse(this,
                ZURL.getGetCartListNew(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();
                smartRefreshLayout.finishRefresh();
                Gson gson = new Gson();
                MallCarData bean = gson.fromJson(response, MallCarData.class);
                if (bean.getStatus() == 1) {
                    // Every group and item starts checked after a reload, so earlier selections
                    // are discarded.
                    dataList.clear();
                    dataList.addAll(bean.getData());
                    for(int i=0;i<dataList.size();i++){
                        dataList.get(i).setCheck(true);
                        for (int j=0;j<dataList.get(i).getGood_list().size();j++){
                            dataList.get(i).getGood_list().get(j).setCheck(true);
                        }
                    }
                    // The adapter receives data only when the list is non-empty; an empty result
                    // just swaps in the empty view.
                    if (dataList.size()>0){
                        recyclerView.setVisibility(View.VISIBLE);
                        linEmpty.setVisibility(View.GONE);
                        mAdapter.setDataList(dataList);
                    }else {
                        recyclerView.setVisibility(View.GONE);
                        linEmpty.setVisibility(View.VISIBLE);
                    }
                    // getTotal runs after the flags are set, so the total and button count reflect
                    // the fully selected cart.
                    getTotal();

                }else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String s) {
                super.onError(s);
                hideDialog();
                smartRefreshLayout.finishRefresh();
                // On failure both dataList and the adapter are cleared, so later totals see an
                // empty cart.
                dataList.clear();
                mAdapter.clear();
                recyclerView.setVisibility(View.GONE);
                linEmpty.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * 请求购物车中的商品 修改指定商品数量
     */
    private void postCart(int car_id, int count, int groupPosition, int childPosition) {
        // The local count changes only after the server accepts the update, so a failed request
        // leaves the row as it was; the group and child positions must still point at the same
        // item when the response arrives.
        Map<String,Object> map=new HashMap<>();
        map.put("id",car_id);
        map.put("good_count",count);
        RXHttpUtil.requestByFormPostAsResponse(this,
                ZURL.getUpdateShoppingCart(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String response) {
               dataList.get(groupPosition).getGood_list().get(childPosition).setGood_count(count);
                mAdapter.notifyItemChanged(groupPosition, dataList.get(groupPosition));
            }
        });
    }
    /**
     * Comma-joined cart ids shared by deletion and ordering: onDelClick and checkGoods each
     * rebuild it, and gainOrder, delegateOrder and the settlement screen read whatever was built
     * last.
     */
    private String ids;
    /**
     * Deletes by the comma-joined ids, then mirrors the change in dataList and the adapter instead
     * of reloading the cart.
     */
    private void postCar_del(String ids, int groupPosition) {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage( getString(R.string.promptcontent));
            return;
        }
        Map<String,Object> map=new HashMap<>();
        map.put("ids",ids);

        RXHttpUtil.requestByFormPostAsResponse(this,
                ZURL.getDeleteShoppingCartMore(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String response) {
                showMessage("删除成功");
                // When the group itself is checked the whole group row is removed; otherwise only
                // its checked items are dropped and the row is redrawn.
                if(dataList.get(groupPosition).isCheck()){
                    dataList.remove(groupPosition);
                    mAdapter.remove(groupPosition);
                }else{
                    //移除已选中的商品，倒序遍历以免删除后跳过元素
                    for(int i=dataList.get(groupPosition).getGood_list().size()-1;i>=0;i--){
                        if(dataList.get(groupPosition).getGood_list().get(i).isCheck()){
                            dataList.get(groupPosition).getGood_list().remove(i);
                        }
                    }
                    mAdapter.notifyItemChanged(groupPosition, dataList.get(groupPosition));
                }
                if (dataList.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
                // Recomputes the total and select-all icon after the removal.
                getTotal();
            }
        });



    }
    /**
     * True after butReplace, false after butOrder; it decides whether a successful settlement
     * request, or the coupon tip's confirm button, leads to delegateOrder or the normal settlement
     * screen.
     */
    private boolean mIsClickDelegateOrder=false;
    /**
     * Reached from checkGoods when mCoupon is set and the selected total falls short of the
     * coupon's meet amount.
     */
    private void showUseCouponTips() {
        View view = getLayoutInflater().inflate(R.layout.dialog_choice_layout, null);
        double diffLowestPrice = mCoupon.getMeetAmount() - total;
        NumberFormat nf = NumberFormat.getInstance();
        String tips;
        int lineHeight;
        // Shortfall example: meet amount 100 and total 90 give 10; if checked cornucopia goods
        // worth 20 are selected, their price is added and the tip shows 30.00, so they do not
        // count toward the threshold.
        if (isContainJubaopenGoods()) {
            tips = "聚宝盆商品不参加此次优惠活动,您还差" + String.format("%.2f", diffLowestPrice + dealJubaopenPrice()) + "元可以使用满" + nf.format(mCoupon.getMeetAmount()) + "元减" +
                    nf.format(mCoupon.getCouponAmount()) + "元优惠券";
            // The longer cornucopia message gets a taller dialog.
            lineHeight = getResources().getDimensionPixelOffset(R.dimen.x170);
        } else {
            tips = "您还差" + String.format("%.2f", diffLowestPrice) + "元可以使用满" + nf.format(mCoupon.getMeetAmount()) + "元减" +
                    nf.format(mCoupon.getCouponAmount()) + "元优惠券";
            lineHeight = getResources().getDimensionPixelOffset(R.dimen.x150);
        }

        CircularBeadDialog_center dialog1 = new CircularBeadDialog_center(TAG,
                getResources().getDimensionPixelOffset(R.dimen.x250), lineHeight, view, R.style.MyDialogStyle);
        TextView mTitle1 = (TextView) view.findViewById(R.id.dialogChoiceTextTv);
        Button mNegativeButton1 = (Button) view.findViewById(R.id.dialogChoiceCancelBtn);
        Button mPositiveButton1 = (Button) view.findViewById(R.id.dialogChoiceDetermineBtn);
        mTitle1.setText(tips);

        mNegativeButton1.setText("去添加商品");
        mPositiveButton1.setText("知道了");

        dialog1.setCanceledOnTouchOutside(false);
        dialog1.show();
        // The negative button leaves the cart for the goods list without ordering.
        mNegativeButton1.setOnClickListener(v -> {
            dialog1.dismiss();
            goToActivity(MallGoodsActivity.class);
        });
        // Confirming goes straight to ordering without running checkGoods again, so the tip is not
        // shown a second time.
        mPositiveButton1.setOnClickListener(v -> {
            dialog1.dismiss();
            if(mIsClickDelegateOrder){
                delegateOrder();
            }else {
                gainOrder();
            }
        });
    }

    /**
     * Reads the shop's credit status once from initData and sets the banner text by audit status;
     * status -1 hides the banner and unknown statuses leave it as laid out.
     */
    private void gainCredit() {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage( getString(R.string.promptcontent));
            return;
        }
        Map<String,Object> map=new HashMap<>();
        map.put("shop_unique",getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(this,
                ZURL.getOpenLoanManagerPage(),map,Credit.Data.class,new RequestListener<Credit.Data>() {
            @Override
            public void success(Credit.Data credit) {
                if (credit!=null){
                    String loanRemainMoney = credit.getBalanceLoanMoney();
                    // requireNonNull throws a NullPointerException when the status is missing,
                    // ending the callback before any text is set.
                    switch (Objects.requireNonNull(credit.getAuditStatus())){
                        case "-1":
                            tvCarListCredit.setVisibility(View.GONE);
                            break;
                        case "1":
                            tvCarListCredit.setText("赊销资料未审核");
                            break;
                        case "2":
                            // For status 2 the banner is rewritten only when a remaining balance
                            // string is present.
                            if (!loanRemainMoney.isEmpty()){
                                tvCarListCredit.setText(
                                        "您已开通赊销功能，当前剩余额度￥"+loanRemainMoney);
                            }
                            break;
                        case "3":
                            tvCarListCredit.setText("平台已停止向您借款");
                            break;
                        case "4":
                            tvCarListCredit.setText("提示:审核未通过！");
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }
    private CouponGoodDetialAdapter couponGoodDetialAdapter;
    private MyCouponBean mycouponBean;
    /**
     * Fetches coupons for one supplier, with record_id -1 and notre 1, and opens the claim dialog;
     * a null or empty list only shows a message.
     */
    private void gainCouponList(String company_code) {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage( getString(R.string.promptcontent));
            return;
        }
        Map<String ,Object> map=new HashMap<>();
        map.put("record_id",-1);
        map.put("shop_unique",getShop_id());
        map.put("overdue_status",1);
        map.put("company_code",company_code);
        map.put("notre",1);
        RXHttpUtil.requestByFormPostAsResponseList(this,
                ZURL.getAllCoupon(), map, MyCouponBean.class, new RequestListListener<MyCouponBean>() {
            @Override
            public void onResult(List<MyCouponBean> datas) {
                if (datas == null) {
                    showMessage("暂无优惠券");
                    return;
                }
                if (datas.size() < 1) {
                    showMessage("暂无优惠券");
                    return;
                }

                couPonDialog(datas);
            }
        });

    }
    /**
     * Fetches unused coupons for a fixed company code and keeps the first as mCoupon; a null or
     * empty result leaves mCoupon unchanged, which is null on first load.
     */
    private void loadCouponList() {

        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage( getString(R.string.promptcontent));
            return;
        }
        Map<String ,Object> map=new HashMap<>();
        map.put("record_id",0);
        map.put("shop_unique",getShop_id());
        map.put("overdue_status",1);
        map.put("company_code","GS371300001");
        map.put("usage_status",0);

        RXHttpUtil.requestByFormPostAsResponseList(this,
                ZURL.getAllCoupon(),map, MyCouponBean.class, new RequestListListener<MyCouponBean>() {
            @Override
            public void onResult(List<MyCouponBean> datas) {
                if (datas == null) {
                    return;
                }
                if (datas.size() < 1) {
                    return;
                }
                mCoupon = datas.get(0);
            }
        });
    }
    /**
     * List inside the most recent coupon dialog; recordCoupon redraws one of its rows after a
     * successful claim.
     */
    private ListView couponListView;
    /**
     * Claims one coupon by id; on status 1 it marks mycouponBean received and redraws row
     * couponIndex, both set by the click in couPonDialog just before this call.
     */
    private void recordCoupon(String couponId) {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage( getString(R.string.promptcontent));
            return;
        }
        Map<String ,Object> map=new HashMap<>();
        map.put("ids",couponId);
        map.put("shop_unique",getShop_id());
        map.put("remark","领取");

        RXHttpUtil.requestByFormPostAsOriginalResponse(this,
                ZURL.getRecordCoupon(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.getInt("status");
                    if (status == 1) {
                        showMessage("领取成功！");
                        mycouponBean.setReceive(1);
                        // The row is redrawn only on API level 23 or higher; below that the bean
                        // changes but the list is not redrawn here.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            couponGoodDetialAdapter.updateSingleRow(couponListView, couponIndex, mycouponBean);
                        }
                    } else {
                        // Any other status shows the server's msg, or an empty message when msg is
                        // absent or null.
                        String msg = "";
                        if (!jsonObject.isNull("msg")) {
                            msg = jsonObject.getString("msg");
                        }
                        showMessage(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Shows the supplier's coupons in a bottom dialog; any exception while building it is printed
     * and no dialog appears.
     */
    private void couPonDialog(List<MyCouponBean> datas) {
        try {
            View popView = getLayoutInflater().inflate(R.layout.pop_good_detail_coupon, null);

            Dialog dialog = new CircularBeadDialog_bottom(this, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.x299), popView, R.style.Dialog);
            couponListView = dialog.findViewById(R.id.lvGoodDetailCoupon);
            ImageView close = dialog.findViewById(R.id.tvGoodDetailCouponClose);

            couponGoodDetialAdapter = new CouponGoodDetialAdapter(this);
            couponGoodDetialAdapter.setList((ArrayList) datas);
            couponListView.setAdapter(couponGoodDetialAdapter);
            dialog.setCanceledOnTouchOutside(false);

            couponGoodDetialAdapter.setOnGetItClickListener(position -> {
                MyCouponBean mobileCoupon = datas.get(position);
                int geted = mobileCoupon.getReceive();
                // A receive value of 1 only closes the dialog, 0 starts a claim, and other values
                // do nothing.
                if (geted == 1) {
                    dialog.dismiss();
                } else if (geted == 0) {
                    mycouponBean=mobileCoupon;
                    int couponId = mobileCoupon.getCouponId();
                    couponIndex = position;
                    recordCoupon("" + couponId);
                }
            });

            close.setOnClickListener(v -> dialog.dismiss());

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists the gifts of one full-gift promotion: gift coupons with a fixed icon first, then gift
     * goods with their images, each as a row with its free quantity.
     */
    private void promotionDialog(MallCarData.DataBean.FullgiftListBean fullgiftListBean) {
        try {
            View popView = getLayoutInflater().inflate(R.layout.pop_good_cart_activity, null);
            Dialog dialog = new CircularBeadDialog_bottom(this, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.x299), popView, R.style.Dialog);
            TextView close = dialog.findViewById(R.id.tvReciiveCoupon);
            LinearLayout linFullGiftGroup = dialog.findViewById(R.id.lineFullGiftGroup);
            ImageView closeDialog = dialog.findViewById(R.id.tvGoodDetailCouponClose);
            close.setText("已购满￥"+fullgiftListBean.getMeet_amount()+",获得赠品如下");


            List<MallCarData.DataBean.FullgiftListBean.GiftCouponBean>  giftCoupon=fullgiftListBean.getGiftCoupon();
            List<MallCarData.DataBean.FullgiftListBean.GiftGoodsBean>         giftGoods=fullgiftListBean.getGiftGoods();
            // Cleared first so rows are never appended to content already in the layout.
            linFullGiftGroup.removeAllViews();
            if(giftCoupon!=null && giftCoupon.size()>0){
                for (int i=0;i<giftCoupon.size();i++){
                    View itemView = LayoutInflater.from(this).inflate(R.layout.item_mall_cart_activity, null, false);
                    ImageView shopping_img = itemView.findViewById(R.id.shopping_img);
                    TextView tvFullName = itemView.findViewById(R.id.tvFullName);
                    TextView tvFullCount = itemView.findViewById(R.id.tvFullCount);
                    ImageLoader.getInstance().displayImage("drawable://"+R.drawable.icon_fuhui_youhuiquan,shopping_img);
                    tvFullName.setText("满"+giftCoupon.get(i).getMeet_amount()+"减￥"+giftCoupon.get(i).getCoupon_amount()+"优惠券");
                    tvFullCount.setText("X"+giftCoupon.get(i).getCfree_quantity());
                    linFullGiftGroup.addView(itemView);
                }
            }
            if(giftGoods!=null && giftGoods.size()>0){
                for (int i=0;i<giftGoods.size();i++){
                    View itemView = LayoutInflater.from(this).inflate(R.layout.item_mall_cart_activity, null, false);
                    ImageView shopping_img = itemView.findViewById(R.id.shopping_img);
                    TextView tvFullName = itemView.findViewById(R.id.tvFullName);
                    TextView tvFullCount = itemView.findViewById(R.id.tvFullCount);
                    // Glide shows ic_nothing when the gift image fails to load.
                    Glide.with(this)
                            .load(StringUtils.handledImgUrl(giftGoods.get(i).getGoods_img()))
                            .apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(shopping_img);
                    tvFullName.setText(giftGoods.get(i).getGoods_name());
                    tvFullCount.setText("X"+giftGoods.get(i).getGfree_quantity());
                    linFullGiftGroup.addView(itemView);
                }
            }
            dialog.setCanceledOnTouchOutside(false);

            closeDialog.setOnClickListener(v -> dialog.dismiss());

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True as soon as any checked item has cornucopia "Y", in any group, whether the group is
     * checked or not.
     */
    private boolean isContainJubaopenGoods() {
        for(int i = 0; i< dataList.size(); i++) {
            for(MallCarData.DataBean.GoodListBean shoppingCartBean: dataList.get(i).getGood_list()) {
                if(shoppingCartBean.isCheck() && shoppingCartBean.getCornucopia().equals("Y")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Gate for both order buttons: returns true only when the order may proceed and, as a side
     * effect, rebuilds ids from the selection.
     */
    private boolean checkGoods() {
        // A quick repeated click is rejected before ids is touched, so the previous ids stays.
        if (isQuicklyClick()) {
            showMessage(getString(R.string.btn_double));
            return false;
        }
        ids = "";
        boolean isLowStartOrder = false;
        boolean isLowSendPrice = false;
        for (int i = 0; i < dataList.size(); i++) {
            List<MallCarData.DataBean.GoodListBean> good_list = dataList.get(i).getGood_list();
            // In a checked group every item is included regardless of its own flag; in an
            // unchecked group only checked items are.
            if (dataList.get(i).isCheck()) {
                double price = 0;
                for (int j = 0; j < good_list.size(); j++) {
                    int goodID = -1;
                    MallCarData.DataBean.GoodListBean goodListBean = good_list.get(j);
                        goodID = goodListBean.getId();
                        if(TextUtils.isEmpty(ids)){ids = goodID+"";}else{ids =ids+","+goodID;}
                        // The start_order check adds loan_count to good_count: good 3, loan 1 and
                        // start_order 4 passes, while good 2, loan 1 fails.
                        if (goodListBean.getGood_count() + goodListBean.getLoan_count() < goodListBean.getStart_order()) {
                            isLowStartOrder = true;
                        }
                        // This subtotal prices good_count at the promotion price when good_count
                        // is within promotion_count, otherwise at the online price; loan prices
                        // are not applied here.
                        if (goodListBean.getPromotion_price() != -1) {
                            if (goodListBean.getGood_count() <= goodListBean.getPromotion_count()) {
                                price = price + goodListBean.getPromotion_price() * goodListBean.getGood_count();
                            } else {
                                price = price + goodListBean.getOnline_price() * goodListBean.getGood_count();
                            }
                        } else {
                            price = price + goodListBean.getOnline_price() * goodListBean.getGood_count();
                        }
                }
                // Compares the supplier's send_price string, parsed as a decimal, with the
                // subtotal: send price 50 against 42 blocks the order; an empty send_price skips
                // the check.
                if (!TextUtils.isEmpty(dataList.get(i).getSend_price())) {
                    if (Double.parseDouble(dataList.get(i).getSend_price()) > price) {
                        isLowSendPrice = true;
                    }
                }
            } else {
                double price = 0;
                for (int j = 0; j < good_list.size(); j++) {
                    int goodID = -1;
                    MallCarData.DataBean.GoodListBean goodListBean = good_list.get(j);

                    if (goodListBean.isCheck()) {
                        goodID = goodListBean.getId();
                        if(TextUtils.isEmpty(ids)){ids = goodID+"";}else{ids =ids+","+goodID;}
                        if (goodListBean.getGood_count() + goodListBean.getLoan_count() < goodListBean.getStart_order()) {
                            isLowStartOrder = true;
                        }
                        if (goodListBean.getPromotion_price() != -1) {
                            if (goodListBean.getGood_count() <= goodListBean.getPromotion_count()) {
                                price = price + goodListBean.getPromotion_price() * goodListBean.getGood_count();
                            } else {
                                price = price + goodListBean.getOnline_price() * goodListBean.getGood_count();
                            }
                        } else {
                            price = price + goodListBean.getOnline_price() * goodListBean.getGood_count();
                        }
                    }

                    // For an unchecked group the check runs once, at the last item, and only when
                    // checked items gave a non-zero subtotal, so a group with nothing selected is
                    // not flagged.
                    if (price != 0 && j == good_list.size() - 1) {
                        if (!TextUtils.isEmpty(dataList.get(i).getSend_price())) {
                            if (Double.parseDouble(dataList.get(i).getSend_price()) > price) {
                                isLowSendPrice = true;
                            }
                        }
                    }
                }
            }
        }
        // Failures are reported in a fixed order: nothing selected, then start order, then send
        // price; delegate orders skip the coupon threshold.
        if(TextUtils.isEmpty(ids))
        {
            showMessage("请选择要提交的商品");
            return false;
        }
        else if (isLowStartOrder) {
            showMessage("商品提交数量不能低于起订量");
            return false;
        } else if (isLowSendPrice) {
            showMessage("商品总价低于该供应商的起送价");
            return false;
        } else if(mIsClickDelegateOrder){
            return true;
        }else {
            if (mCoupon != null) {
                // Example: meet 100, total 90 and checked cornucopia goods worth 20 give 30 > 0,
                // so the tip is shown and the order waits; a total of 130 with the same goods
                // gives -10 and ordering proceeds.
                double diffLowestPrice = mCoupon.getMeetAmount() - total;
                if (isContainJubaopenGoods()) {
                    diffLowestPrice += dealJubaopenPrice();
                }
                if (diffLowestPrice > 0) {
                    showUseCouponTips();
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }
    }

    /**
     * Uses getTotal's cash-plus-loan pricing, promotion rule included, but sums only checked items
     * with cornucopia "Y"; the result is added to the coupon shortfall and passed on to both order
     * screens.
     */
    double dealJubaopenPrice(){
        double jubaopenPrice = 0;
        for(int i = 0; i< dataList.size(); i++) {
            List<MallCarData.DataBean.GoodListBean>good_list = dataList.get(i).getGood_list();
          for(int j=0;j<good_list.size();j++){
                MallCarData.DataBean.GoodListBean goodListBean =good_list.get(j);
              int loan_count = goodListBean.getLoan_count();
              int good_count =goodListBean.getGood_count();
              int buy_count =good_count - loan_count;
              double onlinePrice = goodListBean.getOnline_price();
              double loanPrice = goodListBean.getLoan_price();
              double cashPrice = onlinePrice * buy_count;
              double computePrice = loanPrice * loan_count;
              if (goodListBean.getPromotion_price() != -1) {
                  if (buy_count <= goodListBean.getPromotion_count()) {
                      onlinePrice = goodListBean.getPromotion_price();
                      loanPrice = goodListBean.getPromotion_price()+goodListBean.getLoan_cut();
                      cashPrice = onlinePrice * buy_count;
                      computePrice = loanPrice * loan_count;
                  }
              }
              if(goodListBean.isCheck()) {
                  if(goodListBean.getCornucopia().equals("Y"))
                      jubaopenPrice += cashPrice + computePrice;
              }
          }
        }
        return jubaopenPrice;
    }
    /**
     * Opens the shop picker with the current ids, totalCount as a string such as "3.0" and the
     * cornucopia subtotal; ids must already have been built by checkGoods.
     */
    void delegateOrder(){

        SBSelectShopActivity.toSelectedShopActivity(this, ids, String.valueOf(totalCount), dealJubaopenPrice());
    }

    /**
     * Posts the shop, area and selected ids to the settlement endpoint; success opens the next
     * screen without reading the response body, and failure shows the error text and stays on the
     * cart.
     */
    void gainOrder(){

        Map<String,Object> map=new HashMap<>();
        map.put("shop_unique",getShop_id());
        map.put("area_dict_num",getAreaDictNum());
        map.put("ids",ids);

        RXHttpUtil.requestByFormPostAsResponse(this,
                ZURL.getGetSettlementPageNew(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String response) {
                if(mIsClickDelegateOrder){
                   delegateOrder();
                } else {
                    OrderSettlementActivity2.toOrderSettlementActivity(TAG, ids, String.valueOf(totalCount), dealJubaopenPrice());
                }
            }

            @Override
            public void onError(String s) {
                showMessage(s);
            }
        });
    }
}
